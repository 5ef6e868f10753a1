/*
 * Command contract taking an entity and a registration as Longs plus a SituacaoConsignadoEnum
 * situation. It returns a list of RhConsignadoFuncionarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoConsignadoEnum;

import java.util.List;

public interface CommandCarregaConsignado extends Command {

    void setEntidade(Long entidade);
    void setMatricula(Long matricula);
    void setSituacao(SituacaoConsignadoEnum situacao);

    List<RhConsignadoFuncionarioEntity> getConsignados();
}

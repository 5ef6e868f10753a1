/*
 * Command contract that takes a RhFuncionarioEntity through its setter. It returns a list of
 * RhTipoRequisicaoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;

import java.util.List;

public interface CommandCarregaTodosTiposRequisicao extends Command {

    void setFuncionario(RhFuncionarioEntity funcionario);
    List<RhTipoRequisicaoEntity> getTiposRequisicao();
}

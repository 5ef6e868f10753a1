/*
 * Command contract that exposes a list of RhFichaFinanceiraEntity and takes entidade, matricula,
 * exercicio and two boolean flags as setter inputs.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public interface CommandGetFichaFinanceiraGrid extends Command {

    /**
     * Unlike the estagiario grid, entidade arrives as a full EntidadeEntity from the tributacao
     * domain, not as a Long id.
     */
    void setEntidade(EntidadeEntity entidade);

    void setMatricula(Long matricula);

    void setExercicio(Long exercicio);

    void setUtilizaControleHolerite(boolean utilizaControleHolerite);

    void setVerificarFechamentoContabil(boolean fechamentoContabil);

    List<RhFichaFinanceiraEntity> getListaFF();
}

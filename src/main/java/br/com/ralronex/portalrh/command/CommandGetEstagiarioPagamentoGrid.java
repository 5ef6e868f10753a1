/*
 * Command contract that exposes a list of RhEstagiarioPagamentoEntity and takes entidade,
 * matricula and exercicio as Long values plus two boolean flags; it mirrors
 * CommandGetFichaFinanceiraGrid, except that entidade is a Long here.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoEntity;

import java.util.List;

public interface CommandGetEstagiarioPagamentoGrid extends Command {

    void setEntidade(Long entidade);

    void setMatricula(Long matricula);

    void setExercicio(Long exercicio);

    void setUtilizaControleHolerite(boolean utilizaControleHolerite);

    void setVerificarFechamentoContabil(boolean fechamentoContabil);

    List<RhEstagiarioPagamentoEntity> getListaEstagiarioPagamento();
}

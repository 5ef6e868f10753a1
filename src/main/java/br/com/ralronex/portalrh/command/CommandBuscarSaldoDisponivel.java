/*
 * Command contract taking an entity and a registration as Longs. It returns a list of
 * SaldoSolicitacaoVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;

import java.util.List;

public interface CommandBuscarSaldoDisponivel extends Command {

    void setEntidade(Long entidade);
    void setMatricula(Long matricula);

    List<SaldoSolicitacaoVO> getSaldo();
}

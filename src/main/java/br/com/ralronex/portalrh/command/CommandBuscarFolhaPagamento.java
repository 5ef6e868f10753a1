/*
 * Command contract taking a TipoServidorEnum plus entity, year, month and payroll type as Longs
 * through setters. It exposes a single FolhaPagamentoVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;

public interface CommandBuscarFolhaPagamento extends Command {
    void setTipoServidor(TipoServidorEnum tipoServidor);

    void setEntidade(Long entidade);

    void setAno(Long ano);

    void setMes(Long mes);

    void setTipoFolha(Long tipoFolha);

    FolhaPagamentoVO getFolhaPagamento();
}

package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandBuscarFolhaPagamento;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;

public abstract class FacadeFolhaPagamento extends Facade {

	protected abstract CommandBuscarFolhaPagamento getCommandBuscarFolhaPagamento();
	
	/**
	 * Método responsável por carregar a folha de pagamento do funcionário
	 * 
	 * @param tipoServidor
	 * @param entidade
	 * @param ano
	 * @param mes
	 * @param tipoFolha
	 * @return
	 * @throws BaseException
	 */
	public FolhaPagamentoVO buscarFolhaPagamento(TipoServidorEnum tipoServidor, Long entidade, Long ano, Long mes,
			Long tipoFolha) throws BaseException {
		// All five filters are set before execution. A null argument reaches the command
		// unchanged, because nothing here checks it.
		CommandBuscarFolhaPagamento command = this.getCommandBuscarFolhaPagamento();
		command.setTipoServidor(tipoServidor);
		command.setEntidade(entidade);
		command.setAno(ano);
		command.setMes(mes);
		command.setTipoFolha(tipoFolha);

		this.getCommandContainer().executeCommand(command);

		FolhaPagamentoVO folhaPagamento = command.getFolhaPagamento();

		return folhaPagamento;
	}
	
}

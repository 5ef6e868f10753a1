/*
 * Fetches payroll data for one server type, entity, year, month and payroll type through the
 * payroll service. The five setters only store values. execute combines them into one service call
 * and keeps the returned FolhaPagamentoVO for getFolhaPagamento.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandBuscarFolhaPagamento;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.portalrh.service.SrvFolhaPagamento;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandBuscarFolhaPagamento")
public class CommandBuscarFolhaPagamentoImpl implements CommandBuscarFolhaPagamento {
	
	@Resource
	private SrvFolhaPagamento srvFolhaPagamento;

	private TipoServidorEnum tipoServidor;
	/**
	 * Entity, year, month and payroll type are all Long, so the correctness of the call in execute
	 * depends only on argument position.
	 */
	private Long entidade;
	private Long ano;
	private Long mes;
	private Long tipoFolha;
	private FolhaPagamentoVO folhaPagamento;

	@Override
	public void setTipoServidor(TipoServidorEnum tipoServidor) {
		this.tipoServidor = tipoServidor;
	}
	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
	@Override
	public void setAno(Long ano) {
		this.ano = ano;
	}
	@Override
	public void setMes(Long mes) {
		this.mes = mes;
	}
	@Override
	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}
	
	@Override
	public FolhaPagamentoVO getFolhaPagamento() {
		return folhaPagamento;
	}

	public void execute() throws BaseException {
		// Argument order is server type, entity, year, month, payroll type. Any unset field is
		// passed as null.
		this.folhaPagamento = srvFolhaPagamento.buscarDadosFolhaPagamento(tipoServidor, entidade, ano, mes, tipoFolha);
	}

}

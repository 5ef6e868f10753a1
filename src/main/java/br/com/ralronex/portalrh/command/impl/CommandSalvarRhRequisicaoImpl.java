/*
 * Saves a requisition together with its acquisition-period data and its period configuration,
 * passing all four inputs to the requisitions service in one call. The service's return value
 * replaces the stored requisition. getRhRequisicao therefore gives the input before execute and
 * the returned one afterwards. The setters can be called in any order, but all of them before
 * execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.portalrh.command.CommandSalvarRhRequisicao;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarRhRequisicao")
public class CommandSalvarRhRequisicaoImpl implements CommandSalvarRhRequisicao {

	@Resource
	private SrvRequisicoes srvRequisicoes;

	private RhRequisicaoEntity rhRequisicao;
	private DadosPeriodoAquisitivo dadosPeriodoAquisitivo;
	private DadosConfiguracaoPeriodoAquisitivo dadosConfiguracaoPeriodoAquisitivo;
	/**
	 * Because this is a primitive, the service receives false rather than null if
	 * setExecutarValidacoes is never called.
	 */
	private boolean executarValidacoes;

	public void execute() throws BaseException {
		// The argument order must match the service signature: requisition, period data, period
		// configuration, then the validation flag.
		rhRequisicao = srvRequisicoes.salvar(rhRequisicao, dadosPeriodoAquisitivo,
				dadosConfiguracaoPeriodoAquisitivo, executarValidacoes);
	}

	@Override
	public void setRhRequisicao(RhRequisicaoEntity rhRequisicao) {
		this.rhRequisicao = rhRequisicao;
	}

	@Override
	public void setDadosPeriodoAquisitivo(DadosPeriodoAquisitivo dadosPeriodoAquisitivo) {
		this.dadosPeriodoAquisitivo = dadosPeriodoAquisitivo;
	}

	@Override
	public void setDadosConfiguracaoPeriodoAquisitivo(
			DadosConfiguracaoPeriodoAquisitivo dadosConfiguracaoPeriodoAquisitivo) {
		this.dadosConfiguracaoPeriodoAquisitivo = dadosConfiguracaoPeriodoAquisitivo;
	}

	@Override
	public RhRequisicaoEntity getRhRequisicao() {
		return this.rhRequisicao;
	}

	@Override
	public void setExecutarValidacoes(boolean executarValidacoes) {
		this.executarValidacoes = executarValidacoes;
	}
}

/*
 * Prototype-scoped command that hands an evaluation, the logged-in employee, a flow and the
 * anterior flag to the evaluation-information service's carregarRespostas. Callers set all four
 * values before execute, because execute reads the fields as they stand. getAvaliacaoRespondida
 * returns the same evaluation object that was set, so anything the service loads is seen only
 * through changes to that instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRespostas;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRespostas")
public class CommandCarregarRespostasImpl implements CommandCarregarRespostas {
	
	@Resource
	SrvAvaliacaoInformacoes srvAvaliacaoInformacoes;
	private RhAvaliacaoInformacoesEntity avaliacao;
	private RhFuncionarioWebEntity funcionarioLogado;
	private RhAvaliacaoDesempenhoFluxoEntity fluxo;
	private boolean anterior;
	
	
	@Override
	public void execute() throws BaseException {
		// The service returns nothing, so its effect shows only through the passed objects. Unset
		// references reach it as null, and anterior reaches it as false.
		srvAvaliacaoInformacoes.carregarRespostas(avaliacao, funcionarioLogado, fluxo, anterior);
		
	}
	
	@Override
	public RhAvaliacaoInformacoesEntity getAvaliacaoRespondida() {
		return avaliacao;
	}
	
	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
		
	}

	@Override
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionario) {
		this.funcionarioLogado =  funcionario;
		
	}

	@Override
	public void setFluxo(RhAvaliacaoDesempenhoFluxoEntity fluxo) {
		this.fluxo = fluxo;
	}

	@Override
	public void setAnterior(boolean anterior) {
		this.anterior = anterior;
		
	}
	
}

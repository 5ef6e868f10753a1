/*
 * Command that builds a render menu for one entity and one web employee. The caller sets both
 * inputs, then calls execute, which delegates to SrvMenuRenderizacao. The caller then reads the
 * stored menu through getMenuRenderizacao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCriarMenuRenderizacao;
import br.com.ralronex.portalrh.component.MenuRenderizacaoComponent;
import br.com.ralronex.portalrh.service.SrvMenuRenderizacao;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCriarMenuRenderizacao")
public class CommandCriarMenuRenderizacaoImpl implements CommandCriarMenuRenderizacao {

	@Resource
	private SrvMenuRenderizacao srvMenuRenderizacao;
	
	/**
	 * Holds the service result; null until execute has run, so an earlier read yields null.
	 */
	private MenuRenderizacaoComponent menuRenderizacao;
	
	private EntidadeAiseEntity entidade;
	
	private RhFuncionarioWebEntity funcionarioWeb;
	
	@Override
	public void execute() throws BaseException {
		// The inputs are passed as set, in any order they were assigned; a setter left uncalled
		// sends null for that argument.
		this.menuRenderizacao = this.srvMenuRenderizacao.criarMenuRenderizacao(this.entidade, this.funcionarioWeb);
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	@Override
	public MenuRenderizacaoComponent getMenuRenderizacao() {
		return this.menuRenderizacao;
	}
}

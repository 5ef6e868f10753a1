/*
 * Loads the RhParametroRecadastroEntity list for an entity and a tela from SrvRecadastro; the
 * caller sets entidade and tela in any order, runs execute, and reads getParametrosRecadastro.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.portalrh.command.CommandCarregarParametrosRecadastro;
import br.com.ralronex.portalrh.service.SrvRecadastro;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarParametrosRecadastro")
public class CommandCarregarParametrosRecadastroImpl implements CommandCarregarParametrosRecadastro{
	
	@Resource
	private SrvRecadastro srvRecadastro;
	
	private EntidadeAiseEntity entidade;
	/**
	 * Passed unchanged as the second argument of SrvRecadastro.carregarParametrosRecadastro, next
	 * to the entity.
	 */
	private String tela;
	/**
	 * Null until execute has run, since the list field has no initializer.
	 */
	private List<RhParametroRecadastroEntity> parametrosRecadastro;

	@Override
	public void execute() throws BaseException {
		this.parametrosRecadastro = srvRecadastro.carregarParametrosRecadastro(this.entidade, this.tela);
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public List<RhParametroRecadastroEntity> getParametrosRecadastro() {
		return this.parametrosRecadastro;
	}

	@Override
	public void setTela(String tela) {
		this.tela = tela;
	}

}

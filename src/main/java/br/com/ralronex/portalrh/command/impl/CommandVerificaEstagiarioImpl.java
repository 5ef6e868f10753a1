/*
 * Looks up an intern by entity id and code. When the intern is found and has contacts, it forces
 * its person's contacts and its periods to load. Callers set entidade and codigo, run execute,
 * then read getEstagiario, which is null when the repository finds nothing.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandVerificaEstagiario;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiario;
import br.com.ralronex.util.list.EloListUtils;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificaEstagiario")
public class CommandVerificaEstagiarioImpl implements CommandVerificaEstagiario {

	@Resource
	private RepositoryRhEstagiario repositoryEstagiario;

	private String codigo;
	private Long entidade;
	private RhEstagiarioEntity estagiario;

	public void execute() throws BaseException {
		this.estagiario = this.repositoryEstagiario.consultarRhEstagiarioPorCodigo(this.entidade, this.codigo);
		// Loading happens only when the intern exists and its person has a non-empty contact list.
		// Otherwise both the contacts and the periods are left as they are.
		if (this.estagiario != null && !EloListUtils.safeIsEmpty(this.estagiario.getRhPessoa().getId().getPessoa().getContatos())) {
			// Hibernate.initialize loads these lazy collections while execute is still running, so
			// callers of getEstagiario receive them already filled.
			Hibernate.initialize(this.estagiario.getRhPessoa().getId().getPessoa().getContatos());
			Hibernate.initialize(this.estagiario.getPeriodos());
		}
	}

	@Override
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	@Override
	public RhEstagiarioEntity getEstagiario() {
		return this.estagiario;
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

}

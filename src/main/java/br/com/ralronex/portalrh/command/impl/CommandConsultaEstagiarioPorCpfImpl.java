/*
 * Looks up interns by entity and CPF and eagerly loads each one's periods collection, so the list
 * returned by getRhEstagiario can be walked outside the persistence session. Call setEntidade and
 * setCpf before execute; before execute the getter returns null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandConsultaEstagiarioPorCpf;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiario;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaEstagiarioPorCpf")
public class CommandConsultaEstagiarioPorCpfImpl implements CommandConsultaEstagiarioPorCpf {

	@Resource
	private RepositoryRhEstagiario repositoryRhEstagiario;
	private String cpf;
	private Long entidade;
	private List<RhEstagiarioEntity> listaRhEstagiario;

	@Override
	public void execute() throws BaseException {
		this.listaRhEstagiario = repositoryRhEstagiario.consultarRhEstagiarioPorCpf(this.entidade, this.cpf);
		// Initialization is skipped when the result is empty, and the repository's list is
		// returned as is.
		if (!EloListUtils.safeIsEmpty(this.listaRhEstagiario)) {
			// Hibernate.initialize loads each lazy collection in place; the entities in the list
			// are not replaced.
			this.listaRhEstagiario.stream().forEach(e -> Hibernate.initialize(e.getPeriodos()));
		}
	}

	@Override
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	@Override
	public List<RhEstagiarioEntity> getRhEstagiario() {
		return listaRhEstagiario;
	}

	@Override
	public void setEntidade(Long entidade) {

		this.entidade = entidade;
	}

}

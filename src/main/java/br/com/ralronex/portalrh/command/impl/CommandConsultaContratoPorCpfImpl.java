/*
 * Finds the contracts registered under a CPF within one entity, searching employees first and
 * falling back to interns only when no employee matches. Both result types go into one list of
 * Contrato, so callers read a single list whatever kind of contract was found.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandConsultaContratoPorCpf;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiario;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.util.list.EloListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaContratoPorCpf")
public class CommandConsultaContratoPorCpfImpl implements CommandConsultaContratoPorCpf {

	@Resource
	private RepositoryRhFuncionario repositoryRhFuncionario;

	@Resource
	private RepositoryRhEstagiario repositoryRhEstagiario;

	private String cpf;
	private Long entidade;
	private List<Contrato> contratos;

	@Override
	public void execute() throws BaseException {
		// A fresh list on each run, so the getter returns an empty list rather than null when
		// neither search finds anything.
		contratos = new ArrayList<>();

		List<RhFuncionarioEntity> funcionarios = this.repositoryRhFuncionario.consultarRhFuncionarioPorCpf(this.entidade, this.cpf);

		if (!EloListUtils.safeIsEmpty(funcionarios)) {
			contratos.addAll(funcionarios);
		} else {
			List<RhEstagiarioEntity> estagiarios = this.repositoryRhEstagiario.consultarRhEstagiarioPorCpf(this.entidade, this.cpf);
			if (!EloListUtils.safeIsEmpty(estagiarios)) {
				// Forces each intern's periods collection to load now, so it can be read after the
				// Hibernate session closes.
				estagiarios.stream().forEach(e -> Hibernate.initialize(e.getPeriodos()));
				contratos.addAll(estagiarios);
			}
		}
	}

	@Override
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	@Override
	public List<Contrato> getContratos() {
		return this.contratos;
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
}

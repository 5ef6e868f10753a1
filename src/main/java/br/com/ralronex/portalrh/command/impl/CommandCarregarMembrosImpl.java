/*
 * Prototype-scoped command that loads RhFuncionarioVO entries through
 * RepositoryRhFuncionario.carregarMembros for an EntidadeAiseEntity, passing along the
 * somenteAtivos flag. Set both inputs, call execute, then read getMembros.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarMembros;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarMembros")
public class CommandCarregarMembrosImpl implements CommandCarregarMembros {

	// in
	@Resource
	private RepositoryRhFuncionario repository;
	private EntidadeAiseEntity entidade;
	/**
	 * A primitive boolean that defaults to false, so skipping setSomenteAtivos sends false to the
	 * repository.
	 */
	private boolean somenteAtivos;

	// out
	private List<RhFuncionarioVO> membros;

	public void execute() throws BaseException {
		// Overwrites membros on each run; the field is null until the first execute.
		membros = repository.carregarMembros(entidade, somenteAtivos);
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setSomenteAtivos(boolean somenteAtivos) {
		this.somenteAtivos = somenteAtivos;
	}

	@Override
	public List<RhFuncionarioVO> getMembros() {
		return membros;
	}

}

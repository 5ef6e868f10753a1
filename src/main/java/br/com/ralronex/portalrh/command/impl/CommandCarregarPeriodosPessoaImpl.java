/*
 * Loads the intern periods of one person within one entity from the intern period repository. The
 * caller sets the entity and the person, calls execute, then reads getPeriodos. The prototype
 * scope keeps this state apart for each lookup.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodosPessoa;
import br.com.ralronex.portalrh.domain.vo.EstagiarioPeriodoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiarioPeriodo;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarPeriodosPessoa")
public class CommandCarregarPeriodosPessoaImpl implements CommandCarregarPeriodosPessoa{
	
	@Resource
	RepositoryRhEstagiarioPeriodo repositoryEstagiario;
	
	private EntidadeEntity entidade;
	private RhPessoaEntity pessoa;
	/**
	 * Starts as an empty list, so getPeriodos called before execute returns an empty list rather
	 * than null. execute replaces it with whatever the repository returns.
	 */
	private List<EstagiarioPeriodoVO> periodos = Lists.newArrayList();
	
	@Override
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setPessoa(RhPessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public List<EstagiarioPeriodoVO> getPeriodos() {
		return periodos;
	}

	@Override
	public void execute() throws BaseException {
		// Fields that were never set reach the repository as null.
		periodos = repositoryEstagiario.carregarPeriodosPessoa(entidade, pessoa);
	}

}

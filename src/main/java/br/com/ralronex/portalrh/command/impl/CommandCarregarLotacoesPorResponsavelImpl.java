/*
 * Prototype-scoped command that loads RhLotacaoResponsavelEntity records for one
 * RhFuncionarioEntity through RepositoryRhLotacao.carregarLotacoesPorResponsavel. Set the
 * funcionario, call execute, then read getLotacoes. The getter appears above execute in the file
 * but only returns data after execute has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLotacoesPorResponsavel;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarLotacoesPorResponsavel")
public class CommandCarregarLotacoesPorResponsavelImpl implements CommandCarregarLotacoesPorResponsavel {

	@Resource
	RepositoryRhLotacao repositoryRhLotacao;
	//input
	
	private RhFuncionarioEntity funcionario;

	//output
	private List<RhLotacaoResponsavelEntity> lotacoes;

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
		
	}

	@Override
	public List<RhLotacaoResponsavelEntity> getLotacoes() {
		return this.lotacoes;
	}

	public void execute() throws BaseException {
		// Stores the repository result as returned and replaces any earlier one; lotacoes is null
		// until this runs.
		this.lotacoes =  this.repositoryRhLotacao.carregarLotacoesPorResponsavel(this.funcionario);
		
	}

}

/*
 * Loads one entity parameter by entity id and parameter name through the repository and exposes it
 * via getParametroEntidade. Both setters should be called before execute, since the query reads
 * both fields.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandConsultaParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaParametroEntidade")
public class CommandConsultaParametroEntidadeImpl implements CommandConsultaParametroEntidade {
	
	@Resource
	private RepositoryParametroEntidade repository;
	
	/**
	 * Null before execute; afterwards it holds whatever carregarParametroPorNome returned,
	 * including null if the repository finds none.
	 */
	private ParametroEntidadeEntity parametroEntidade;
	private Long entidade;
	private String parametro;

	@Override
	public void execute() throws BaseException {
		this.parametroEntidade = repository.carregarParametroPorNome(entidade, parametro);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	@Override
	public ParametroEntidadeEntity getParametroEntidade() {
		return this.parametroEntidade;
	}
}

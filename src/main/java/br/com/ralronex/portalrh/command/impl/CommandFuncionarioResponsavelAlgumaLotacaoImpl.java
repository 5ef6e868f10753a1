/*
 * Checks whether an employee is responsible for at least one workplace assignment by asking the
 * workplace repository. The employee is set first, execute stores the repository's yes-or-no
 * answer, and isResponsavel reports it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandFuncionarioResponsavelAlgumaLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <b>Command que verifica se o funcionario é responsavel por alguma lotacao</b>
 *
 */
@Scope(value = "prototype")
@EloCommand("commandFuncionarioResponsavelAlgumaLotacao")
public class CommandFuncionarioResponsavelAlgumaLotacaoImpl implements CommandFuncionarioResponsavelAlgumaLotacao {

	@Resource
	private RepositoryRhLotacao repositoryRhLotacao;
	
	private RhFuncionarioEntity funcionario;
	/**
	 * A primitive boolean, so isResponsavel returns false rather than failing if it is called
	 * before execute.
	 */
	private boolean responsavel;
	
	public void execute() throws BaseException {
		responsavel = repositoryRhLotacao.isFuncionarioResponsavelAlgumaLotacao(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public boolean isResponsavel() {
		return responsavel;
	}
}

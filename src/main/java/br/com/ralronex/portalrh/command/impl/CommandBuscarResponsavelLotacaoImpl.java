/*
 * Looks up the person in charge of a given employee's lotacao through the funcionario repository
 * and keeps the input and the answer in instance fields. Callers set the matricula, call execute,
 * then read the result with getResponsavelLotacao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandBuscarResponsavelLotacao;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.sql.SQLException;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope, so matricula and responsavel belong to one caller's instance.
 */
@Scope("prototype")
@EloCommand("commandBuscarResponsavelLotacao")
public class CommandBuscarResponsavelLotacaoImpl implements CommandBuscarResponsavelLotacao {
	
	@Resource
	private RepositoryRhFuncionario repositoryFuncionario;
	private Long matricula;
	private RhFuncionarioVO responsavel;
	
	public void execute() throws BaseException {
		try {
			// Uses whatever matricula was last set, so setMatricula must be called before execute.
			this.responsavel = repositoryFuncionario.responsavelLotacao(matricula);
		} catch (SQLException e) {
			e.printStackTrace();
			// The SQLException is rethrown unchecked, not as BaseException, and responsavel keeps
			// its earlier value.
			throw new RuntimeException(e);
		}
	}
	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}
	@Override
	public RhFuncionarioVO getResponsavelLotacao() {
		// Stays null unless execute has stored a value.
		return this.responsavel;
	}
}

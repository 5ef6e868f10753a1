/*
 * Prototype-scoped command that takes one employee through the setter, asks the injected
 * repository for that employee's acquisition period when execute runs, and keeps the result for
 * the getter, so calls go set, execute, then get.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivo;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import java.sql.SQLException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;

/**
 * Loads the acquisition period for one employee from the repository. Set the employee before
 * execute.
 */
@Scope("prototype")
@EloCommand("commandCarregarPeriodoAquisitivo")
public class CommandCarregarPeriodoAquisitivoImpl implements CommandCarregarPeriodoAquisitivo {

	public static final Logger logger = LoggerFactory.getLogger(CommandCarregarPeriodoAquisitivoImpl.class);
	
	@Resource
	private RepositoryRhFuncionario repositoryRhFuncionario;

	/**
	 * Keeps its previous value when execute fails, so it stays null until the first successful
	 * execute.
	 */
	private PeriodoAquisitivoVO periodoAquisitivo;
	private RhFuncionarioEntity funcionario;

	@Override
	public void execute() throws BaseException {
		// On SQLException the failure is rethrown so the caller knows the lookup failed.
		try {
			this.periodoAquisitivo = this.repositoryRhFuncionario.carregarPeriodoAquisitivo(this.funcionario);
		} catch (SQLException sqlException) {
			// The error is logged here, before wrapping, so it is recorded even if the caller
			// discards the exception.
			logger.error(sqlException.getMessage(), sqlException);
			// IllegalStateException is unchecked and not a BaseException, so handlers that catch
			// only BaseException do not see it.
			throw new IllegalStateException("Falha ao carregar periodo aquisitivo", sqlException);
		}
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public PeriodoAquisitivoVO getPeriodoAquisitivo() {
		return periodoAquisitivo;
	}
}

/*
 * Prototype-scoped command that loads the LicencaTratamentoSaudeEntity records for one employee
 * from RepositoryVidaFuncional. The caller sets the employee, runs execute, and then reads
 * getLicencaTratamentoSaude.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.LicencaTratamentoSaudeEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaTratamentoSaude;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarLicencaTratamentoSaude")
public class CommandCarregarLicencaTratamentoSaudeImpl implements CommandCarregarLicencaTratamentoSaude {

	private RhFuncionarioEntity funcionario;
	/**
	 * No initial value, so the getter returns null until execute has run.
	 */
	private List<LicencaTratamentoSaudeEntity> licencaTratamentoSaude;
	
	@Resource
	private RepositoryVidaFuncional repositoryVidaFuncional;
	
	public void execute() throws BaseException {
		
		// Each run replaces the stored list with the repository result for the current employee.
		licencaTratamentoSaude = repositoryVidaFuncional.carregarLicencaTratamentoSaude(funcionario);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		// Read by execute, so set it before running the command.
		this.funcionario = funcionario;
	}

	@Override
	public List<LicencaTratamentoSaudeEntity> getLicencaTratamentoSaude() {
		return this.licencaTratamentoSaude;
	}

}

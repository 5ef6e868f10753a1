/*
 * Command that asks SrvRequisicoes whether there are new request steps since the employee's last
 * access. The caller sets the employee and a LoginController, then calls execute. It reads the
 * answer through existeNovosTramitesRequisicoesAposUltimoAcesso.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandExisteNovosTramitesRequisicoesAposUltimoAcesso;
import br.com.ralronex.portalrh.controller.LoginController;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandExisteNovosTramitesRequisicoesAposUltimoAcesso")
public class CommandExisteNovosTramitesRequisicoesAposUltimoAcessoImpl implements CommandExisteNovosTramitesRequisicoesAposUltimoAcesso {
	
	@Resource
	private SrvRequisicoes srvRequisicoes;
	
	/**
	 * Defaults to false, so a read before execute reports no new steps.
	 */
	private boolean existeNovosTramitesRequisicoesAposUltimoAcesso;
	
	private RhFuncionarioEntity funcionario;
	
	/**
	 * Only passed through to the service alongside the employee; this class uses nothing else from
	 * it.
	 */
	private LoginController loginController;

	@Override
	public void execute() throws BaseException {
		// Both inputs go to the service in one call; a setter left uncalled passes null, and the
		// result replaces the stored flag.
		this.existeNovosTramitesRequisicoesAposUltimoAcesso = this.srvRequisicoes.existeNovosTramitesRequisicoesAposUltimoAcesso(this.funcionario, this.loginController);		
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public boolean existeNovosTramitesRequisicoesAposUltimoAcesso() {
		return this.existeNovosTramitesRequisicoesAposUltimoAcesso; 
	}
	
	@Override
	public void setLoginController(LoginController loginController) {
		this.loginController = loginController;
	}

}

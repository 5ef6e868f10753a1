/*
 * Command that submits an employee re-registration. The caller sets the re-registration record and
 * the employee, and execute sends both to SrvRecadastro. The returned record is stored back in the
 * same field.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandEnviarRecadastro;
import br.com.ralronex.portalrh.service.SrvRecadastro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandEnviarRecadastro")
public class CommandEnviarRecadastroImpl implements CommandEnviarRecadastro {

	@Resource
	private SrvRecadastro srvRecadastro;
	
	private RecadastroEntity recadastro;
	
	private RhFuncionarioEntity funcionario;
	
	@Override
	public void execute() throws BaseException {
		// Overwrites the input record with whatever the service returns, so after execute the
		// field holds the service's result, not the caller's object.
		this.recadastro = this.srvRecadastro.enviarRecadastro(this.recadastro, this.funcionario); 
	}

	@Override
	public void setRecadastro(RecadastroEntity recadastro) {
		this.recadastro = recadastro;
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}
	
}

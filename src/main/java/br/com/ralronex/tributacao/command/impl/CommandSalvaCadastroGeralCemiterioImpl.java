/*
 * Saves a general registration record through the cemetery-specific save operation of
 * SrvCadastros. Callers set the record, call execute, then read the result through
 * getCadastroGeral. The prototype scope keeps this state separate for each instance.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandSalvaCadastroGeralCemiterio;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroGeral;
import br.com.ralronex.tributacao.service.SrvCadastros;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvaCadastroGeralCemiterio")
public class CommandSalvaCadastroGeralCemiterioImpl implements CommandSalvaCadastroGeralCemiterio{
	
	@Resource
	SrvCadastros srvCadastros;
	
	@Resource
	RepositoryCadastroGeral repositoryCadastroGeral;
	
	private CadastroGeralAiseEntity cadastroGeral;

	@Override
	public void execute() throws BaseException {
		
		// The service's result overwrites the field, so the getter returns the saved instance. If
		// the service throws, the field keeps the value that was passed in.
		this.cadastroGeral = srvCadastros.salvarCadastroGeralCemiterio(cadastroGeral);
		
	}

	@Override
	public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	@Override
	public CadastroGeralAiseEntity getCadastroGeral() {
		return this.cadastroGeral;
	}
	
	
}

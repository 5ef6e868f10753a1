/*
 * Command that hands a declaration-of-assets submission entity to
 * SrvDeclaracaoBens.salvarDeclaracao; setDeclaracao must be called before execute. There is no
 * getter, so callers keep their own reference to the entity.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.portalrh.command.CommandSalvarDeclaracao;
import br.com.ralronex.portalrh.service.SrvDeclaracaoBens;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarDeclaracao")
public class CommandSalvarDeclaracaoImpl implements CommandSalvarDeclaracao {
	
	@Resource
	private SrvDeclaracaoBens srvDeclaracaoBens;
	
	private RhEnvioDeclaracaoBensEntity declaracao;

	public void execute() throws BaseException {
		// Nothing is assigned back here, so the field still refers to the entity the caller set.
		srvDeclaracaoBens.salvarDeclaracao(declaracao);
	}

	@Override
	public void setDeclaracao(RhEnvioDeclaracaoBensEntity rhEnvioDeclaracaoBensEntity) {
		declaracao = rhEnvioDeclaracaoBensEntity;
	}

}

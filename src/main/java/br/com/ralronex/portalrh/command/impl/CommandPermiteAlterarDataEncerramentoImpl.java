/*
 * Prototype-scoped command that asks the performance-review movement repository whether the end
 * date of a periodic review may be changed. Set the AvaliacaoPeriodicaVO, call execute, then read
 * permiteAlterar.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandPermiteAlterarDataEncerramento;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype") 
@EloCommand("commandPermiteAlterarDataEncerramento")
public class CommandPermiteAlterarDataEncerramentoImpl implements CommandPermiteAlterarDataEncerramento {
	

	
	private AvaliacaoPeriodicaVO avaliacao;

	@Resource
	RepositoryRhAvaliacaoDesempenhoMovimentacao repositoryAvaliacao;
	
	/**
	 * This is a wrapper Boolean, so permiteAlterar returns null before execute. Unboxing that null
	 * into a boolean throws NullPointerException.
	 */
	private Boolean permiteAlterar;

	public void execute() throws BaseException {
		permiteAlterar = repositoryAvaliacao.permiteAlterarDataFinal(avaliacao);
	}

	@Override
	public void setAvaliacao(AvaliacaoPeriodicaVO avaliacao) {
		this.avaliacao = avaliacao;
	}
	
	@Override
	public Boolean permiteAlterar() {
		return permiteAlterar;
	}

}

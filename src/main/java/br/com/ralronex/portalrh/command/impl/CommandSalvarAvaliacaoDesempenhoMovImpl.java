/*
 * Command that saves or updates a performance-evaluation movement through
 * SrvRhAvaliacaoDesempenhoMovimentacao. Callers pass the entity with setAvaliacao, call execute,
 * then read getAvaliacao for the service's returned entity; prototype scope keeps this per
 * instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarAvaliacaoDesempenhoMov;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarAvaliacaoDesempenhoMov")
public class CommandSalvarAvaliacaoDesempenhoMovImpl implements CommandSalvarAvaliacaoDesempenhoMov {
	
	/**
	 * Injected by the container; the same service type also backs
	 * CommandSalvarObservacoesRespostaImp and CommandSalvarParecerRHImpl.
	 */
	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMovimentacao;
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;
	
	public void execute() throws BaseException {
		// Overwrites the held evaluation with the saved one, which getAvaliacao then returns.
		avaliacao = srvAvaliacaoDesempenhoMovimentacao.saveOrUpdate(avaliacao);
	}

	@Override
	public RhAvaliacaoDesempenhoMovimentacaoEntity getAvaliacao() {
		return avaliacao;
	}

	@Override
	public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacaoEntity) {
		avaliacao = rhAvaliacaoDesempenhoMovimentacaoEntity;
	}

}

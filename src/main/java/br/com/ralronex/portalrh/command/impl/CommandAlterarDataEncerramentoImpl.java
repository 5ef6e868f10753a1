/*
 * Prototype-scoped command that changes the final date of an evaluation movement: execute passes
 * the movement entity and the new Date to alterarDataFinal on the service.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandAlterarDataEncerramento;
import br.com.ralronex.portalrh.service.impl.SrvRhAvaliacaoDesempenhoMovimentacaoImpl;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandAlterarDataEncerramento")
public class CommandAlterarDataEncerramentoImpl implements CommandAlterarDataEncerramento {

	/**
	 * Declared with the concrete SrvRhAvaliacaoDesempenhoMovimentacaoImpl class, so the injected
	 * bean must be assignable to that class.
	 */
	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacaoImpl srvAvaliacao;
	
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;
	private Date dataEncerramento;

	/**
	 * Both setters should run first; an unset movement or date is passed on as null.
	 */
	public void execute() throws BaseException {
		this.srvAvaliacao.alterarDataFinal(this.avaliacao, this.dataEncerramento);
	}

	@Override
	public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public void setDataEncerramento(Date dataEncerramento) {
		this.dataEncerramento = dataEncerramento;
	}	
}

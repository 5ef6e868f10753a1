/*
 * Loads one evaluation movement by id through the movement service, then forces its attachment
 * collection to load so callers can read the attachments later. Call setIdAvaliacao before
 * execute. The getter returns null before execute runs or when the service finds nothing.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRhAvaliacaoDesempenhoMovimentacao;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import java.util.Objects;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRhAvaliacaoDesempenhoMovimentacao")
public class CommandCarregarRhAvaliacaoDesempenhoMovimentacaoImpl implements CommandCarregarRhAvaliacaoDesempenhoMovimentacao {

	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvRhAvaliacaoDesempenhoMovimento;
	
	private RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao;
	private Long idAvaliacao;

	@Override
	public void setIdAvaliacao(Long idAvaliacao) {
		this.idAvaliacao = idAvaliacao;
	}

	@Override
	public RhAvaliacaoDesempenhoMovimentacaoEntity getRhAvaliacaoDesempenhoMovimentacao() {
		return rhAvaliacaoDesempenhoMovimentacao;
	}

	@Override
	public void execute() throws BaseException {
		this.rhAvaliacaoDesempenhoMovimentacao = srvRhAvaliacaoDesempenhoMovimento.carregar(this.idAvaliacao);

		// Initialization is skipped on a null result, and that null is passed on to the getter
		// unchanged.
		if (Objects.nonNull(rhAvaliacaoDesempenhoMovimentacao)) {
			// Hibernate.initialize loads the lazy collection now, while the session is open,
			// instead of on first access.
			Hibernate.initialize(rhAvaliacaoDesempenhoMovimentacao.getAnexos());
		}
	}

}

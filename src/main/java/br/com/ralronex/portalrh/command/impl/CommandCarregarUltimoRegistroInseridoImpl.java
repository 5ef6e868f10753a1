/*
 * Loads one RhMensagemEntity for a chosen TipoMensagemEnum by calling the repository's
 * carregarUltimoRegistroInserido, and keeps it for the caller. The caller sets the type, runs
 * execute, then reads the entity through getRhMensagem. Because the bean is prototype-scoped, each
 * lookup gets its own type and result, so concurrent uses do not share state.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.command.CommandCarregarUltimoRegistroInserido;
import br.com.ralronex.portalrh.repository.RepositoryRhMensagem;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarUltimoRegistroInserido")
@Scope("prototype")
public class CommandCarregarUltimoRegistroInseridoImpl implements CommandCarregarUltimoRegistroInserido {

	@Resource
	private RepositoryRhMensagem repositoryRhMensagem;

	private RhMensagemEntity rhMensagem;
	private TipoMensagemEnum tipoMensagemEnum;

	public void execute() throws BaseException {
		rhMensagem = repositoryRhMensagem.carregarUltimoRegistroInserido(tipoMensagemEnum);
	}

	@Override
	public RhMensagemEntity getRhMensagem() {
		// Null until execute has run, since the field has no initial value.
		return rhMensagem;
	}

	@Override
	public void setTipoMensagemEnum(TipoMensagemEnum tipoMensagemEnum) {
		this.tipoMensagemEnum = tipoMensagemEnum;
	}

}

/*
 * Resolves the sequence definition for one step of an evaluation flow. The caller sets the flow
 * entry, calls execute, and then reads getFluxoSequencia. Execute looks up the sequence by the
 * entry's flow and its sequence number.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.portalrh.command.CommandGetSequenciaFluxo;
import br.com.ralronex.portalrh.repository.RepositoryFluxoAvaliacaoSequencia;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetSequenciaFluxo")
public class CommandGetSequenciaFluxoImpl implements CommandGetSequenciaFluxo {

	@Resource
	private RepositoryFluxoAvaliacaoSequencia repositoryFluxoSequencia;

	private RhAvaliacaoDesempenhoFluxoEntity fluxo;
	private AfFluxoAvaliacaoSequenciaEntity sequenciaFluxo;

	public void execute() throws BaseException {
		// The field is cleared first so that a null flow entry yields null instead of the result
		// of an earlier run.
		sequenciaFluxo = null;

		if(Objects.nonNull(fluxo)) {
			// The lookup uses the entry's flow together with its sequence number.
			sequenciaFluxo = repositoryFluxoSequencia.getFluxo(fluxo.getFluxo(), fluxo.getSequenciaFluxo());
		}
	}

	@Override
	public void setFluxoAvaliacao(RhAvaliacaoDesempenhoFluxoEntity fluxo) {
		this.fluxo = fluxo;
	}

	@Override
	public AfFluxoAvaliacaoSequenciaEntity getFluxoSequencia() {
		return this.sequenciaFluxo;
	}

}

/*
 * Returns the earlier steps of a performance evaluation's flow. The bean is prototype-scoped and
 * keeps its input and output in fields, so each caller works with its own instance. The caller
 * calls setAvaliacao, then execute, then getFluxos. Execute loads the evaluation's flow entries
 * from the repository and filters them in one of two ways, depending on whether the evaluation has
 * a current flow step.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.portalrh.command.CommandGetFluxosAnteriores;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetFluxosAnteriores")
public class CommandGetFluxosAnterioresImpl implements CommandGetFluxosAnteriores {

	@Resource
	private RepositoryRhAvaliacaoDesempenhoFluxo repositoryFluxo;
	
	private RhAvaliacaoInformacoesEntity avaliacao;
	private List<RhAvaliacaoDesempenhoFluxoEntity> fluxos;

	public void execute() throws BaseException {
		// The repository is called with 0 as the sequence argument. The next line then
		// dereferences avaliacao, so setAvaliacao must be called before execute.
		List<RhAvaliacaoDesempenhoFluxoEntity> listFluxos = repositoryFluxo.getFluxosBySequencia(avaliacao, 0l);
		
		if(Objects.nonNull(avaliacao.getFluxoAtual())) {
			// The comparison is strictly less than, so the current step itself is left out. For
			// example, with a current sequence of 3 and loaded sequences 1, 2, 3 and 4, only 1 and
			// 2 are kept.
			fluxos = listFluxos
				.stream()
				.filter(f -> f.getSequenciaFluxo() < avaliacao.getFluxoAtual().getSequenciaFluxo())
				.collect(Collectors.toList());
		} else {
			// With no current step, only entries whose acao is non-empty by EloStringUtils.isEmpty
			// are kept.
			fluxos = listFluxos
					.stream()
					.filter(f -> !EloStringUtils.isEmpty(f.getAcao()))
					.collect(Collectors.toList());
		}
	}

	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	@Override
	public List<RhAvaliacaoDesempenhoFluxoEntity> getFluxos() {
		// This is null until execute has run.
		return this.fluxos;
	}

}

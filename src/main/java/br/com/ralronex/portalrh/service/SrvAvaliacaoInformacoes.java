/*
 * Service contract for evaluation records. It covers building a notification message for a user
 * and flow type, loading evaluations by filter and questionnaire types, and saving with a
 * situation code. It also covers loading answers, sending the evaluation to the evaluated person
 * and notifying those involved.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.SendMailException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;

import java.io.IOException;
import java.util.List;

import org.apache.http.ParseException;

public interface SrvAvaliacaoInformacoes {

	String mensagemNotificacao(RhFuncionarioWebEntity rhFuncionarioWeb, Long tipoFluxo);

    List<RhAvaliacaoInformacoesEntity> carregar(FiltroQuestionarios filtroProcessoIndividual, List<Long> tiposQuestionario);

	/**
	 * Saving may reject the record with ValidacaoException, so callers must handle validation
	 * failures.
	 */
	void salvar(RhAvaliacaoInformacoesEntity avaliacaoEntity, String situacao, RhFuncionarioWebEntity funcionario) throws ValidacaoException;

	RhAvaliacaoInformacoesEntity carregarRespostas(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioWeb, RhAvaliacaoDesempenhoFluxoEntity fluxo, boolean anterior);

	void enviarAvaliacaoAvaliado(RhAvaliacaoInformacoesEntity avaliacaoEntity);
	
	/**
	 * Identifies the evaluation by id alone; its signature lets parsing, I/O and mail-sending
	 * failures reach the caller.
	 */
	void notificarEnvolvidosAvaliacao(Long idAvaliacao) throws ParseException, IOException, SendMailException;
}

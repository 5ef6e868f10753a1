/*
 * Records an employee's agreement or disagreement with a performance evaluation, and records an
 * employee opening one. concordarDiscordar looks up the employee's current flow step and its
 * sequence configuration, and always saves a new action record. Only when that step does not
 * require an attached file to move on does it write the action, meeting confirmation and remarks
 * onto the flow and the situation code onto the evaluation. When the situation is CD and the step
 * marks agreement as finishing, finalizarAvaliacao fills in the flows still lacking an action.
 * Both public methods build their action record through criarAvaliacaoAcao.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoAcoesEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.AcaoEnum;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryFluxoAvaliacaoSequencia;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoAcoes;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.portalrh.repository.RepositoryRhAvalicaoInformacoes;
import br.com.ralronex.portalrh.service.SrvMinhasAvaliacoes;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

/**
 * Implementação da regra de negócio para concordar ou não com uma avaliação.
 *
 */
@EloService
public class SrvMinhasAvaliacoesImpl extends EloLogger implements SrvMinhasAvaliacoes {

	private static final long serialVersionUID = -431165441802974731L;

	@Resource
    private RepositoryFluxoAvaliacaoSequencia repositoryFluxoSequencia;

	@Resource
    private RepositoryRhAvaliacaoDesempenhoFluxo repositoryAvaliacaoFluxo;

	@Resource
    private RepositoryRhAvaliacaoDesempenhoAcoes repositoryAcoes;

    @Resource
    private RepositoryRhAvalicaoInformacoes repositoryAvaliacaoInformacoes;

    @Override
    public void concordarDiscordar(RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoInformacoesEntity avaliacao, String situacao) {
        // The sequence configuration is found by the current flow's flow id and its position in
        // the sequence, so both lookups hinge on this evaluation and employee.
        RhAvaliacaoDesempenhoFluxoEntity fluxo = repositoryAvaliacaoFluxo.getFluxoAtual(avaliacao, funcionarioLogado);
        AfFluxoAvaliacaoSequenciaEntity fluxoSequencia = repositoryFluxoSequencia.getFluxo(fluxo.getFluxo(), fluxo.getSequenciaFluxo());
        // The action is saved before the attachment check, so every call leaves an action entry
        // even when the flow and the evaluation stay unchanged.
        repositoryAcoes.saveOrUpdate(criarAvaliacaoAcao(funcionarioLogado, avaliacao, situacao));
		// equalNao holds when this step does not demand an attached file to proceed; only then do
		// the flow and the evaluation take the new situation.
		if (SimNaoEnum.equalNao(fluxoSequencia.getAnexarArquivoSeguirFluxo())) {
        	fluxo.setAcao(situacao);
        	fluxo.setConfreuniao(avaliacao.getHouveReuniao());
        	fluxo.setObservacao(avaliacao.getObservacaoGeral());
        	repositoryAvaliacaoFluxo.saveOrUpdate(fluxo);
        	// The situation arrives as a sigla and is stored on the evaluation as the matching
        	// situation code.
        	avaliacao.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla(situacao));
        	repositoryAvaliacaoInformacoes.saveOrUpdate(avaliacao);
		}
        // Finishing needs all three conditions: the situation is CD, the step's
        // concordaComRespostas equals the FINALIZAR_AVALIACAO code, and no attachment is required.
        // The sequence row is fetched again with the same keys used for fluxoSequencia.
        if (AvaliacaoSituacoes.CD.toString().equals(situacao) && AcaoEnum.FINALIZAR_AVALIACAO.getCodigo().equals(repositoryFluxoSequencia.getFluxo(fluxo.getFluxo(), fluxo.getSequenciaFluxo()).getConcordaComRespostas()) && SimNaoEnum.equalNao(fluxoSequencia.getAnexarArquivoSeguirFluxo())) {
        	finalizarAvaliacao(avaliacao, situacao);
        }
    }

    @Override
	public void aberturaFuncionario(RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoInformacoesEntity avaliacao, String situacao) {
        // The action is saved only if possuiAcao finds none for this employee, evaluation and
        // situation, so opening the evaluation again adds no duplicate.
        if (!repositoryAcoes.possuiAcao(funcionarioLogado, avaliacao, situacao, true)){
            repositoryAcoes.saveOrUpdate(criarAvaliacaoAcao(funcionarioLogado, avaliacao, situacao));
        }
    }

    /**
     * Builds an unsaved action stamped with the current time, the employee, the employee's entity,
     * the situation and the evaluation. It queries the current flow again on its own; when none is
     * found, the flow and sequence fields stay unset.
     */
    private RhAvaliacaoDesempenhoAcoesEntity criarAvaliacaoAcao(RhFuncionarioWebEntity funcionarioLogado, RhAvaliacaoInformacoesEntity avaliacao, String situacao) {
        RhAvaliacaoDesempenhoAcoesEntity avaliacaoAcao = new RhAvaliacaoDesempenhoAcoesEntity();
        RhAvaliacaoDesempenhoFluxoEntity fluxo = repositoryAvaliacaoFluxo.getFluxoAtual(avaliacao, funcionarioLogado);
        avaliacaoAcao.setEntidade(funcionarioLogado.getRhFuncionario().getEntidade());
        avaliacaoAcao.setFuncionario(funcionarioLogado.getRhFuncionario());
        avaliacaoAcao.setDataAcao(new Date());
        avaliacaoAcao.setAcao(situacao);
        if (Objects.nonNull(fluxo)) {
            avaliacaoAcao.setFluxo(fluxo.getFluxo());
            avaliacaoAcao.setSequenciaFluxo(fluxo.getSequenciaFluxo());
        }
        avaliacaoAcao.setAvaliacao(avaliacao);
        return avaliacaoAcao;
    }

    /**
     * Metodo responsavel por atualizar a situação de todos os avaliadores que ainda não possuem ação
     */
    private void finalizarAvaliacao(RhAvaliacaoInformacoesEntity avaliacao, String situacao) {
        List<RhAvaliacaoDesempenhoFluxoEntity> fluxos = repositoryAvaliacaoFluxo.getFluxosBySequencia(avaliacao, 0L);
        for (RhAvaliacaoDesempenhoFluxoEntity fluxoAvaliacao : fluxos) {
            // Flows come from sequence 0. Each one with an empty action gets the given situation
            // and is saved individually; flows that already hold an action keep it.
            if (EloStringUtils.isEmpty(fluxoAvaliacao.getAcao())) {
                fluxoAvaliacao.setAcao(situacao);
                repositoryAvaliacaoFluxo.saveOrUpdate(fluxoAvaliacao);
            }
        }
    }
}

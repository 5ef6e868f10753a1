/*
 * Finds the step of the evaluation workflow that applies to a given evaluation and logged-in
 * employee. It first asks the evaluation-flow repository for the current flow record, then looks
 * up the step by that record's flow and sequence number.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryFluxoAvaliacaoSequencia;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.portalrh.service.SrvFluxoSequencia;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvFluxoSequencia")
public class SrvFluxoSequenciaImpl extends EloLogger implements SrvFluxoSequencia {

    @Resource
    private RepositoryFluxoAvaliacaoSequencia repositoryFluxoSequencia;
    @Resource
    private RepositoryRhAvaliacaoDesempenhoFluxo repositoryAvaliacaoFluxo;

    @Override
    public AfFluxoAvaliacaoSequenciaEntity getFluxo(RhAvaliacaoInformacoesEntity avaliacao,
            RhFuncionarioWebEntity funcionarioLogado) {

        // This record supplies both keys for the second lookup: the flow and its current sequence
        // number.
        RhAvaliacaoDesempenhoFluxoEntity fluxo = repositoryAvaliacaoFluxo.getFluxoAtual(avaliacao, funcionarioLogado);

        return repositoryFluxoSequencia.getFluxo(fluxo.getFluxo(), fluxo.getSequenciaFluxo());
    }

}

/*
 * Records actions on performance evaluations and keeps the evaluation's current flow step in line
 * with them. inserirAcao builds an action row from the step returned by the flow repository and,
 * depending on the action code, saves it alone, updates the step and then saves it, or saves
 * nothing. inserirAcaoAvaliacao saves a row from the step already held by the evaluation and
 * leaves the flow untouched.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoAcoesEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryFluxoAvaliacaoSequencia;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoAcoes;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoFluxo;
import br.com.ralronex.portalrh.service.SrvAvaliacaoAcoes;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvAvaliacaoAcoes")
public class SrvAvaliacaoAcoesImpl extends EloLogger implements SrvAvaliacaoAcoes {
    @Resource
    private RepositoryRhAvaliacaoDesempenhoAcoes repository;
    @Resource
    private RepositoryFluxoAvaliacaoSequencia repositoryFluxoSequencia;
    @Resource
    private RepositoryRhAvaliacaoDesempenhoFluxo repositoryAvaliacaoFluxo;

    @Override
    public void inserirAcao(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacao, String acao, boolean segueFluxo) {
        RhAvaliacaoDesempenhoFluxoEntity fluxoAtual = repositoryAvaliacaoFluxo.getFluxoAtual(avaliacao, funcionario);

        RhAvaliacaoDesempenhoAcoesEntity avaliacaoAcao = new RhAvaliacaoDesempenhoAcoesEntity();
        avaliacaoAcao.setEntidade(funcionario.getRhFuncionario().getEntidade());
        avaliacaoAcao.setFuncionario(funcionario.getRhFuncionario());
        avaliacaoAcao.setDataAcao(new Date());
        avaliacaoAcao.setFluxo(fluxoAtual.getFluxo());
        avaliacaoAcao.setAcao(acao);
        avaliacaoAcao.setSequenciaFluxo(fluxoAtual.getSequenciaFluxo());
        avaliacaoAcao.setAvaliacao(avaliacao);

        // Only the exact code AB is accepted as an opening action, and only while the evaluation
        // has no actions yet; an AB after that, or AB in any other letter case, leaves both the
        // action and the flow unsaved.
        if (AvaliacaoSituacoes.AB.toString().equals(acao) && isPrimeiraAcao(avaliacao.getIdAvaliacao())) {
            repository.saveOrUpdate(avaliacaoAcao);
        } else if (!acao.equalsIgnoreCase(AvaliacaoSituacoes.AB.toString())) {
            // Any other action first updates and saves the current flow step, and only then saves
            // the action row built above.
            inserirAcaoAvaliacaoFluxo(avaliacao, acao, segueFluxo, funcionario);
            repository.saveOrUpdate(avaliacaoAcao);
        }
    }

    private boolean isPrimeiraAcao(Long idAvaliacao) {
        // True only when the repository count is a Long equal to zero; the count must not be null.
        return repository.qtdAcoesAvaliacao(idAvaliacao).equals(0L);
    }

    @Override
    public boolean salvoEnviado(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacao) {
        return repository.possuiAcao(funcionario, avaliacao, AvaliacaoSituacoes.SE.toString(), true);
    }

    private void inserirAcaoAvaliacaoFluxo(RhAvaliacaoInformacoesEntity avaliacao, String acao, boolean segueFluxo, RhFuncionarioWebEntity funcionarioLogado) {
        RhAvaliacaoDesempenhoFluxoEntity avaliacaoFluxo = repositoryAvaliacaoFluxo.getFluxoAtual(avaliacao, funcionarioLogado);

        avaliacaoFluxo.setConfreuniao(avaliacao.getHouveReuniao());
        avaliacaoFluxo.setObservacao(avaliacao.getObservacaoGeral());

        // SE and AA depend on the sequence configuration: AA with anexarArquivoSeguirFluxo set to
        // Nao is stored as SE, AA otherwise stays AA, SE with Nao is stored as SE, and SE
        // otherwise leaves the step's action unchanged.
        if (acao.equals(AvaliacaoSituacoes.SE.toString()) || acao.equals(AvaliacaoSituacoes.AA.toString())) {
            if (SimNaoEnum.equalNao(repositoryFluxoSequencia.getFluxo(avaliacaoFluxo.getFluxo(),
                    avaliacaoFluxo.getSequenciaFluxo()).getAnexarArquivoSeguirFluxo())) {
                avaliacaoFluxo.setAcao(AvaliacaoSituacoes.SE.toString());
            } else if (acao.equals(AvaliacaoSituacoes.AA.toString())) {
                avaliacaoFluxo.setAcao(AvaliacaoSituacoes.AA.toString());
            }
        } else if (segueFluxo) {
            // Other codes change the step's action only when segueFluxo is true, but the meeting
            // flag and observation copied above are saved either way.
            avaliacaoFluxo.setAcao(acao);
        }

        repositoryAvaliacaoFluxo.saveOrUpdate(avaliacaoFluxo);
    }

    @Override
    public void inserirAcaoAvaliacao(RhFuncionarioWebEntity funcionario, RhAvaliacaoInformacoesEntity avaliacao, String acao) {
        // Unlike inserirAcao, the flow comes from the evaluation object itself, so it must already
        // be loaded there, and the row is saved with no AB rule and no flow update.
        RhAvaliacaoDesempenhoFluxoEntity fluxoAtual = avaliacao.getFluxoAtual();

        RhAvaliacaoDesempenhoAcoesEntity avaliacaoAcao = new RhAvaliacaoDesempenhoAcoesEntity();
        avaliacaoAcao.setEntidade(funcionario.getRhFuncionario().getEntidade());
        avaliacaoAcao.setFuncionario(funcionario.getRhFuncionario());
        avaliacaoAcao.setDataAcao(new Date());
        avaliacaoAcao.setFluxo(fluxoAtual.getFluxo());
        avaliacaoAcao.setAcao(acao);
        avaliacaoAcao.setSequenciaFluxo(fluxoAtual.getSequenciaFluxo());
        avaliacaoAcao.setAvaliacao(avaliacao);

        repository.saveOrUpdate(avaliacaoAcao);

    }

}

package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhAvalicaoInformacoes extends RepositoryDef {
    RhAvaliacaoInformacoesEntity saveOrUpdate(RhAvaliacaoInformacoesEntity avaliacao);
    /**
     * Takes both a questionnaire filter and an explicit list of evaluation types. The final on
     * filtros binds nothing in an interface.
     */
    List<RhAvaliacaoInformacoesEntity> carregarAvaliacoes(final FiltroQuestionarios filtros, List<Long> tiposAvaliacao);
    Long getSequenceEloArquivo();
}

package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

/**
 * Contract for shift (plantão) requests and the balances that limit them. Balances are returned as
 * a single Long, except getSaldoDisponivelMembro, which returns a list.
 */
public interface RepositoryRhPlantaoRequerimento extends RepositoryDef {

    RhPlantaoRequerimentoEntity saveOrUpdate(RhPlantaoRequerimentoEntity requerimento);

    Long getSequence();

    /**
     * A separate sequence from getSequence, used for substitute records; taking one in place of
     * the other mixes two id series.
     */
    Long getSequenceSubstitutos();

    /**
     * The only balance query keyed by matricula and member entity; the other balances are
     * keyed by entidade and matricula.
     */
    Long getSaldoDisponivel(Long matricula, RhEscalaMembroEntity escalaMembro);

    Long getSaldoFruicao(Long entidade, Long idMatricula);

    Long getSaldoMesSeguinte(Long entidade, Long idMatricula);

    Long getSaldoIndenizacao(Long entidade, Long idMatricula);

    List<SaldoSolicitacaoVO> getSaldoDisponivelMembro(Long entidade, Long matricula);

    List<RhPlantaoRequerimentoEntity> buscarRequerimentosMembro(RhFuncionarioEntity funcionario);

    /**
     * Takes the matricula, not the entity.
     */
    boolean existeRequerimentoAberto(Long matricula);

    RhPlantaoRequerimentoEntity findById(Long id);
}

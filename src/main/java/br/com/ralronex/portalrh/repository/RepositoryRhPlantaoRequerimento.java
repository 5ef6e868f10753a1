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
     * The only balance query keyed by shift schedule and member entity; the other balances are
     * keyed by company and registration.
     */
    Long getSaldoDisponivel(Long idEscala, RhEscalaMembroEntity escalaMembro);

    Long getSaldoFruicao(Long idEmpresa, Long idMatricula);

    Long getSaldoMesSeguinte(Long idEmpresa, Long idMatricula);

    Long getSaldoIndenizacao(Long idEmpresa, Long idMatricula);

    List<SaldoSolicitacaoVO> getSaldoDisponivelMembro(Long idFuncionario, Long idEmpresa);

    List<RhPlantaoRequerimentoEntity> buscarRequerimentosMembro(RhFuncionarioEntity funcionario);

    /**
     * Takes the schedule member's id, not the entity.
     */
    boolean existeRequerimentoAberto(Long idEscalaMembro);

    RhPlantaoRequerimentoEntity findById(Long id);
}

package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public interface RepositoryRhExercicioMes extends RepositoryDef {

    /**
     * All three keys are strings here, while the other methods take Long or EntidadeEntity.
     */
    RhExercicioMesEntity buscarRhExercicioMes(String entidade, String exercicio, String mes);

    List<Long> carregarExerciciosAbertos(EntidadeEntity entidade, Long ano);

    /**
     * The exercicio and the first month are given as Long values, and the result is a flat list
     * of Long.
     */
    List<Long> carregarMesesAbertosPorExercicios(EntidadeEntity entidade, Long exercicio, Long mesInicial);

    List<Long> carregarExercicios(EntidadeEntity entidade, Long ano);
    
    /**
     * Takes plain Long keys rather than an EntidadeEntity, and returns a list, not one entity.
     */
    List<RhExercicioMesEntity> findByEntidadeAndExercicioInicialAndMesInicial(Long entidade, Long exercicio, Long mes);
}

/*
 * Declares persistence and queries for RhRequisicaoEntity, addressed either by the composite key
 * RhRequisicaoPK or through RhFuncionarioEntity and RhTipoRequisicaoEntity. Writes go through
 * saveOrUpdate, which returns the entity, and three separate Long sequence methods sit beside it.
 * The boolean existence checks let callers test for matching requisitions without loading a list.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhRequisicao extends RepositoryDef {

    /**
     * situacao and podeProcessar are free Strings, so their accepted values are set by the
     * implementation.
     */
    List<RhRequisicaoEntity> carregarRequisicoes(Long entidade, Long matricula, String situacao, RhTipoRequisicaoEntity tipoRequisicao, String podeProcessar);

    RhRequisicaoEntity saveOrUpdate(RhRequisicaoEntity requisicao);

    Long getSequence();

    Long getSequenceArquivo();

    List<RhRequisicaoEntity> findAll();

    Long getSequenceEloArquivo();

    /**
     * Takes a whole List of employees, so one call covers the set and callers don't loop over
     * employees themselves.
     */
    List<RhRequisicaoEntity> carregarRequisicoesDosFuncionarios(List<RhFuncionarioEntity> funcionariosList);

    /**
     * Filters by both the employee and the requisition type, unlike the other two boolean checks,
     * which take only the employee.
     */
    boolean existeRequisicoesEmAbertoPorTipoMatricula(RhFuncionarioEntity funcionario, RhTipoRequisicaoEntity rhTipoRequisicaoEntity);

    boolean existeRequisicoesDosSubordinadosPendentesDeAnalise(RhFuncionarioEntity funcionario);

    RhRequisicaoEntity load(RhRequisicaoPK pk);

    List<RhRequisicaoEntity> carregarRequisicoesSolicitadas(RhFuncionarioEntity funcionario);

    List<RhRequisicaoEntity> carregarRequisicoesSolicitadasPeloFuncionarioSolicitado(RhFuncionarioEntity funcionario);

    /**
     * Takes the composite key but returns a bare Long instead of an entity.
     */
    Long responsavelProximoTramite(RhRequisicaoPK pk);

    List<RhRequisicaoEntity> carregarRequisicaoHierarquia(RhFuncionarioEntity funcionario);

    boolean existeRequicoesPendenteAnalise(RhFuncionarioEntity funcionario);

}

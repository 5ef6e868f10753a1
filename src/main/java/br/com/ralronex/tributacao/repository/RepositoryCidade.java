/*
 * Declares the city lookups a persistence implementation provides: by key, IBGE code, state (as an
 * entity or an abbreviation), description and active status, plus a paged search driven by a
 * HashMapEloFilter. Single-city lookups return a CidadeEntity, multi-result ones a List, and the
 * paged search a Page.
 */
package br.com.ralronex.tributacao.repository;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.util.filter.HashMapEloFilter;

import java.util.List;

public interface RepositoryCidade extends RepositoryDef {

    CidadeEntity load(Long codigo);

    List<CidadeEntity> findAll();

    List<CidadeEntity> findByUnidadeFederacao(UnidadeFederacaoEntity unidadeFederacao);

    /**
     * Takes the same two strings as buscarCidadesAtivasPorUf but yields one entity rather than a
     * List.
     */
    CidadeEntity findByUFCidade(String sigla, String descricao);

    List<CidadeEntity> findCidadesByUF(String uf, String cidade);

    /**
     * The IBGE code is a primitive long, so callers cannot pass null here, unlike load's Long key.
     */
    CidadeEntity loadByCodigoIbge(long codigo);

    List<CidadeEntity> findByDescricao(String descricao);

    List<CidadeEntity> findCidadesValidasByUnidadeFederacao(UnidadeFederacaoEntity unidade);

    /**
     * Paged lookup where the filter holds the conditions, primeiroRegistro is the starting offset
     * and tamanhoPagina is the page size.
     */
    Page<CidadeEntity> findCidadesByUFPaged(HashMapEloFilter filtros, Integer primeiroRegistro, Integer tamanhoPagina);

    List<CidadeEntity> findAllUnlimited();

    List<CidadeEntity> findAllCidadesAtivas();
    
    List<CidadeEntity> findByDescricaoEAtiva(String descricao);
    /**
     * Same parameter shape as findByUFCidade, but returns a List of matches.
     */
    List<CidadeEntity> buscarCidadesAtivasPorUf(String sigla, String descricao);
}

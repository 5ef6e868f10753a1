/*
 * Service contract to list all job agency records and to save or update one.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;

import java.util.List;

public interface SrvAgenciaEmprego {

    List<RhAgenciaEmpregoEntity> findAll();

    RhAgenciaEmpregoEntity saveOrUpdate(RhAgenciaEmpregoEntity entity);
}

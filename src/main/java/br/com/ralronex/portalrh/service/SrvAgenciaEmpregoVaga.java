/*
 * Service contract to save or update one job agency vacancy record.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;

public interface SrvAgenciaEmpregoVaga {

    RhAgenciaEmpregoVagaEntity saveOrUpdate(RhAgenciaEmpregoVagaEntity entity);
}

/*
 * Declares reads of Portal RH parameters. They cover active-entidade parameters for a list of
 * entidades, one parameter by entidade id and name, and three Long values read for an
 * EntidadeEntity.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface SrvParametroPortalRh {
    /**
     * Takes EntidadeAiseEntity values, while the three Long readers below take the distinct
     * EntidadeEntity type.
     */
    List<RhParametroPortalRhEntity> carregarEntidadesAtivas(List<EntidadeAiseEntity> entidades);

    /**
     * Each parameter is read by entidade id and parametro. A lookup problem surfaces as the checked
     * ParametroException.
     */
    RhParametroPortalRhEntity carregarParametroPortalRh(Long idEntidade, String parametro) throws ParametroException;

    Long buscarAnoCompetenciaInicioValidacaoExercicio(EntidadeEntity entidadeEntity) throws ParametroException;

    Long buscarMesCompetenciaInicioValidacaoExercicio(EntidadeEntity entidadeEntity) throws ParametroException;

    /**
     * Like the two competência readers above it, declares ParametroException, so callers handle it
     * on each of the three calls.
     */
    Long buscarExercicioInicioEmissaoHolerite(EntidadeEntity entidadeEntity) throws ParametroException;
}

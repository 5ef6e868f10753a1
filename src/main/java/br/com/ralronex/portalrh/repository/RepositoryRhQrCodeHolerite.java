/*
 * Declares one lookup that returns an RhQrCodeHoleriteEntity from five Long keys.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhQrCodeHoleriteEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhQrCodeHolerite extends RepositoryDef {

    /**
     * All five keys are Long, so the compiler won't catch a swapped anoCompetencia and
     * mesCompetencia.
     */
    RhQrCodeHoleriteEntity load(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha);
}

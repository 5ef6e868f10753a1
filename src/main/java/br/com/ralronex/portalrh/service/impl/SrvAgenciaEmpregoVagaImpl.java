/*
 * Spring service named srvAgenciaEmpregoVaga whose only operation saves or updates a job-agency
 * vacancy by delegating to the injected repository and returning its result unchanged, with no
 * lookup or validation here.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhAgenciaEmpregoVaga;
import br.com.ralronex.portalrh.service.SrvAgenciaEmpregoVaga;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvAgenciaEmpregoVaga")
public class SrvAgenciaEmpregoVagaImpl extends EloLogger implements SrvAgenciaEmpregoVaga {

    @Resource
    private RepositoryRhAgenciaEmpregoVaga repositoryRhAgenciaEmpregoVaga;

    @Override
    public RhAgenciaEmpregoVagaEntity saveOrUpdate(RhAgenciaEmpregoVagaEntity vaga) {
        return repositoryRhAgenciaEmpregoVaga.saveOrUpdate(vaga);
    }
}

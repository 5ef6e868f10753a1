/*
 * Spring service named srvAgenciaEmprego that lists and saves job agency entities by handing each
 * call straight to the injected repository, adding no checks or transformation of its own.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhAgenciaEmprego;
import br.com.ralronex.portalrh.service.SrvAgenciaEmprego;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvAgenciaEmprego")
public class SrvAgenciaEmpregoImpl extends EloLogger implements SrvAgenciaEmprego {

    @Resource
    private RepositoryRhAgenciaEmprego repositoryRhAgenciaEmprego;


    @Override
    public List<RhAgenciaEmpregoEntity> findAll() {
        return repositoryRhAgenciaEmprego.findAll();
    }

    @Override
    public RhAgenciaEmpregoEntity saveOrUpdate(RhAgenciaEmpregoEntity rhAgencia) {
        // The result is the repository's return value unchanged; nothing here inspects or alters
        // it.
        return repositoryRhAgenciaEmprego.saveOrUpdate(rhAgencia);
    }

}

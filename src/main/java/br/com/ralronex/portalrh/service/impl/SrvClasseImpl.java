/*
 * Spring service that answers class lookups by handing the filter text and entity id straight to
 * the class repository, with no logic or validation of its own.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhClasseEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhClasse;
import br.com.ralronex.portalrh.service.SrvClasse;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvClasse")
public class SrvClasseImpl implements SrvClasse {

	@Resource
	private RepositoryRhClasse repositoryRhClasse;

	@Override
	public List<RhClasseEntity> findRhClasse(String filtroClasse, Long idEntidade) {
		return repositoryRhClasse.findRhClasse(filtroClasse, idEntidade);
	}

}

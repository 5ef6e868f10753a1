/*
 * Looks up a single EloArquivoEntity by id, passing the call straight to its repository.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.portalrh.repository.RepositoryEloArquivo;
import br.com.ralronex.portalrh.service.SrvEloArquivo;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvEloArquivo")
public class SrvEloArquivoImpl implements SrvEloArquivo {

    private static final long serialVersionUID = 6264494820954948617L;

    @Resource
    private RepositoryEloArquivo repositoryEloArquivo;
    
	@Override
	public EloArquivoEntity getEloArquivoById(Long id) {
		// Returns whatever findById returns, with no extra handling of a missing id.
		return repositoryEloArquivo.findById(id);
	}    
}

/*
 * Declares one lookup that fetches a single EloArquivoEntity by its Long identifier.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

public interface RepositoryEloArquivo extends RepositoryDef {
	public EloArquivoEntity findById(Long idEloArquivo);
}

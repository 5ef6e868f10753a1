/*
 * Declares saving of RhPreCadastroEntity and three separate Long sequence getters: one general,
 * one named for pre-cadastro attachments and one for EloArquivo.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPreCadastroEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryPreCadastroEstagiario extends RepositoryDef {

	RhPreCadastroEntity saveOrUpdate(RhPreCadastroEntity entity);

	public Long getSequence();
	
	public Long getSequencePreCadastroAnexo();
	
	public Long getSequenceEloArquivo();
	
	
}

/*
 * Declares three reads of RhParametroRecadastroEntity of growing narrowness: all records, those of
 * one EntidadeAiseEntity, and those of that entity for one codTela string.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface RepositoryParametroRecadastro extends RepositoryDef {

	List<RhParametroRecadastroEntity> findAll();

	List<RhParametroRecadastroEntity> findAllByEntidade(EntidadeAiseEntity entidade);

	List<RhParametroRecadastroEntity> findByTela(EntidadeAiseEntity entidade, String codTela);

}

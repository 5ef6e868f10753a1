/*
 * Declares one lookup that maps a PessoaEntity to an RhPessoaEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public interface RepositoryRhPessoa extends RepositoryDef {

    RhPessoaEntity buscarRhPessoa(PessoaEntity pessoaEntity);

}

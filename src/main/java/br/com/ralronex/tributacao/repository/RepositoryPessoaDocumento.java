/*
 * Lists storage operations for PessoaDocumentoEntity records, grouped around their owning
 * PessoaEntity, plus lookup by idUnico and a sequence source.
 */
package br.com.ralronex.tributacao.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

public interface RepositoryPessoaDocumento extends RepositoryDef {
	PessoaDocumentoEntity saveOrUpdate(PessoaDocumentoEntity pessoaDocumento);
	
	/**
	 * Returns a boxed Long, so a pessoa with no documents may yield null rather than zero,
	 * depending on the implementation.
	 */
	Long maxPessoaDocumentoByPessoa(PessoaEntity pessoa);

	List<PessoaDocumentoEntity> findArquivosEnviadosByPessoa(PessoaEntity pessoa);

	PessoaDocumentoEntity loadByIdUnico(Long idUnico);

	Long getSequenceEloArquivo();
	
}

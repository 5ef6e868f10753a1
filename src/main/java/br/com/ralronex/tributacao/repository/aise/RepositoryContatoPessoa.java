/*
 * Declares reads and two save paths for ContatoPessoaEntity. Records are found through a
 * PessoaEntity, by idUnico, or by raw person id and sequence number.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

public interface RepositoryContatoPessoa extends RepositoryDef {

	/**
	 * Returns a sequence value for the given pessoa, used alongside findByIdPessoaIdSequencia.
	 */
	public Long retornaSequenciaContatoPessoa(PessoaEntity pessoa);

	public ContatoPessoaEntity carregarUltimoContato(PessoaEntity pessoa);

	public ContatoPessoaEntity loadByIdUnico(Long idUnico);

	/**
	 * Takes raw Long ids, not a PessoaEntity.
	 */
	public ContatoPessoaEntity findByIdPessoaIdSequencia(Long pessoa, Long sequencia);

	public ContatoPessoaEntity refresh(ContatoPessoaEntity contatoPessoa);

	/**
	 * One of two save paths; only this one declares UnicoClientException, so callers must handle
	 * it.
	 */
	public ContatoPessoaEntity saveOrUpdateUnico(ContatoPessoaEntity contatoPessoa) throws UnicoClientException;

	public ContatoPessoaEntity saveOrUpdateHibernate(ContatoPessoaEntity contatoPessoa);

}

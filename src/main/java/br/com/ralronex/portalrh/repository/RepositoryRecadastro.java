/*
 * Declares storage for RecadastroEntity: saving, loading by id, and carregarUltimoRecadastro for
 * an employee, plus an EloArquivo sequence getter and a report returned as raw bytes for a
 * RecadastroEnvioEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.folha.domain.RecadastroEnvioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRecadastro extends RepositoryDef {
	
	public RecadastroEntity carregarUltimoRecadastro(RhFuncionarioEntity funcionario);

	public RecadastroEntity saveOrUpdate(RecadastroEntity recadastro);
	
	public Long getSequenceEloArquivo();

	public RecadastroEntity load(Long idRecadastro);
	
	public byte[] getRelatorio(RecadastroEnvioEntity solicitacao);
}

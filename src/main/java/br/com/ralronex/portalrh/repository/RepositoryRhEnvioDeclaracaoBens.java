package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhEnvioDeclaracaoBens extends RepositoryDef {

	RhEnvioDeclaracaoBensEntity saveOrUpdate(RhEnvioDeclaracaoBensEntity declaracao);

	/**
	 * The single-entity return means one declaration is expected per employee id and year.
	 */
	RhEnvioDeclaracaoBensEntity carregarDeclaracao(Long funcionarioId, Long ano);

	Long getSequenceEloArquivo();

}

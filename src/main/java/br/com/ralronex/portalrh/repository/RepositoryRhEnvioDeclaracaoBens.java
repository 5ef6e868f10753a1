package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhEnvioDeclaracaoBens extends RepositoryDef {

	RhEnvioDeclaracaoBensEntity saveOrUpdate(RhEnvioDeclaracaoBensEntity declaracao);

	/**
	 * The single-entity return means one declaration is expected per declaracaoBens and matricula.
	 */
	RhEnvioDeclaracaoBensEntity carregarDeclaracao(Long declaracaoBens, Long matricula);

	Long getSequenceEloArquivo();

}

package br.com.ralronex.tributacao.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.AppWebConfEntity;

public interface RepositoryAppWebConf extends RepositoryDef {

	/**
	 * A configuração da aplicação web (primeira linha de appwebconf), ou null quando não há.
	 */
	AppWebConfEntity loadAppWebConf();
}

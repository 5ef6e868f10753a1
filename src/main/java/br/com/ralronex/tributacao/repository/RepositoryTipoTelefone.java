/*
 * Repository contract with a single lookup of a telephone type by its id.
 */
package br.com.ralronex.tributacao.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.TipoTelefoneEntity;

/**
 * Tipos de telefone (tabela tipotelefone).
 */
public interface RepositoryTipoTelefone extends RepositoryDef {

	TipoTelefoneEntity load(Long id);
}

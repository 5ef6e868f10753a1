/*
 * Declares an empty repository interface that does not extend RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

public interface RepositoryRhGrupoDocumento {
}

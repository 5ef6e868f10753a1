package br.com.ralronex.portalrh.repository;

/**
 * Unlike the other repositories here, this does not extend RepositoryDef.
 */
public interface RepositoryRegistro {
}

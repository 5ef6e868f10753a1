package br.com.ralronex.repositoryLayer;

/**
 * Marca as interfaces de repositorio.
 */
public interface RepositoryDef {

}

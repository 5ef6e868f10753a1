/*
 * Declares an empty interface that neither extends RepositoryDef nor adds methods.
 */
package br.com.ralronex.portalrh.repository;

public interface RepositoryRhEnvioDocumentoTramite  {

}

/*
 * Contract for two integration checks, of which only isIntegradoTotal may raise
 * UnicoClientException, and for authenticating a username with a password hash.
 */
package br.com.ralronex.tributacao.service;

import br.com.ralronex.unico.rest.exception.UnicoClientException;

public interface SrvUnico {

    public boolean isIntegrado();
    
    public boolean isIntegradoTotal() throws UnicoClientException;
    
    public String autenticar(String username, String passwordHash) throws UnicoClientException;
}

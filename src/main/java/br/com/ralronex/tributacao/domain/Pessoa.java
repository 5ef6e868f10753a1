package br.com.ralronex.tributacao.domain;

/**
 * Exposes only the Long identifier, and declares no setter.
 */
public interface Pessoa {

    /**
     * Identifica a pessoa no sistema
     */
    Long getPessoa();

}

/*
 * Declares one operation that maps a login and senha pair to an
 * RhPreCadastroInscritoConcursoEntity.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;

public interface SrvLoginConcurso {
    RhPreCadastroInscritoConcursoEntity autenticar(String login, String senha);
}

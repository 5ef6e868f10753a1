/*
 * Declares persistence for RhPreCadastroInscritoConcursoEntity, pairing a save-or-update and a
 * Long sequence with lookups keyed by Strings.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

public interface RepositoryRhPreCadastroInscritoConcurso extends RepositoryDef {

    RhPreCadastroInscritoConcursoEntity saveOrUpdate(RhPreCadastroInscritoConcursoEntity cadastroInscritoConcursoEntity);

    Long getSequence();

    RhPreCadastroInscritoConcursoEntity isLoginValido(String cpf, String senha);

    /**
     * Has the same two-String shape as isLoginValido, but usuario comes first instead of cpf, so
     * arguments passed in the wrong order still compile.
     */
    RhPreCadastroInscritoConcursoEntity carregarPreCadastro(String usuario, String senha);

    boolean isCpfJaExiste(String cpf);


}

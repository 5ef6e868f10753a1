/*
 * Declares one query that returns a List of RhEstagiarioRecessoEntity for a given
 * RhEstagiarioEntity, with no write methods.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioRecessoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhRecessoEstagiario extends RepositoryDef {

    List<RhEstagiarioRecessoEntity> carregarRecessos(RhEstagiarioEntity estagiario);
}

/*
 * Declares save, unrestricted listing and removal for RhTopicoEntity. The interface extends no
 * other type.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhTopicoEntity;

import java.util.List;

public interface RepositoryRhTopico {

    RhTopicoEntity save(RhTopicoEntity questionario);

    List<RhTopicoEntity> findAllUnlimited();

    void remove(RhTopicoEntity topicoEntity);
}

/*
 * Declares reads and writes for RhCandidatoMensagensEntity: records are listed by a cpf String and
 * saved through saveOrUpdate, which returns the entity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RespositoryConsultasCandidato extends RepositoryDef {

    public List<RhCandidatoMensagensEntity> carregarMensagens(String cpf);

    RhCandidatoMensagensEntity saveOrUpdate(RhCandidatoMensagensEntity obj);
}

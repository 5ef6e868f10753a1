/*
 * Declares read access to NaturezaJuridicaEntity records, either by Long id or as a list through
 * two argument-free methods.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.NaturezaJuridicaEntity;

import java.util.List;

/**
 * Operações na base relativas a {@link NaturezaJuridicaEntity}
 */
public interface RepositoryNaturezaJuridica extends RepositoryDef {


    NaturezaJuridicaEntity findById(Long id);

    List<NaturezaJuridicaEntity> findAll();

    List<NaturezaJuridicaEntity> findAllUnlimited();
}

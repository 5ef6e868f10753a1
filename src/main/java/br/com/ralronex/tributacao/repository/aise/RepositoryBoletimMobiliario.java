/*
 * Declares save, lookup and removal for BoletimMobiliarioEntity rows that belong to a
 * CadastroGeralAiseEntity. Rows can be narrowed by ModeloCampoEntity or by a modelo-grupo id and
 * grupo id.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.BoletimMobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ModeloCampoEntity;

import java.util.List;

public interface RepositoryBoletimMobiliario extends RepositoryDef {
	BoletimMobiliarioEntity saveOrUpdate(BoletimMobiliarioEntity cadastro);
	/**
	 * Returns a single entity, so the pair of cadastro and modelo campo is expected to identify at
	 * most one row.
	 */
	BoletimMobiliarioEntity findByCadastroGeralAndModelCampo(CadastroGeralAiseEntity cadastro, ModeloCampoEntity modeloCampo);
	List<BoletimMobiliarioEntity> findByCadastroGeral(CadastroGeralAiseEntity cadastro);
	/**
	 * Narrows by two raw Long ids rather than entities.
	 */
	List<BoletimMobiliarioEntity> findByCadastroGeralEModeloGrupo(CadastroGeralAiseEntity cadastro, Long idModeloGrupo, Long idGrupo);
	void remove(BoletimMobiliarioEntity boleto);

}

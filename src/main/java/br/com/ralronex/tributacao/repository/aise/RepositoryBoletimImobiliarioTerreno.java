/*
 * Declares two reads over terreno boletim data: a boolean check on a cadastro imobiliario, and a
 * load keyed by both a cadastro and a ModeloIdentificacaoEntity.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.BoletimImobiliarioTerrenoEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroImobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.ModeloIdentificacaoEntity;

public interface RepositoryBoletimImobiliarioTerreno extends RepositoryDef {
	
	/**
	 * Returns a primitive boolean, so no null result reaches the caller.
	 */
	boolean loadPatrimonioPublico(CadastroImobiliarioEntity cadastroImobiliario);
	/**
	 * Both arguments form the lookup, so the same cadastro with another modelo can match a
	 * different row.
	 */
	BoletimImobiliarioTerrenoEntity loadByCadastro(CadastroGeralAiseEntity cadastro, ModeloIdentificacaoEntity modelo);
	
}

/*
 * Declares save and reads for CadastroGeralIsencaoEntity: a boolean check on a cadastro
 * imobiliario and a list keyed by CadastroGeralAisePK.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralIsencaoEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroImobiliarioEntity;

import java.util.List;

public interface RepositoryCadastroGeralIsencao extends RepositoryDef {
	
	CadastroGeralIsencaoEntity saveOrUpdate(CadastroGeralIsencaoEntity cadastroGeralIsencao);
	
	/**
	 * Returns a primitive boolean, so the caller always gets a definite answer.
	 */
	boolean verificaCodIsencaoCadImobiliarioParaGerarAlvara(CadastroImobiliarioEntity cadastroImobiliario);

	/**
	 * Takes the composite key, not the entity, so only the key needs to be known.
	 */
	List<CadastroGeralIsencaoEntity> getIsencaoPorCadastroGeral(CadastroGeralAisePK cadastroGeral);
	
}

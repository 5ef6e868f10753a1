/*
 * Declares dependent lookups by employee with an activity flag, by person, and by employee with a
 * kinship-degree id. It does not extend RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

public interface RepositoryRhDependente {

	/**
	 * ativo is a boxed Boolean, so the declaration admits null for it.
	 */
	public List<RhDependenteEntity>  carregarDependentes(RhFuncionarioEntity funcionario, Boolean ativo);
	
	public List<RhDependenteEntity>  carregarDependentes(PessoaEntity pessoa);
	
	public List<RhDependenteEntity>  carregarDependentesPorParentesco(RhFuncionarioEntity funcionario, Long GrauParentescoId);

}

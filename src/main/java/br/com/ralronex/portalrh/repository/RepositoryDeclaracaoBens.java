/*
 * Declares saving of RhDeclaracaoBensEntity together with reads of its parametrization: all
 * parameter entries, the groups under one parameter, and a member's existing declarations.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryDeclaracaoBens extends RepositoryDef {

	/**
	 * Returns an entity after the save or update, so callers should use the returned instance.
	 */
	public RhDeclaracaoBensEntity saveOrUpdate(RhDeclaracaoBensEntity declaracaoBens);

	public List<RhParametrizacaoDeclaracaoBensEntity> listarParametrosDeclaracao();

	/**
	 * Returns view objects rather than entities, filtered by the matricula of the member.
	 */
	public List<DeclaracaoBensVO> listarDeclaracoes(Long matricula);

	/**
	 * Groups are selected by the Long parametro, whereas listarParametrosDeclaracao takes no
	 * argument at all.
	 */
	public List<RhParametrizacaoDeclaracaoBensGrupoEntity> listarGruposBens(Long parametro);
}

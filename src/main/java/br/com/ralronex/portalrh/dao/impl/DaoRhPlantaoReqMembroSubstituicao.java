/*
 * Hibernate repository for RhPlantaoReqMembroSubstituicaoEntity records, looked up by the membro's
 * matricula through an HQL query run by the inherited findByHql.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhPlantaoReqMembroSubstituicao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhPlantaoReqMembroSubstituicao")
public class DaoRhPlantaoReqMembroSubstituicao extends DaoSequenciaHibernate<RhPlantaoReqMembroSubstituicaoEntity, Long> implements RepositoryRhPlantaoReqMembroSubstituicao{

	private static final long serialVersionUID = 1L;

	public DaoRhPlantaoReqMembroSubstituicao() {
		super(RhPlantaoReqMembroSubstituicaoEntity.class);
	}
	
	@Override
	public List<RhPlantaoReqMembroSubstituicaoEntity> carregarRequerimentosSubstituicao(Long matricula){
		// Returns every substitution request whose membro has the given matricula and whose
		// situacao is still null. The matricula is concatenated into the HQL text, so a null
		// argument is rendered as the word null.
		String hql = "select sub " +
				" from RhPlantaoReqMembroSubstituicao sub " +
				"where sub.membro.id.matricula = " + matricula +
				"   and sub.situacao is null";
		return this.findByHql(hql);
	}		
	
}

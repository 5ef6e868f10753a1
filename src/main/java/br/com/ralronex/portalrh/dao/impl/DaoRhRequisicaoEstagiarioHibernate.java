/*
 * Repository for RhRequisicaoEstagiarioEntity records. Three named PORTAL_RH sequences supply ids
 * for requisitions, their files and their trâmites. Two criteria queries list requisitions by
 * entidade, with the estagiario or the matriculaTramite as an optional second filter.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicaoEstagiario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhRequisicaoEstagiario")
public class DaoRhRequisicaoEstagiarioHibernate extends DaoSequenciaHibernate<RhRequisicaoEstagiarioEntity, Long> 
	implements RepositoryRhRequisicaoEstagiario {

	private static final long serialVersionUID = 6621920472582105470L;

	public DaoRhRequisicaoEstagiarioHibernate() {
		super(RhRequisicaoEstagiarioEntity.class);
	}

	@Override
	public Long getSequence() {
		return super.getSequence(Modulo.PORTAL_RH, "rhrequisicaoestagiario");
	}

	@Override
	public Long getSequenceArquivo() {
		return super.getSequence(Modulo.PORTAL_RH, "rhreqestagportalrharquivo");
	}

	@Override
	public Long getSequenceTramite() {
		return super.getSequence(Modulo.PORTAL_RH, "rhrequisicaoestagiariotramite");
	}

	@Override
	public List<RhRequisicaoEstagiarioEntity> carregarRequisicoes(Long entidade, Long estagiario) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhRequisicaoEstagiarioEntity.class);
		// Each filter is added only when EloNumberUtils.isBiggerThanZero accepts its value, so
		// either argument can be left out. When neither is accepted, the criteria has no
		// restriction and every requisition is returned.
		if (EloNumberUtils.isBiggerThanZero(entidade)) {
			criteria.add(Restrictions.eq("entidade.id", entidade));
		}
		if (EloNumberUtils.isBiggerThanZero(estagiario)) {
			criteria.add(Restrictions.eq("estagiario.id.estagiario", estagiario));
		}
		
		return findByCriteria(criteria);
	}

	@Override
	public List<RhRequisicaoEstagiarioEntity> carregarRequisicoesSolicitadas(Long entidade, Long responsavel) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhRequisicaoEstagiarioEntity.class);
		// Uses the same optional filtering as carregarRequisicoes, but the second value is
		// compared with matriculaTramite instead of the estagiario id.
		if (EloNumberUtils.isBiggerThanZero(entidade)) {
			criteria.add(Restrictions.eq("entidade.id", entidade));
		}
		if (EloNumberUtils.isBiggerThanZero(responsavel)) {
			criteria.add(Restrictions.eq("matriculaTramite", responsavel));
		}
		
		return findByCriteria(criteria);
	}

}

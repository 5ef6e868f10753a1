/*
 * Repository for RhControleHoleritePortalRhEntity records, keyed by payroll type, competence year
 * and month, and servant type. It supplies its own sequence for the portal module and a filtered
 * list query built as HQL text. It also has two single-record loads: one by HQL with the type
 * fixed to FUNCIONARIO, and one by criteria with the type passed in.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.repository.RepositoryRhControleHolerite;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository(value = "repositoryRhControleHolerite")
public class DaoRhControleHolerite extends DaoSequenciaHibernate<RhControleHoleritePortalRhEntity, Long> implements RepositoryRhControleHolerite{

	private static final long serialVersionUID = 1L;
	
	public DaoRhControleHolerite() {
		super(RhControleHoleritePortalRhEntity.class);
	}

	@Override
	public Long getSequence() {
		// Overrides the no-argument form to draw ids from the rhcontroleholeriteportalrh sequence
		// of the PORTAL_RH module.
		return super.getSequence(Modulo.PORTAL_RH, "rhcontroleholeriteportalrh");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhControleHoleritePortalRhEntity> consultaRhControleHolerite(ControleHoleriteVO filtro) {
		StringBuilder str = new StringBuilder();
		str.append("select ch from RhControleHoleritePortalRh ch");
		str.append(" where ch.id.rhTipoFolha.id.entidade.id = " + filtro.getEntidade().getId());
		
		// A type filter is added only when exactly one flag is set. For example, funcionario true
		// and estagiario false gives FUNCIONARIO, while both true or both false add no filter and
		// return both types.
		if(!filtro.isFuncionario() || !filtro.isEstagiario()) {
			if(filtro.isFuncionario()) {
				str.append(" and ch.id.tipoServidor = '"+ TipoServidorEnum.FUNCIONARIO.name() +"' ");
			}else if(filtro.isEstagiario()) {
				str.append(" and ch.id.tipoServidor = '" + TipoServidorEnum.ESTAGIARIO.name() +"' ");
			}
		}
		
		// Year and month filters are optional; a null value skips that filter.
		if (filtro.getExercicio() != null) {
			str.append(" and ch.id.anoCompetencia = " + filtro.getExercicio() );
		}
		
		if (filtro.getMes() != null) {
			str.append(" and ch.id.mesCompetencia = "  + filtro.getMes());
		}
		// tipoServidor holds the enum name, as the filters above show, so descending order puts
		// FUNCIONARIO before ESTAGIARIO. Within each type, the newest year and month come first,
		// then tipoFolha ascending.
		str.append(" order by ch.id.tipoServidor desc, ch.id.anoCompetencia desc, ch.id.mesCompetencia desc, ch.id.rhTipoFolha.id.tipoFolha ");
		return findByHql(str.toString());
	}

	/**
	 * Returns null for a null VO. Otherwise the one FUNCIONARIO record for entity, year, month and
	 * payroll type: the VO is an employee's payslip.
	 */
	@Override
	public RhControleHoleritePortalRhEntity carregarRhControleHolerite(RelMasterHoleriteVO controleHoleriteVo) {
		
		if(controleHoleriteVo != null) {
			
			StringBuilder str = new StringBuilder();
			str.append("select ch from RhControleHoleritePortalRh ch");
			str.append(" where ch.id.rhTipoFolha.id.entidade.id = " + controleHoleriteVo.getEntidade());
			// getAno, getMes and getTipoFolha are dereferenced with toString, so each must be set
			// whenever the VO is not null.
			str.append(" and ch.id.anoCompetencia = " + controleHoleriteVo.getAno().toString());
			str.append(" and ch.id.mesCompetencia = " + controleHoleriteVo.getMes().toString());
			str.append(" and ch.id.rhTipoFolha.id.tipoFolha = " + controleHoleriteVo.getTipoFolha().toString());
			str.append(" and ch.id.tipoServidor = '" + TipoServidorEnum.FUNCIONARIO.name() + "'");
			
			return findUniqueByHql(str.toString(), null);
		}
		
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public RhControleHoleritePortalRhEntity carregarControleHoleritePorCompetenciaTipoFolha(Long entidade, Long anoCompetencia, Long mesCompetencia, 
																							Long tipoFolha, TipoServidorEnum tipoServidor) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhControleHoleritePortalRhEntity.class);
		// Unlike carregarRhControleHolerite, the servant type is a parameter here and is compared
		// as the enum itself, so the same competence can also return the ESTAGIARIO record.
		criteria.add(Restrictions.eq("id.tipoServidor", tipoServidor));
		criteria.add(Restrictions.eq("id.rhTipoFolha.id.entidade.id", entidade));
		criteria.add(Restrictions.eq("id.anoCompetencia", anoCompetencia));
		criteria.add(Restrictions.eq("id.mesCompetencia", mesCompetencia));
		criteria.add(Restrictions.eq("id.rhTipoFolha.id.tipoFolha", tipoFolha));
		return findByCriteriaUnique(criteria);
	}

}

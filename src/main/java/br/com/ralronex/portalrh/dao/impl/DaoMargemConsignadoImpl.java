/*
 * Reads the margin stored in MargemConsignadoEntity for one employee, matching the row by the
 * employee's entity id and registration, and returns it as a BigDecimal. A missing row or missing
 * value gives zero, and any error raised while querying is rethrown as ConsignadoException.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.MargemConsignadoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.exception.ConsignadoException;
import br.com.ralronex.portalrh.repository.RepositoryMargemConsignado;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.math.BigDecimal;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryMargemConsignado")
public class DaoMargemConsignadoImpl extends 
							DaoSequenciaHibernate<MargemConsignadoEntity, Long> implements RepositoryMargemConsignado {

	private static final long serialVersionUID = 133240088976564916L;

	public DaoMargemConsignadoImpl() {
		super(MargemConsignadoEntity.class);
	}

	@Override
	public BigDecimal carregarMargemConsignado(RhFuncionarioEntity rhFuncionario) throws BaseException {
		try {
			DetachedCriteria criteria = DetachedCriteria.forClass(MargemConsignadoEntity.class);
			// Both keys come from the employee's composite id, so a null employee, id or entity
			// throws here and ends in the catch below.
			criteria.add(Restrictions.eq("entidade", rhFuncionario.getId().getEntidade().getId()));
			criteria.add(Restrictions.eq("matricula", rhFuncionario.getId().getMatricula()));
			
			MargemConsignadoEntity margemConsignado = findByCriteriaUnique(criteria);
			
			// A missing row and a null margin both give zero, so callers always receive a number.
			if(margemConsignado != null && margemConsignado.getMargem() != null){
				return margemConsignado.getMargem();
			}
			
			return BigDecimal.ZERO;
			
		} catch (Exception e) {
			throw new ConsignadoException(" Não foi possível realizar o cálculo da margem."
					+ " Ocorreu um problema na consulta da view V_MARGEMCONSIGNADO."
					+ " Favor entrar em contato com o suporte!");
		}
	}

}

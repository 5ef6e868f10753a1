/*
 * Data access for RhTipoReqEstagiario records, adding no methods to those inherited from the
 * superclass.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhTipoReqEstagiarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoReqEstagiario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

/**
 * Implementação dos métodos de acesso a dados da classe RhTipoReqEstagiario
 * 
 */
@Repository("repositoryRhTipoReqEstagiario")
public class DaoRhTipoRequisicaoEstagiario extends DaoSequenciaHibernate<RhTipoReqEstagiarioEntity, Long>
		implements RepositoryRhTipoReqEstagiario {

	private static final long serialVersionUID = -7955037210471476500L;

	/**
	 * Passes the superclass the PORTAL_RH module and a name string along with the entity class,
	 * the same module-plus-name pair that getSequence receives elsewhere.
	 */
	public DaoRhTipoRequisicaoEstagiario() {
		super(RhTipoReqEstagiarioEntity.class, Modulo.PORTAL_RH, "RHTIPOREQESTAGPORTALRH");
	}

}

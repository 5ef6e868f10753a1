/*
 * Repository for RhPreCadastroEntity whose two id sources are named sequences under the
 * RECURSOSHUMANOS module: one for pre-cadastro records and one for their attachments. The base
 * class itself is built with the PORTAL_RH module and the name RHPRECADASTRO.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPreCadastroEntity;
import br.com.ralronex.portalrh.repository.RepositoryPreCadastroEstagiario;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhPreCadastroEstagiario")
public class DaoRhPreCadastroEstagiario extends DaoSequenciaHibernate<RhPreCadastroEntity, Long> 
		implements RepositoryPreCadastroEstagiario {

	private static final long serialVersionUID = -2352826420575422871L;
	
	public DaoRhPreCadastroEstagiario() {
		super(RhPreCadastroEntity.class, Modulo.PORTAL_RH, "RHPRECADASTRO");
	}
	
	@Override
	public Long getSequence() {
		return super.getSequence(Modulo.RECURSOSHUMANOS, "rhPreCadastroEstagiario");
	}
	
	@Override
	public Long getSequencePreCadastroAnexo() {
		return super.getSequence(Modulo.RECURSOSHUMANOS, "rhPreCadastroAnexo");
	}
}

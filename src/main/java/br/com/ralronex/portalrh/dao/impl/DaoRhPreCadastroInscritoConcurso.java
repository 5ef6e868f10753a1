/*
 * Looks up pre-registration records of contest applicants by CPF, with or without a password, and
 * draws new ids from a named sequence. Each lookup builds a Hibernate criteria on the entity and
 * returns the single result of findByCriteriaUnique. The two login methods differ only in whether
 * the password filter is required.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhPreCadastroInscritoConcurso;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhPreCadastroInscritoConcurso")
public class DaoRhPreCadastroInscritoConcurso extends DaoSequenciaHibernate<RhPreCadastroInscritoConcursoEntity, Long> implements RepositoryRhPreCadastroInscritoConcurso {

	
	private static final long serialVersionUID = 1L;

	public DaoRhPreCadastroInscritoConcurso() {
		super(RhPreCadastroInscritoConcursoEntity.class, Modulo.PORTAL_RH, "RHPRECADASTROINSCRITOCONCURSO");
	}

	@Override
	public Long getSequence() {
		// The id sequence is read under the human resources module, not the portal module given to
		// the constructor.
		return super.getSequence(Modulo.RECURSOSHUMANOS, "RHPRECADINSCRITOCONCURSO");
	}

	@Override
	public RhPreCadastroInscritoConcursoEntity isLoginValido(String cpf, String senha) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhPreCadastroInscritoConcursoEntity.class);
		criteria.add(Restrictions.eq("cpf", cpf));
		criteria.add(Restrictions.eq("senha", senha));
		
		return findByCriteriaUnique(criteria);
	}

	@Override
	public RhPreCadastroInscritoConcursoEntity carregarPreCadastro(String usuario, String senha) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhPreCadastroInscritoConcursoEntity.class);
		criteria.add(Restrictions.eq("cpf", usuario));
		// An empty password leaves out the password filter, so the record is then found by CPF
		// alone.
		if (!EloStringUtils.isEmpty(senha)) { 
			criteria.add(Restrictions.eq("senha", senha));
		}
		
		return findByCriteriaUnique(criteria);
	}

	@Override
	public boolean isCpfJaExiste(String cpf) {
		DetachedCriteria criteria = DetachedCriteria.forClass(RhPreCadastroInscritoConcursoEntity.class);
		criteria.add(Restrictions.eq("cpf", cpf));
		
		// The result is true when a record with this CPF is found. The password plays no part
		// here.
		return Objects.nonNull(findByCriteriaUnique(criteria));
	}

}

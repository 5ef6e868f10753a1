/*
 * Composite key that identifies a payroll event by its entity and event code. Both parts take part
 * in equals and hashCode, so two keys are equal when the entities are equal and the codes match.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do evento da folha: entidade e código do evento.
 */
@Embeddable
public class RhEventoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The entity association is read-only here: on insert or update, JPA does not write the
	 * entidade column from this field.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	@Column(name = "evento")
	private Long evento;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getEvento() {
		return evento;
	}

	public void setEvento(Long evento) {
		this.evento = evento;
	}

	@Override
	public int hashCode() {
		return Objects.hash(entidade, evento);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof check also admits subclasses such as persistence proxies; null fails it
		// and yields false.
		if (!(obj instanceof RhEventoPK)) {
			return false;
		}
		RhEventoPK other = (RhEventoPK) obj;
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(evento, other.evento);
	}
}

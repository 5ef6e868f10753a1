/*
 * Composite key of a class's calculation event: an EntidadeEntity reference plus numeric class and
 * event codes. equals and hashCode compare all three parts, so two keys are the same only when
 * entidade, classe and evento all match.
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
 * Chave do evento de cálculo de uma classe: entidade, classe e evento.
 */
@Embeddable
public class RhEventoCalculoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * insertable and updatable false make the entidade column read-only through this mapping.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	@Column(name = "classe")
	private Long classe;

	@Column(name = "evento")
	private Long evento;

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public Long getClasse() {
		return classe;
	}

	public void setClasse(Long classe) {
		this.classe = classe;
	}

	public Long getEvento() {
		return evento;
	}

	public void setEvento(Long evento) {
		this.evento = evento;
	}

	@Override
	public int hashCode() {
		// This hashes the same three fields that equals compares, which keeps the contract between
		// them.
		return Objects.hash(entidade, classe, evento);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhEventoCalculoPK)) {
			return false;
		}
		RhEventoCalculoPK other = (RhEventoCalculoPK) obj;
		// Null parts match only null parts. Entity matching relies on EntidadeEntity.equals.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(classe, other.classe)
				&& Objects.equals(evento, other.evento);
	}
}

/*
 * Composite key for a selector row, made of a module reference and the selector name. Equality and
 * hashing use both parts, so two keys match only when the module and the name both match.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do seletor (permissão): módulo e nome do seletor, p.ex. ROLE_PORTALRH_PARAMETROS.
 */
@Embeddable
public class SeletorPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Many-to-one join from the modulo column to ModuloEntity's modulo column, so key equality
	 * also depends on how ModuloEntity implements equals.
	 */
	@ManyToOne
	@JoinColumn(name = "modulo", referencedColumnName = "modulo")
	private ModuloEntity modulo;

	@Column(name = "seletor")
	private String seletor;

	public ModuloEntity getModulo() {
		return modulo;
	}

	public void setModulo(ModuloEntity modulo) {
		this.modulo = modulo;
	}

	public String getSeletor() {
		return seletor;
	}

	public void setSeletor(String seletor) {
		this.seletor = seletor;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal keys hash alike; a null field
		// hashes without error.
		return Objects.hash(modulo, seletor);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SeletorPK)) {
			return false;
		}
		SeletorPK other = (SeletorPK) obj;
		return Objects.equals(modulo, other.modulo)
				&& Objects.equals(seletor, other.seletor);
	}
}

/*
 * Composite key of a generic frontage of a property: the property, joined by tipocadastro and
 * cadastrogeral, and a sequence within it. It implements TestadaPk and compares by the property's
 * id plus the sequence.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.tributacao.interfaces.TestadaPk;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de uma testada genérica de um imóvel: o imóvel e a sequência.
 */
@Embeddable
public class CadastroImobiliarioTestadaGenericaPK implements TestadaPk {

	private static final long serialVersionUID = 1L;

	/**
	 * The property has only a getter, so it comes from the loaded row.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroImobiliarioEntity cadastroImobiliario;

	@Column(name = "sequencia")
	private Long sequencia;

	public CadastroImobiliarioEntity getCadastroImobiliario() {
		return cadastroImobiliario;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		// Uses the property's id, or null when it is absent, together with the sequence, which
		// keeps the hash consistent with equals.
		return Objects.hash(cadastroImobiliario == null ? null : cadastroImobiliario.getId(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CadastroImobiliarioTestadaGenericaPK)) {
			return false;
		}
		CadastroImobiliarioTestadaGenericaPK other = (CadastroImobiliarioTestadaGenericaPK) obj;
		// The property is compared by id, and a missing property matches only a missing one. The
		// sequence must also match, with null equal to null.
		return Objects.equals(cadastroImobiliario == null ? null : cadastroImobiliario.getId(),
				other.cadastroImobiliario == null ? null : other.cadastroImobiliario.getId()) && Objects.equals(sequencia, other.sequencia);
	}
}

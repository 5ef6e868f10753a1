/*
 * Composite key of a link between a cadastro mobiliário and a CNAE. It joins a
 * CadastroMobiliarioEntity through two columns and a CnaeEntity through one, and compares keys by
 * the ids of those two entities rather than by the entity objects, so keys built from different
 * instances with equal ids are the same key. hashCode and equals read the same two ids.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de MobiliarioCnaeEntity: o cadastro mobiliário e o CNAE.
 */
@Embeddable
public class MobiliarioCnaePK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The mobiliário side of the key is read from tipocadastro and cadastrogeral together.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroMobiliarioEntity cadastroMobiliario;

	@ManyToOne
	@JoinColumn(name = "cnae")
	private CnaeEntity cnae;

	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}

	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}

	public CnaeEntity getCnae() {
		return cnae;
	}

	@Override
	public int hashCode() {
		// A null association adds null to the hash, so a key with neither side set still hashes
		// without error.
		return Objects.hash(cadastroMobiliario == null ? null : cadastroMobiliario.getId(), cnae == null ? null : cnae.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MobiliarioCnaePK)) {
			return false;
		}
		MobiliarioCnaePK other = (MobiliarioCnaePK) obj;
		return Objects.equals(cadastroMobiliario == null ? null : cadastroMobiliario.getId(), other.cadastroMobiliario == null ? null : other.cadastroMobiliario.getId())
				&& Objects.equals(cnae == null ? null : cnae.getId(), other.cnae == null ? null : other.cnae.getId());
	}
}

/*
 * Embeddable composite key of a contrato social: the owning cadastro mobiliário, joined on
 * tipocadastro and cadastrogeral, plus a number. Equality and hashing compare the owner's getId()
 * result, not the owner instance.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de ContratoSocialEntity: o cadastroMobiliario e a sequencia.
 */
@Embeddable
public class ContratoSocialPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroMobiliarioEntity cadastroMobiliario;

	/**
	 * The Java field is named sequencia but is stored in column contratosocial, the column name
	 * that ContratoSocialPessoaPK uses in its three-column join to a contract.
	 */
	@Column(name = "contratosocial")
	private Long sequencia;

	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}

	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		// A null owner counts as a null id. For example, two keys with no owner and sequencia 5
		// hash alike and compare as equal.
		return Objects.hash(cadastroMobiliario == null ? null : cadastroMobiliario.getId(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ContratoSocialPK)) {
			return false;
		}
		ContratoSocialPK other = (ContratoSocialPK) obj;
		return Objects.equals(cadastroMobiliario == null ? null : cadastroMobiliario.getId(), other.cadastroMobiliario == null ? null : other.cadastroMobiliario.getId())
				&& Objects.equals(sequencia, other.sequencia);
	}
}

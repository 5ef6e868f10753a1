/*
 * Composite key of an exemption: the cadastro geral, joined by tipocadastro and cadastrogeral, and
 * a sequence number among that registration's exemptions. Equality and hashing use the
 * registration's id and the sequence.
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
 * Chave de CadastroGeralIsencaoEntity: o cadastroGeral e a sequencia.
 */
@Embeddable
public class CadastroGeralIsencaoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroGeralAiseEntity cadastroGeral;

	@Column(name = "sequencia")
	private Long sequencia;

	public CadastroGeralAiseEntity getCadastroGeral() {
		return cadastroGeral;
	}

	public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		// Hashes the registration's id, or null when it is absent, together with the sequence.
		return Objects.hash(cadastroGeral == null ? null : cadastroGeral.getId(), sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CadastroGeralIsencaoPK)) {
			return false;
		}
		CadastroGeralIsencaoPK other = (CadastroGeralIsencaoPK) obj;
		// Compares ids so that exemption 1 of one registration equals exemption 1 of another
		// loaded copy of that registration. Exemption 2 of the same registration is not equal.
		return Objects.equals(cadastroGeral == null ? null : cadastroGeral.getId(), other.cadastroGeral == null ? null : other.cadastroGeral.getId())
				&& Objects.equals(sequencia, other.sequencia);
	}
}

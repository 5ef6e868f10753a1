/*
 * Maps one rhpessoa row to a JPA entity keyed by the embedded RhPessoaPK, holding the birth date
 * and the pis and deficiente texts. Equality and hashing use only that key, so two loaded copies
 * of the same pessoa compare equal.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Dados de RH da pessoa (tabela rhpessoa): nascimento, PIS e deficiência (\
 */
@Entity(name = "RhPessoa")
@Table(name = "rhpessoa")
public class RhPessoaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhPessoaPK id;

	/**
	 * TemporalType.DATE keeps only the calendar day in the column; any time of day set on the Date
	 * is not stored.
	 */
	@Column(name = "datanascimento")
	@Temporal(TemporalType.DATE)
	private Date dataNascimento;

	private String pis;

	private String deficiente;

	public RhPessoaPK getId() {
		return id;
	}

	public void setId(RhPessoaPK id) {
		this.id = id;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getPis() {
		return pis;
	}

	public void setPis(String pis) {
		this.pis = pis;
	}

	public String getDeficiente() {
		return deficiente;
	}

	public void setDeficiente(String deficiente) {
		this.deficiente = deficiente;
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		// A null key hashes to 0; otherwise the key's own hash is used.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhPessoaEntity)) {
			return false;
		}
		RhPessoaEntity other = (RhPessoaEntity) obj;
		// Distinct instances with a null id are never equal, not even to each other; with an id
		// set, RhPessoaPK.equals decides.
		return id != null && id.equals(other.id);
	}
}

/*
 * Head of a unit during a validity period. The key pairs the unit with the head's registration
 * number. The employee association reuses the entidade and matricula columns and is read-only, so
 * the key alone decides who is stored. Equality and hashing depend only on that key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Responsável (chefia) de uma lotação num período de validade.
 */
@Entity(name = "RhLotacaoResponsavel")
@Table(name = "rhlotacaoresponsavel")
public class RhLotacaoResponsavelEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhLotacaoResponsavelPK id;

	/**
	 * The start and end of validity are DATE-only. This class does not compare them against each
	 * other.
	 */
	@Column(name = "iniciovalidade")
	@Temporal(TemporalType.DATE)
	private Date inicioValidade;

	@Column(name = "fimvalidade")
	@Temporal(TemporalType.DATE)
	private Date fimValidade;

	/**
	 * Loads the employee through entidade and matricula, columns the key already writes. This
	 * mapping is read-only, so setFuncionario does not change which employee is stored.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "matricula", referencedColumnName = "matricula", insertable = false, updatable = false) })
	private RhFuncionarioEntity funcionario;

	public RhLotacaoResponsavelPK getId() {
		return id;
	}

	public void setId(RhLotacaoResponsavelPK id) {
		this.id = id;
	}

	public Date getInicioValidade() {
		return inicioValidade;
	}

	public void setInicioValidade(Date inicioValidade) {
		this.inicioValidade = inicioValidade;
	}

	public Date getFimValidade() {
		return fimValidade;
	}

	public void setFimValidade(Date fimValidade) {
		this.fimValidade = fimValidade;
	}

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	/**
	 * A lotação da qual é responsável (parte da chave).
	 */
	public RhLotacaoEntity getRhLotacao() {
		// Returns null rather than throwing when the key has not been set.
		return id == null ? null : id.getLotacao();
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		// An instance without a key hashes to 0, which matches its equals.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhLotacaoResponsavelEntity)) {
			return false;
		}
		RhLotacaoResponsavelEntity other = (RhLotacaoResponsavelEntity) obj;
		// An unsaved instance with a null key equals only itself.
		return id != null && id.equals(other.id);
	}
}

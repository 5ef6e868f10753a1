/*
 * Embeddable composite key for a lotacao-inciso link, made of three parts: an inciso, a lotacao
 * joined on four columns, and a start-of-validity date. equals and hashCode use all three parts
 * and accept nulls. Their results therefore depend on how RhIncisoEntity, RhLotacaoEntity and Date
 * define equality.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhLotacaoIncisoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "inciso", referencedColumnName = "inciso")
	private RhIncisoEntity inciso;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao"),
			@JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao"),
			@JoinColumn(name = "lotacao", referencedColumnName = "lotacao") })
	private RhLotacaoEntity lotacao;

	private Date inicioValidade;

	public Date getInicioValidade() {
		return inicioValidade;
	}

	public void setInicioValidade(Date inicioValidade) {
		this.inicioValidade = inicioValidade;
	}

	public RhIncisoEntity getInciso() {
		return inciso;
	}

	public void setInciso(RhIncisoEntity inciso) {
		this.inciso = inciso;
	}

	public RhLotacaoEntity getLotacao() {
		return lotacao;
	}

	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so keys that are equal always give
		// equal hashes.
		return Objects.hash(inciso, lotacao, inicioValidade);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof rejects null and accepts subclasses, unlike the getClass check used by the
		// other keys here.
		if (!(obj instanceof RhLotacaoIncisoPK)) {
			return false;
		}
		RhLotacaoIncisoPK other = (RhLotacaoIncisoPK) obj;
		return Objects.equals(inciso, other.inciso)
			&& Objects.equals(lotacao, other.lotacao)
			&& Objects.equals(inicioValidade, other.inicioValidade);
	}
}

/*
 * Maps each row of v_vidafuncional_premio to an object under the JPA entity name
 * VidaFuncionalPremio, with movimentacaoAssegura as the primary key. Each field has a plain getter
 * and setter. equals, hashCode and toString all use the same thirteen fields, movimentacao through
 * descricao, so objects that agree on those fields are equal and share a hash.
 * movimentacaoAssegura and diasPecunia take part in none of the three.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "VidaFuncionalPremio")
@Table(name = "v_vidafuncional_premio")
public class VidaFuncionalLicencaPremioEntity implements EntityDef {

	private static final long serialVersionUID = 2540020747165975852L;

	/**
	 * movimentacaoAssegura is the key the provider uses for identity, yet equals and hashCode
	 * leave it out, so two instances with different keys but the same thirteen compared fields are
	 * equal.
	 */
	@Id
	private Long movimentacaoAssegura;
	
	/**
	 * movimentacao is an ordinary column here, not the key, and it is one of the thirteen values
	 * equals and hashCode use.
	 */
	private Long movimentacao;

	private Long entidade;

	private Long matricula;

	private Date aquisitivoInicial;

	private Date aquisitivoFinal;

	private Date inicioGozo;

	private Date fimGozo;

	/**
	 * diasGozo, quinquenio, direito and saldo are stored as given; no member derives one from
	 * another or from the dates.
	 */
	private Long diasGozo;

	private Date assegurado;

	private Long quinquenio;

	private Long direito;

	private Long saldo;
	
	private String descricao;

	/**
	 * diasPecunia is held as text rather than as a number and, like the key, is ignored by equals,
	 * hashCode and toString.
	 */
	private String diasPecunia;
	
	/**
	 * @return the movimentacao
	 */
	public Long getMovimentacao() {
		return movimentacao;
	}

	/**
	 * @param movimentacao
	 *            the movimentacao to set
	 */
	public void setMovimentacao(Long movimentacao) {
		this.movimentacao = movimentacao;
	}

	/**
	 * @return the entidade
	 */
	public Long getEntidade() {
		return entidade;
	}

	/**
	 * @param entidade
	 *            the entidade to set
	 */
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	/**
	 * @return the matricula
	 */
	public Long getMatricula() {
		return matricula;
	}

	/**
	 * @param matricula
	 *            the matricula to set
	 */
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	/**
	 * @return the aquisitivoInicial
	 */
	public Date getAquisitivoInicial() {
		return aquisitivoInicial;
	}

	/**
	 * @param aquisitivoInicial
	 *            the aquisitivoInicial to set
	 */
	public void setAquisitivoInicial(Date aquisitivoInicial) {
		this.aquisitivoInicial = aquisitivoInicial;
	}

	/**
	 * @return the aquisitivoFinal
	 */
	public Date getAquisitivoFinal() {
		return aquisitivoFinal;
	}

	/**
	 * @param aquisitivoFinal
	 *            the aquisitivoFinal to set
	 */
	public void setAquisitivoFinal(Date aquisitivoFinal) {
		this.aquisitivoFinal = aquisitivoFinal;
	}

	/**
	 * @return the inicioGozo
	 */
	public Date getInicioGozo() {
		return inicioGozo;
	}

	/**
	 * @param inicioGozo
	 *            the inicioGozo to set
	 */
	public void setInicioGozo(Date inicioGozo) {
		this.inicioGozo = inicioGozo;
	}

	/**
	 * @return the fimGozo
	 */
	public Date getFimGozo() {
		return fimGozo;
	}

	/**
	 * @param fimGozo
	 *            the fimGozo to set
	 */
	public void setFimGozo(Date fimGozo) {
		this.fimGozo = fimGozo;
	}

	/**
	 * @return the diasGozo
	 */
	public Long getDiasGozo() {
		return diasGozo;
	}

	/**
	 * @param diasGozo
	 *            the diasGozo to set
	 */
	public void setDiasGozo(Long diasGozo) {
		this.diasGozo = diasGozo;
	}

	/**
	 * @return the assegurado
	 */
	public Date getAssegurado() {
		return assegurado;
	}

	/**
	 * @param assegurado
	 *            the assegurado to set
	 */
	public void setAssegurado(Date assegurado) {
		this.assegurado = assegurado;
	}

	/**
	 * @return the quinquenio
	 */
	public Long getQuinquenio() {
		return quinquenio;
	}

	/**
	 * @param quinquenio
	 *            the quinquenio to set
	 */
	public void setQuinquenio(Long quinquenio) {
		this.quinquenio = quinquenio;
	}

	/**
	 * @return the direito
	 */
	public Long getDireito() {
		return direito;
	}

	/**
	 * @param direito
	 *            the direito to set
	 */
	public void setDireito(Long direito) {
		this.direito = direito;
	}

	/**
	 * @return the saldo
	 */
	public Long getSaldo() {
		return saldo;
	}

	/**
	 * @param saldo
	 *            the saldo to set
	 */
	public void setSaldo(Long saldo) {
		this.saldo = saldo;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 *            the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Starts from 1 and, for each of the thirteen fields in a fixed order, multiplies the running
	 * value by 31 and adds that field's hash, or 0 when it is null; int overflow wraps silently.
	 * For example, with only saldo set to 5L and all other fields null, the earlier steps add 0
	 * and the result is 31 to the thirteenth power, wrapped to int, plus 5.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The field order changes only the hash number produced. Because the same fields feed
		// equals, equal objects still get equal hashes in any order.
		result = prime * result
				+ ((aquisitivoFinal == null) ? 0 : aquisitivoFinal.hashCode());
		result = prime
				* result
				+ ((aquisitivoInicial == null) ? 0 : aquisitivoInicial
						.hashCode());
		result = prime * result
				+ ((assegurado == null) ? 0 : assegurado.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result
				+ ((diasGozo == null) ? 0 : diasGozo.hashCode());
		result = prime * result + ((direito == null) ? 0 : direito.hashCode());
		result = prime * result
				+ ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((fimGozo == null) ? 0 : fimGozo.hashCode());
		result = prime * result
				+ ((inicioGozo == null) ? 0 : inicioGozo.hashCode());
		result = prime * result
				+ ((matricula == null) ? 0 : matricula.hashCode());
		result = prime * result
				+ ((movimentacao == null) ? 0 : movimentacao.hashCode());
		result = prime * result
				+ ((quinquenio == null) ? 0 : quinquenio.hashCode());
		result = prime * result + ((saldo == null) ? 0 : saldo.hashCode());
		return result;
	}

	/**
	 * Returns true only when obj is of exactly this class and each of the thirteen fields is
	 * either null in both objects or equal by that field's own equals. It returns false at the
	 * first mismatch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means that an instance of any subclass
		// is never equal to a plain instance, even when its fields match.
		if (getClass() != obj.getClass())
			return false;
		VidaFuncionalLicencaPremioEntity other = (VidaFuncionalLicencaPremioEntity) obj;
		// Each block treats two nulls as equal and a null against a non-null as unequal, and it
		// calls equals only on a non-null left side, so no NullPointerException is thrown.
		if (aquisitivoFinal == null) {
			if (other.aquisitivoFinal != null)
				return false;
		} else if (!aquisitivoFinal.equals(other.aquisitivoFinal))
			return false;
		if (aquisitivoInicial == null) {
			if (other.aquisitivoInicial != null)
				return false;
		} else if (!aquisitivoInicial.equals(other.aquisitivoInicial))
			return false;
		if (assegurado == null) {
			if (other.assegurado != null)
				return false;
		} else if (!assegurado.equals(other.assegurado))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (diasGozo == null) {
			if (other.diasGozo != null)
				return false;
		} else if (!diasGozo.equals(other.diasGozo))
			return false;
		if (direito == null) {
			if (other.direito != null)
				return false;
		} else if (!direito.equals(other.direito))
			return false;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (fimGozo == null) {
			if (other.fimGozo != null)
				return false;
		} else if (!fimGozo.equals(other.fimGozo))
			return false;
		if (inicioGozo == null) {
			if (other.inicioGozo != null)
				return false;
		} else if (!inicioGozo.equals(other.inicioGozo))
			return false;
		if (matricula == null) {
			if (other.matricula != null)
				return false;
		} else if (!matricula.equals(other.matricula))
			return false;
		if (movimentacao == null) {
			if (other.movimentacao != null)
				return false;
		} else if (!movimentacao.equals(other.movimentacao))
			return false;
		if (quinquenio == null) {
			if (other.quinquenio != null)
				return false;
		} else if (!quinquenio.equals(other.quinquenio))
			return false;
		if (saldo == null) {
			if (other.saldo != null)
				return false;
		} else if (!saldo.equals(other.saldo))
			return false;
		return true;
	}

	/**
	 * Builds one line of the form VidaFuncionalLicencaPremioEntity [movimentacao=...,
	 * entidade=..., ...]. Null fields appear as the word null, because
	 * StringBuilder.append(Object) writes them that way, and dates use Date.toString.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VidaFuncionalLicencaPremioEntity [movimentacao=");
		builder.append(movimentacao);
		builder.append(", entidade=");
		builder.append(entidade);
		builder.append(", matricula=");
		builder.append(matricula);
		builder.append(", aquisitivoInicial=");
		builder.append(aquisitivoInicial);
		builder.append(", aquisitivoFinal=");
		builder.append(aquisitivoFinal);
		builder.append(", inicioGozo=");
		builder.append(inicioGozo);
		builder.append(", fimGozo=");
		builder.append(fimGozo);
		builder.append(", diasGozo=");
		builder.append(diasGozo);		
		builder.append(", assegurado=");
		builder.append(assegurado);
		builder.append(", quinquenio=");
		builder.append(quinquenio);
		builder.append(", direito=");
		builder.append(direito);
		builder.append(", saldo=");
		builder.append(saldo);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * @return the diasPecunia
	 */
	public String getDiasPecunia() {
		return diasPecunia;
	}

	/**
	 * @param diasPecunia the diasPecunia to set
	 */
	public void setDiasPecunia(String diasPecunia) {
		this.diasPecunia = diasPecunia;
	}

	/**
	 * @return the movimentacaoAssegura
	 */
	public Long getMovimentacaoAssegura() {
		return movimentacaoAssegura;
	}

	/**
	 * @param movimentacaoAssegura the movimentacaoAssegura to set
	 */
	public void setMovimentacaoAssegura(Long movimentacaoAssegura) {
		this.movimentacaoAssegura = movimentacaoAssegura;
	}
	
}

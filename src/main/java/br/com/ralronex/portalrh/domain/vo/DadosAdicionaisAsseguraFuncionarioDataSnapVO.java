/*
 * Holds a set of counts, dates and period figures read from JSON, with Jackson's @JsonProperty
 * mapping PascalCase keys such as QtdAssegura onto the Java fields. Counts and period parts are
 * Long and the Ultimo/Proximo markers are Date, so any key missing from the JSON leaves its field
 * null. equals, hashCode and toString all work on the same eight fields: the Assegura and
 * Adicional counts and dates plus the two Ats values. The twelve Anos/Mes/Dias fields take no part
 * in them.
 */
package br.com.ralronex.portalrh.domain.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

public class DadosAdicionaisAsseguraFuncionarioDataSnapVO implements Serializable {

	/**
	 * Fixed version id for Java serialization; a stream written with a different id is rejected on
	 * reading, so change it only when old serialized forms should stop loading.
	 */
	private static final long serialVersionUID = 979359546619342270L;

	@JsonProperty("QtdAssegura")
	private Long quantidadeAssegura;

	@JsonProperty("UltimoAssegura")
	private Date ultimoAssegura;

	@JsonProperty("ProximoAssegura")
	private Date proximoAssegura;

	@JsonProperty("QtdAdicionais")
	private Long quantidadeAdicionais;

	@JsonProperty("UltimoAdicional")
	private Date ultimoAdicional;

	@JsonProperty("ProximoAdicional")
	private Date proximoAdicional;

	@JsonProperty("AtsAnual")
	private Long atsAnual;

	@JsonProperty("AtsPercAtual")
	private Long atsPercAtual;

	/**
	 * Each Av group (Privada, Publico, Atual, Total) is stored as three separate Long parts, Anos,
	 * Mes and Dias. Nothing here normalizes or cross-checks them, so every part and every total is
	 * kept exactly as received.
	 */
	@JsonProperty("AnosAvPrivada")
	private Long anosAvPrivada;

	@JsonProperty("MesAvPrivada")
	private Long mesAvPrivada;

	@JsonProperty("DiasAvPrivada")
	private Long diasAvPrivada;

	@JsonProperty("AnosAvPublico")
	private Long anosAvPublico;

	@JsonProperty("MesAvPublico")
	private Long mesAvPublico;

	@JsonProperty("DiasAvPublico")
	private Long diasAvPublico;

	@JsonProperty("AnosAvAtual")
	private Long anosAvAtual;

	@JsonProperty("MesAvAtual")
	private Long mesAvAtual;

	@JsonProperty("DiasAvAtual")
	private Long diasAvAtual;

	@JsonProperty("AnosAvTotal")
	private Long anosAvTotal;

	@JsonProperty("MesAvTotal")
	private Long mesAvTotal;

	@JsonProperty("DiasAvTotal")
	private Long diasAvTotal;

	public Long getQuantidadeAssegura() {
		return quantidadeAssegura;
	}

	public void setQuantidadeAssegura(Long quantidadeAssegura) {
		this.quantidadeAssegura = quantidadeAssegura;
	}

	public Date getUltimoAssegura() {
		return ultimoAssegura;
	}

	public void setUltimoAssegura(Date ultimoAssegura) {
		this.ultimoAssegura = ultimoAssegura;
	}

	public Date getProximoAssegura() {
		return proximoAssegura;
	}

	public void setProximoAssegura(Date proximoAssegura) {
		this.proximoAssegura = proximoAssegura;
	}

	public Long getQuantidadeAdicionais() {
		return quantidadeAdicionais;
	}

	public void setQuantidadeAdicionais(Long quantidadeAdicionais) {
		this.quantidadeAdicionais = quantidadeAdicionais;
	}

	public Date getUltimoAdicional() {
		return ultimoAdicional;
	}

	public void setUltimoAdicional(Date ultimoAdicional) {
		this.ultimoAdicional = ultimoAdicional;
	}

	public Date getProximoAdicional() {
		return proximoAdicional;
	}

	public void setProximoAdicional(Date proximoAdicional) {
		this.proximoAdicional = proximoAdicional;
	}

	public Long getAtsAnual() {
		return atsAnual;
	}

	public void setAtsAnual(Long atsAnual) {
		this.atsAnual = atsAnual;
	}

	public Long getAtsPercAtual() {
		return atsPercAtual;
	}

	public void setAtsPercAtual(Long atsPercAtual) {
		this.atsPercAtual = atsPercAtual;
	}

	public Long getAnosAvPrivada() {
		return anosAvPrivada;
	}

	public void setAnosAvPrivada(Long anosAvPrivada) {
		this.anosAvPrivada = anosAvPrivada;
	}

	public Long getMesAvPrivada() {
		return mesAvPrivada;
	}

	public void setMesAvPrivada(Long mesAvPrivada) {
		this.mesAvPrivada = mesAvPrivada;
	}

	public Long getDiasAvPrivada() {
		return diasAvPrivada;
	}

	public void setDiasAvPrivada(Long diasAvPrivada) {
		this.diasAvPrivada = diasAvPrivada;
	}

	public Long getAnosAvPublico() {
		return anosAvPublico;
	}

	public void setAnosAvPublico(Long anosAvPublico) {
		this.anosAvPublico = anosAvPublico;
	}

	public Long getMesAvPublico() {
		return mesAvPublico;
	}

	public void setMesAvPublico(Long mesAvPublico) {
		this.mesAvPublico = mesAvPublico;
	}

	public Long getDiasAvPublico() {
		return diasAvPublico;
	}

	public void setDiasAvPublico(Long diasAvPublico) {
		this.diasAvPublico = diasAvPublico;
	}

	public Long getAnosAvAtual() {
		return anosAvAtual;
	}

	public void setAnosAvAtual(Long anosAvAtual) {
		this.anosAvAtual = anosAvAtual;
	}

	public Long getMesAvAtual() {
		return mesAvAtual;
	}

	public void setMesAvAtual(Long mesAvAtual) {
		this.mesAvAtual = mesAvAtual;
	}

	public Long getDiasAvAtual() {
		return diasAvAtual;
	}

	public void setDiasAvAtual(Long diasAvAtual) {
		this.diasAvAtual = diasAvAtual;
	}

	public Long getAnosAvTotal() {
		return anosAvTotal;
	}

	public void setAnosAvTotal(Long anosAvTotal) {
		this.anosAvTotal = anosAvTotal;
	}

	public Long getMesAvTotal() {
		return mesAvTotal;
	}

	public void setMesAvTotal(Long mesAvTotal) {
		this.mesAvTotal = mesAvTotal;
	}

	public Long getDiasAvTotal() {
		return diasAvTotal;
	}

	public void setDiasAvTotal(Long diasAvTotal) {
		this.diasAvTotal = diasAvTotal;
	}

	/**
	 * Folds the eight compared fields in a fixed order with multiplier 31, a null field counting
	 * as 0. With all eight null the result is 31^8, which wraps in int arithmetic to -1807454463.
	 * Keep this in step with equals, which compares the same eight fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (atsAnual == null ? 0 : atsAnual.hashCode());
		result = prime * result + (atsPercAtual == null ? 0 : atsPercAtual.hashCode());
		result = prime * result + (proximoAdicional == null ? 0 : proximoAdicional.hashCode());
		result = prime * result + (proximoAssegura == null ? 0 : proximoAssegura.hashCode());
		result = prime * result + (quantidadeAdicionais == null ? 0 : quantidadeAdicionais.hashCode());
		result = prime * result + (quantidadeAssegura == null ? 0 : quantidadeAssegura.hashCode());
		result = prime * result + (ultimoAdicional == null ? 0 : ultimoAdicional.hashCode());
		result = prime * result + (ultimoAssegura == null ? 0 : ultimoAssegura.hashCode());
		return result;
	}

	/**
	 * Fields are compared one by one and two nulls count as equal. Because the Av fields are
	 * skipped, two instances that differ only in them are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof means an instance of a subclass never equals an instance
		// of this class, which keeps the comparison symmetric.
		if (getClass() != obj.getClass())
			return false;
		DadosAdicionaisAsseguraFuncionarioDataSnapVO other = (DadosAdicionaisAsseguraFuncionarioDataSnapVO) obj;
		if (atsAnual == null) {
			if (other.atsAnual != null)
				return false;
		} else if (!atsAnual.equals(other.atsAnual))
			return false;
		if (atsPercAtual == null) {
			if (other.atsPercAtual != null)
				return false;
		} else if (!atsPercAtual.equals(other.atsPercAtual))
			return false;
		if (proximoAdicional == null) {
			if (other.proximoAdicional != null)
				return false;
		} else if (!proximoAdicional.equals(other.proximoAdicional))
			return false;
		if (proximoAssegura == null) {
			if (other.proximoAssegura != null)
				return false;
		} else if (!proximoAssegura.equals(other.proximoAssegura))
			return false;
		if (quantidadeAdicionais == null) {
			if (other.quantidadeAdicionais != null)
				return false;
		} else if (!quantidadeAdicionais.equals(other.quantidadeAdicionais))
			return false;
		if (quantidadeAssegura == null) {
			if (other.quantidadeAssegura != null)
				return false;
		} else if (!quantidadeAssegura.equals(other.quantidadeAssegura))
			return false;
		if (ultimoAdicional == null) {
			if (other.ultimoAdicional != null)
				return false;
		} else if (!ultimoAdicional.equals(other.ultimoAdicional))
			return false;
		if (ultimoAssegura == null) {
			if (other.ultimoAssegura != null)
				return false;
		} else if (!ultimoAssegura.equals(other.ultimoAssegura))
			return false;
		return true;
	}

	/**
	 * StringBuilder.append prints a null field as null and a Date through Date.toString; the Av
	 * fields are left out, so they never appear in log output built from this.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DadosAdicionaisAsseguraFuncionarioDataSnapVO [quantidadeAssegura=");
		builder.append(quantidadeAssegura);
		builder.append(", ultimoAssegura=");
		builder.append(ultimoAssegura);
		builder.append(", proximoAssegura=");
		builder.append(proximoAssegura);
		builder.append(", quantidadeAdicionais=");
		builder.append(quantidadeAdicionais);
		builder.append(", ultimoAdicional=");
		builder.append(ultimoAdicional);
		builder.append(", proximoAdicional=");
		builder.append(proximoAdicional);
		builder.append(", atsAnual=");
		builder.append(atsAnual);
		builder.append(", atsPercAtual=");
		builder.append(atsPercAtual);
		builder.append("]");
		return builder.toString();
	}
}

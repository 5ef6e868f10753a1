/*
 * Embeddable composite key whose three columns identify a grouping row. Its equality is
 * value-based, as JPA requires of embedded ids.
 */
package br.com.ralronex.unico.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave do modelo agrupado de relatório: módulo, relatório e sequência do modelo.
 */
@Embeddable
public class RelRelatorioAgruparPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "modulo")
	private String modulo;

	@Column(name = "relatorio")
	private Long relatorio;

	@Column(name = "sequencia")
	private Long sequencia;

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public Long getRelatorio() {
		return relatorio;
	}

	public void setRelatorio(Long relatorio) {
		this.relatorio = relatorio;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public int hashCode() {
		// This hashes the same three fields that equals compares, so keys that are equal always
		// produce the same hash.
		return Objects.hash(modulo, relatorio, sequencia);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof also rejects null and accepts subclasses.
		if (!(obj instanceof RelRelatorioAgruparPK)) {
			return false;
		}
		RelRelatorioAgruparPK other = (RelRelatorioAgruparPK) obj;
		// Objects.equals lets null fields match. For example, two keys with the same module and
		// null report and sequence are equal.
		return Objects.equals(modulo, other.modulo)
				&& Objects.equals(relatorio, other.relatorio)
				&& Objects.equals(sequencia, other.sequencia);
	}
}

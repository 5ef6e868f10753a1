/*
 * Embeddable composite key of a stored report. Module and report number have getters, the type has
 * none, and equality covers all three columns.
 */
package br.com.ralronex.unico.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave do relatório guardado na base: módulo, número e tipo ("S": relatório do sistema).
 */
@Embeddable
public class RelatorioPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "modulo")
	private String modulo;

	@Column(name = "relatorio")
	private Long relatorio;

	@Column(name = "tiporelatorio")
	private String tipoRelatorio;

	public String getModulo() {
		return modulo;
	}

	public Long getRelatorio() {
		return relatorio;
	}

	@Override
	public int hashCode() {
		return Objects.hash(modulo, relatorio, tipoRelatorio);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RelatorioPK)) {
			return false;
		}
		RelatorioPK other = (RelatorioPK) obj;
		// The type takes part in equality, so the same module and number with a different type is
		// a different key.
		return Objects.equals(modulo, other.modulo) && Objects.equals(relatorio, other.relatorio)
				&& Objects.equals(tipoRelatorio, other.tipoRelatorio);
	}
}

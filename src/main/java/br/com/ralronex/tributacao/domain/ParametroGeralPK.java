/*
 * Embeddable two-part key of parametrogeral, made of module and parameter name. Its equals and
 * hashCode cover both parts, so it can identify and look up rows.
 */
package br.com.ralronex.tributacao.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave do parâmetro geral: módulo e nome do parâmetro.
 */
@Embeddable
public class ParametroGeralPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "modulo")
	private String modulo;

	@Column(name = "parametro")
	private String parametro;

	/**
	 * JPA needs this no-argument constructor to build the key when loading rows.
	 */
	public ParametroGeralPK() {
	}

	public ParametroGeralPK(String modulo, String parametro) {
		this.modulo = modulo;
		this.parametro = parametro;
	}

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public String getParametro() {
		return parametro;
	}

	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts nulls, so a key with a missing part still hashes without error.
		return Objects.hash(modulo, parametro);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ParametroGeralPK)) {
			return false;
		}
		ParametroGeralPK other = (ParametroGeralPK) obj;
		// Both parts must match. ("CONF", "X") equals another ("CONF", "X") but not ("CONF", "Y"),
		// and two null parts count as equal.
		return Objects.equals(modulo, other.modulo)
				&& Objects.equals(parametro, other.parametro);
	}
}

/*
 * Composite key of parametroentidade made of entity, module and parameter name. Each part has its
 * own column and accessors, and equality is value-based, as an embedded id needs.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave do parâmetro da entidade: entidade, módulo (\
 */
@Embeddable
public class ParametroEntidadePK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "entidade")
	private Long entidade;

	@Column(name = "modulo")
	private String modulo;

	@Column(name = "parametro")
	private String parametro;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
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
		// Hashes the same three parts that equals compares, so equal keys get equal hashes and
		// lookups in the persistence context and in hash sets stay consistent.
		return Objects.hash(entidade, modulo, parametro);
	}

	@Override
	public boolean equals(Object obj) {
		// A same-object check returns early, before the field-by-field comparison.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ParametroEntidadePK)) {
			return false;
		}
		ParametroEntidadePK other = (ParametroEntidadePK) obj;
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(modulo, other.modulo)
				&& Objects.equals(parametro, other.parametro);
	}
}

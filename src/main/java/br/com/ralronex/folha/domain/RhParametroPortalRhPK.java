/*
 * Composite key for a portal parameter: the entity plus the parameter name. Both parts take part
 * in equals and hashCode, compared null-safely.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do parâmetro do portal: entidade e nome do parâmetro (ParametroPortalRHEnum).
 */
@Embeddable
public class RhParametroPortalRhPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Writable join, so the key supplies the stored entidade column.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeAiseEntity entidade;

	/**
	 * The entity compares this value with ParametroPortalRHEnum.name(), so the stored text must
	 * match the constant's name exactly, including case.
	 */
	@Column(name = "parametro")
	private String parametro;

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public String getParametro() {
		return parametro;
	}

	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	@Override
	public int hashCode() {
		// Hashes the same pair that equals compares.
		return Objects.hash(entidade, parametro);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Subclasses and proxies pass this check, while null does not.
		if (!(obj instanceof RhParametroPortalRhPK)) {
			return false;
		}
		RhParametroPortalRhPK other = (RhParametroPortalRhPK) obj;
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(parametro, other.parametro);
	}
}

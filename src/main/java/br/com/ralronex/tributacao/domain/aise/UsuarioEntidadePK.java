/*
 * Composite key naming a user and an entity through two many-to-one references. Two keys are equal
 * when both references are equal, so the result depends on the equals of UsuarioEntity and
 * EntidadeEntity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do acesso do usuário a uma entidade.
 */
@Embeddable
public class UsuarioEntidadePK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Joins the usuario column to UsuarioEntity's usuario column.
	 */
	@ManyToOne
	@JoinColumn(name = "usuario", referencedColumnName = "usuario")
	private UsuarioEntity usuario;

	/**
	 * Joins the entidade column to EntidadeEntity's entidade column.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

	public UsuarioEntity getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioEntity usuario) {
		this.usuario = usuario;
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public int hashCode() {
		// Hashes the same two references that equals compares, so equal keys hash alike as long as
		// the referenced entities hash consistently with their own equals.
		return Objects.hash(usuario, entidade);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UsuarioEntidadePK)) {
			return false;
		}
		UsuarioEntidadePK other = (UsuarioEntidadePK) obj;
		return Objects.equals(usuario, other.usuario)
				&& Objects.equals(entidade, other.entidade);
	}
}

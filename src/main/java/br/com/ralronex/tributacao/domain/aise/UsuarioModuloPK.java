/*
 * Composite key pairing a user with a module through two many-to-one references. Both equals and
 * hashCode use both references, so matching depends on how UsuarioEntity and ModuloEntity compare.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do acesso do usuário a um módulo.
 */
@Embeddable
public class UsuarioModuloPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Joins the usuario column to UsuarioEntity's usuario column.
	 */
	@ManyToOne
	@JoinColumn(name = "usuario", referencedColumnName = "usuario")
	private UsuarioEntity usuario;

	/**
	 * Joins the modulo column to ModuloEntity's modulo column, the same column SeletorPK uses for
	 * its module.
	 */
	@ManyToOne
	@JoinColumn(name = "modulo", referencedColumnName = "modulo")
	private ModuloEntity modulo;

	public UsuarioEntity getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioEntity usuario) {
		this.usuario = usuario;
	}

	public ModuloEntity getModulo() {
		return modulo;
	}

	public void setModulo(ModuloEntity modulo) {
		this.modulo = modulo;
	}

	@Override
	public int hashCode() {
		return Objects.hash(usuario, modulo);
	}

	@Override
	public boolean equals(Object obj) {
		// Checks for the same instance first; null or another type then fails instanceof and
		// returns false.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UsuarioModuloPK)) {
			return false;
		}
		UsuarioModuloPK other = (UsuarioModuloPK) obj;
		return Objects.equals(usuario, other.usuario)
				&& Objects.equals(modulo, other.modulo);
	}
}

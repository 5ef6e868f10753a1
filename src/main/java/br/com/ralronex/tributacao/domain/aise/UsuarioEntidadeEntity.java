/*
 * Maps a usuarioentidade row whose whole identity is a UsuarioEntidadePK pairing a user with an
 * entity; the row holds no other data.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entidade que o usuário pode acessar (tabela usuarioentidade).
 */
@Entity(name = "UsuarioEntidade")
@Table(name = "usuarioentidade")
public class UsuarioEntidadeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider identifies rows by this key, whose equals compares the user and
	 * entity references.
	 */
	@EmbeddedId
	private UsuarioEntidadePK id;

	public UsuarioEntidadePK getId() {
		return id;
	}

	public void setId(UsuarioEntidadePK id) {
		this.id = id;
	}
}

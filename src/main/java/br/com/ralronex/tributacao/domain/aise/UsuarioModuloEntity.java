/*
 * Maps a usuariomodulo row identified only by a UsuarioModuloPK, which pairs a user with a module;
 * there are no other columns.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Módulo que o usuário pode acessar (tabela usuariomodulo).
 */
@Entity(name = "UsuarioModulo")
@Table(name = "usuariomodulo")
public class UsuarioModuloEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Rows are told apart by this embedded key, which compares the user and module references.
	 */
	@EmbeddedId
	private UsuarioModuloPK id;

	public UsuarioModuloPK getId() {
		return id;
	}

	public void setId(UsuarioModuloPK id) {
		this.id = id;
	}
}

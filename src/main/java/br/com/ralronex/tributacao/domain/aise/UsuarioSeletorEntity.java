/*
 * Maps a usuarioseletor row keyed by UsuarioSeletorPK (user, selector and entity). It carries five
 * string flags: insert, change, delete, favourite and special function.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Seletor concedido a um usuário numa entidade (tabela usuarioseletor).
 */
@Entity(name = "UsuarioSeletor")
@Table(name = "usuarioseletor")
public class UsuarioSeletorEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private UsuarioSeletorPK id;

	/**
	 * These flags map by default to columns named after the fields; this class stores them as
	 * strings and neither checks nor converts them.
	 */
	private String inserir;

	private String alterar;

	private String excluir;

	private String favorito;

	private String funcaoEspecial;

	public UsuarioSeletorPK getId() {
		return id;
	}

	public void setId(UsuarioSeletorPK id) {
		this.id = id;
	}

	public void setInserir(String inserir) {
		this.inserir = inserir;
	}

	public void setAlterar(String alterar) {
		this.alterar = alterar;
	}

	public void setExcluir(String excluir) {
		this.excluir = excluir;
	}

	public void setFavorito(String favorito) {
		this.favorito = favorito;
	}

	public void setFuncaoEspecial(String funcaoEspecial) {
		this.funcaoEspecial = funcaoEspecial;
	}
}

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

	public UsuarioSeletorPK getId() {
		return id;
	}

	public void setId(UsuarioSeletorPK id) {
		this.id = id;
	}
}

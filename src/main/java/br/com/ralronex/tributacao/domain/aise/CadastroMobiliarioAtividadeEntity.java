/*
 * Maps one activity row of a cadastro mobiliário and holds its atividadePrincipal text. The row's
 * identity is an embedded composite key made of the owning cadastro and a sequence number.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Atividade de um cadastro mobiliário (tabela tribmobiliarioatividade).
 */
@Entity(name = "CadastroMobiliarioAtividade")
@Table(name = "tribmobiliarioatividade")
public class CadastroMobiliarioAtividadeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The embedded key holds both the link to CadastroMobiliarioEntity, through tipocadastro and
	 * cadastrogeral, and the sequence, so the owner of a row is set on its key.
	 */
	@EmbeddedId
	private CadastroMobiliarioAtividadePK id;

	public CadastroMobiliarioAtividadePK getId() {
		return id;
	}

	public void setId(CadastroMobiliarioAtividadePK id) {
		this.id = id;
	}

	private String atividadePrincipal;

	public String getAtividadePrincipal() {
		return atividadePrincipal;
	}

	public void setAtividadePrincipal(String atividadePrincipal) {
		this.atividadePrincipal = atividadePrincipal;
	}
}

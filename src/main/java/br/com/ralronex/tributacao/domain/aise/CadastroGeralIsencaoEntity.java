/*
 * Maps the tribcadastrogeralisencao table to an entity keyed by registration plus sequence. With
 * no equals override, instances compare by reference.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Isenção concedida a um cadastro geral (tabela tribcadastrogeralisencao).
 */
@Entity(name = "CadastroGeralIsencao")
@Table(name = "tribcadastrogeralisencao")
public class CadastroGeralIsencaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private CadastroGeralIsencaoPK id;

	public CadastroGeralIsencaoPK getId() {
		return id;
	}

	public void setId(CadastroGeralIsencaoPK id) {
		this.id = id;
	}
}

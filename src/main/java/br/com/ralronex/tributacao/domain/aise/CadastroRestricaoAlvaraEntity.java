/*
 * Maps an alvará restriction row: a Long id stored in column idrestricao and a free-text
 * descricao.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Restrição de alvará (tabela tribcadastrorestricaoalvara).
 */
@Entity(name = "CadastroRestricaoAlvara")
@Table(name = "tribcadastrorestricaoalvara")
public class CadastroRestricaoAlvaraEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idrestricao")
	private Long id;

	private String descricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

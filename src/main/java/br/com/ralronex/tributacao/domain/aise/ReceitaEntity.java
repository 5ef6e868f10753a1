/*
 * Maps a revenue row of tribreceita, identified by the embedded ReceitaPK and carrying a
 * description. Equality and hashing follow the key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Receita (tributo ou taxa) de um exercício (tabela tribreceita).
 */
@Entity(name = "Receita")
@Table(name = "tribreceita")
public class ReceitaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ReceitaPK id;

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public ReceitaPK getId() {
		return id;
	}

	public void setId(ReceitaPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Without a key the entity equals no object, itself included, while hashCode returns 0.
		return obj instanceof ReceitaEntity && id != null && id.equals(((ReceitaEntity) obj).id);
	}
}

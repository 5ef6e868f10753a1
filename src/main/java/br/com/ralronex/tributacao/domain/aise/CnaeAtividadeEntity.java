/*
 * Maps a CNAE activity nature row by its Long key only. The field is named id, but the column it
 * reads is naturezaatividade.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Natureza da atividade de um CNAE (tabela tribcnaeatividade).
 */
@Entity(name = "CnaeAtividade")
@Table(name = "tribcnaeatividade")
public class CnaeAtividadeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "naturezaatividade")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

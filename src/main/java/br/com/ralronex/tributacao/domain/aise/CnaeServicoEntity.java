/*
 * Maps a CNAE service row by its Long key only, read from column idcnaeservico. No other column of
 * the table is mapped here.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Serviço ligado a um CNAE (tabela tribcnaeservico, coluna cnae).
 */
@Entity(name = "CnaeServico")
@Table(name = "tribcnaeservico")
public class CnaeServicoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idcnaeservico")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

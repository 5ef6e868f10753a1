/*
 * Maps a row of tribeixo by its idEixo key alone, with no accessors and no equality methods, so
 * instances compare by identity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Eixo (via) de um zoneamento urbano (tabela tribeixo).
 */
@Entity(name = "Eixo")
@Table(name = "tribeixo")
public class EixoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idEixo")
	private Long idEixo;
}

/*
 * Maps a mobiliário classification row by its Long key alone, stored in column
 * classificacaoMobiliario. No other column of the table is read.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classificação de um cadastro mobiliário (tabela tribclassificacaomobiliario).
 */
@Entity(name = "ClassificacaoMobiliario")
@Table(name = "tribclassificacaomobiliario")
public class ClassificacaoMobiliarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "classificacaoMobiliario")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

/*
 * Maps a tribsituacaomobiliarioalvara row, which has its own numeric id and a many-to-one link to
 * one SituacaoMobiliarioEntity. No equals or hashCode is overridden, so instances compare by
 * object identity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Situação mobiliária aceita num alvará (tabela tribsituacaomobiliarioalvara).
 */
@Entity(name = "SituacaoMobiliarioAlvara")
@Table(name = "tribsituacaomobiliarioalvara")
public class SituacaoMobiliarioAlvaraEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idsituacaomobiliarioalvara")
	private Long id;

	/**
	 * Many rows may point at the same mobiliary situation. The foreign key is the
	 * situacaomobiliario column, and because no referenced column is named it joins to that
	 * entity's primary key.
	 */
	@ManyToOne
	@JoinColumn(name = "situacaomobiliario")
	private SituacaoMobiliarioEntity situacaoMobiliario;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public SituacaoMobiliarioEntity getSituacaoMobiliario() {
		return situacaoMobiliario;
	}

	public void setSituacaoMobiliario(SituacaoMobiliarioEntity situacaoMobiliario) {
		this.situacaoMobiliario = situacaoMobiliario;
	}
}

/*
 * Maps the tribimobiliariosegmento table to an entity keyed by property plus sequence. Without an
 * equals override it compares by reference, so related keys compare its id instead.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Segmento de um cadastro imobiliário (tabela tribimobiliariosegmento).
 */
@Entity(name = "CadastroImobiliarioSegmento")
@Table(name = "tribimobiliariosegmento")
public class CadastroImobiliarioSegmentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private CadastroImobiliarioSegmentoPK id;

	public CadastroImobiliarioSegmentoPK getId() {
		return id;
	}

	public void setId(CadastroImobiliarioSegmentoPK id) {
		this.id = id;
	}
}

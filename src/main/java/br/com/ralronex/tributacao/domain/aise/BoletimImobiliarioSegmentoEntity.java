/*
 * Maps the tribboletimimobiliariosegmento table: one answer for a property segment, keyed by
 * segment plus answer model, with the answer text in descricao. Equality follows the key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Resposta do boletim de um segmento de imóvel (tabela tribboletimimobiliariosegmento); a descrição guarda o valor dado, como uma data.
 */
@Entity(name = "BoletimImobiliarioSegmento")
@Table(name = "tribboletimimobiliariosegmento")
public class BoletimImobiliarioSegmentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private BoletimImobiliarioSegmentoPK id;

	/**
	 * Stores the given value as text, whatever its kind, such as a date. Callers must convert it.
	 */
	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BoletimImobiliarioSegmentoPK getId() {
		return id;
	}

	public void setId(BoletimImobiliarioSegmentoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// Unsaved instances hash to 0. Otherwise it uses the key's hash, which is built from the
		// related ids.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Requires a non-null key on this side. Two instances for the same segment and answer are
		// then equal even if loaded separately.
		return obj instanceof BoletimImobiliarioSegmentoEntity && id != null && id.equals(((BoletimImobiliarioSegmentoEntity) obj).id);
	}
}

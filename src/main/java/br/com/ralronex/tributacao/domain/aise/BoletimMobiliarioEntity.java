/*
 * Maps the tribboletimmobiliario table: one answer for a business registration, keyed by
 * registration plus answer model, with the answer text in descricao. Equality follows the key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Resposta do boletim de um cadastro mobiliário (tabela tribboletimmobiliario).
 */
@Entity(name = "BoletimMobiliario")
@Table(name = "tribboletimmobiliario")
public class BoletimMobiliarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private BoletimMobiliarioPK id;

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BoletimMobiliarioPK getId() {
		return id;
	}

	public void setId(BoletimMobiliarioPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// Unsaved instances hash to 0. Otherwise it uses the key's hash.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when this side has a key and it equals the other's, so separate loads match.
		return obj instanceof BoletimMobiliarioEntity && id != null && id.equals(((BoletimMobiliarioEntity) obj).id);
	}
}

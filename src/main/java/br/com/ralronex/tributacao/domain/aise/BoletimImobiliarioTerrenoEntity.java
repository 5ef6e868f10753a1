/*
 * Maps the tribboletimimobiliarioterreno table: one answer about a property's land, keyed by
 * property plus answer model, with the answer text in descricao. Equality follows the key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Resposta do boletim do terreno de um imóvel (tabela tribboletimimobiliarioterreno).
 */
@Entity(name = "BoletimImobiliarioTerreno")
@Table(name = "tribboletimimobiliarioterreno")
public class BoletimImobiliarioTerrenoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private BoletimImobiliarioTerrenoPK id;

	private String descricao;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BoletimImobiliarioTerrenoPK getId() {
		return id;
	}

	public void setId(BoletimImobiliarioTerrenoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// Unsaved instances hash to 0. Otherwise it uses the key's hash built from the related
		// ids.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Needs a non-null key on this side and an equal key on the other, so separately loaded
		// copies of one answer match.
		return obj instanceof BoletimImobiliarioTerrenoEntity && id != null && id.equals(((BoletimImobiliarioTerrenoEntity) obj).id);
	}
}

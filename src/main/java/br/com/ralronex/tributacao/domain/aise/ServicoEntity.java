/*
 * Maps a tribservico row by its composite ServicoPK; equality and hashing both come from that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Serviço da lista de serviços do ISS (tabela tribservico), por exercício.
 */
@Entity(name = "Servico")
@Table(name = "tribservico")
public class ServicoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ServicoPK id;

	public ServicoPK getId() {
		return id;
	}

	public void setId(ServicoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// An entity whose id is null is never equal to any object, so unsaved instances never
		// match each other in sets.
		return obj instanceof ServicoEntity && id != null && id.equals(((ServicoEntity) obj).id);
	}
}

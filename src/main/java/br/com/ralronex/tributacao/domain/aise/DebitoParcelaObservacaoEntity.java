/*
 * Maps an observation row on a parcela of a débito. Its identity is the embedded
 * DebitoParcelaObservacaoPK, and equals and hashCode delegate to that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Observação de uma parcela de débito (tabela tribdebitoparcelaobservacao).
 */
@Entity(name = "DebitoParcelaObservacao")
@Table(name = "tribdebitoparcelaobservacao")
public class DebitoParcelaObservacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private DebitoParcelaObservacaoPK id;

	public DebitoParcelaObservacaoPK getId() {
		return id;
	}

	public void setId(DebitoParcelaObservacaoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		// A null key hashes to 0. This agrees with equals, which never reports an entity without a
		// key as equal to anything.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DebitoParcelaObservacaoEntity && id != null && id.equals(((DebitoParcelaObservacaoEntity) obj).id);
	}
}

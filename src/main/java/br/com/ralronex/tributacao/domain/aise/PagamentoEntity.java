/*
 * Maps a row of tribpagamento to a JPA entity whose identity is the three-column PagamentoPK, with
 * equality and hashing that follow that key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Pagamento recebido (tabela tribpagamento), por entidade e exercício.
 */
@Entity(name = "Pagamento")
@Table(name = "tribpagamento")
public class PagamentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private PagamentoPK id;

	public PagamentoPK getId() {
		return id;
	}

	public void setId(PagamentoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// An entity without a key equals no object, itself included, while hashCode gives it 0.
		// Two loaded rows with equal keys are equal even when they are distinct objects.
		return obj instanceof PagamentoEntity && id != null && id.equals(((PagamentoEntity) obj).id);
	}
}

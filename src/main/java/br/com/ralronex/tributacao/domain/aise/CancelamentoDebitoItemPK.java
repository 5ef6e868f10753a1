/*
 * Composite primary key, embedded in an entity, that identifies a cancellation item by a reference
 * to the parent cancellation plus a Long id. The id can be passed directly or read from a
 * DebitoParcelaReceitaEntity. Two keys are equal, and hash alike, only when both the cancellation
 * reference and the id are equal. Matching on the first half is decided by the cancellation
 * entity's own equals.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Key of a cancellation item: the parent cancellation's columns plus the installment revenue id.
 */
@Embeddable
public class CancelamentoDebitoItemPK implements Serializable{
	
	/**
	 * Fixed so serialized keys stay readable after recompiling, instead of the runtime deriving a
	 * new default id from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Part of the key: Hibernate writes idCancelamento, entidade and exercicio on insert from
	 * this join despite insertable = false, updatable = false.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "idCancelamento", referencedColumnName = "idCancelamento", insertable = false, updatable = false),
        @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
        @JoinColumn(name = "exercicio", referencedColumnName = "exercicio", insertable = false, updatable = false)
    })
	private CancelamentoDebitoEntity cancelamentoDebito;

	private Long idDebitoParcelaReceita;
	
	public CancelamentoDebitoItemPK() {}
	
	public CancelamentoDebitoItemPK(CancelamentoDebitoEntity cancelamentoDebito, Long idDebitoParcelaReceita) {
		// The two setters are independent, so the order has no effect; null arguments are accepted
		// and still compare safely through Objects.equals.
		this.setIdDebitoParcelaReceita(idDebitoParcelaReceita);
		this.setCancelamentoDebito(cancelamentoDebito);
	}
	
	/**
	 * debitoParcelaReceita must not be null; only its id is kept, not the entity.
	 */
	public CancelamentoDebitoItemPK(CancelamentoDebitoEntity cancelamentoDebito, DebitoParcelaReceitaEntity debitoParcelaReceita) {
		// The id is read first, so a null debitoParcelaReceita throws NullPointerException before
		// any field is assigned.
		this.setIdDebitoParcelaReceita(debitoParcelaReceita.getIdDebitoParcelaReceita());
		this.setCancelamentoDebito(cancelamentoDebito);
	}

	public CancelamentoDebitoEntity getCancelamentoDebito() {
		return cancelamentoDebito;
	}

	public void setCancelamentoDebito(CancelamentoDebitoEntity cancelamentoDebito) {
		this.cancelamentoDebito = cancelamentoDebito;
	}

	public Long getIdDebitoParcelaReceita() {
		return idDebitoParcelaReceita;
	}

	public void setIdDebitoParcelaReceita(Long idDebitoParcelaReceita) {
		this.idDebitoParcelaReceita = idDebitoParcelaReceita;
	}
	
	@Override
	public int hashCode() {
		// Uses exactly the fields equals compares, so equal keys always share a hash; the
		// cancellation's hashCode feeds in and must stay stable while the key is held in a set or
		// map.
		return Objects.hash(cancelamentoDebito, idDebitoParcelaReceita);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof also rejects null and accepts subclasses.
		if (!(obj instanceof CancelamentoDebitoItemPK)) {
			return false;
		}
		CancelamentoDebitoItemPK other = (CancelamentoDebitoItemPK) obj;
		return Objects.equals(cancelamentoDebito, other.cancelamentoDebito)
			&& Objects.equals(idDebitoParcelaReceita, other.idDebitoParcelaReceita);
	}
}

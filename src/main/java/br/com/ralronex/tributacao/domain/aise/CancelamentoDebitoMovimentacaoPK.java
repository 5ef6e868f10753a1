/*
 * Composite embeddable key for one movement, made of the owning cancellation item and a sequence
 * number. Equality and hashing use both parts and delegate the item half to the item entity's own
 * equals and hashCode. Two keys match only when their items compare equal and their sequence
 * numbers are equal, with two nulls counting as equal. The two-argument constructor assigns the
 * fields directly rather than through the setters.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Key of one movement on a cancellation item. The four join columns match the item's key: three
 * from the cancellation plus idDebitoParcelaReceita.
 */
@Embeddable
public class CancelamentoDebitoMovimentacaoPK implements Serializable{
    
    /**
     * Kept constant so serialized keys remain readable across recompiles that would otherwise
     * compute a different default id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Read-only join; the referenced columns are not written through this field.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "idCancelamento", referencedColumnName = "idCancelamento", insertable = false, updatable = false),
        @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
        @JoinColumn(name = "exercicio", referencedColumnName = "exercicio", insertable = false, updatable = false),
        @JoinColumn(name = "idDebitoParcelaReceita", referencedColumnName = "idDebitoParcelaReceita", insertable = false, updatable = false)
    })
    private CancelamentoDebitoItemEntity cancelamentoDebitoItemEntity;
    
    /**
     * Separates several movements recorded for the same item.
     */
    private Long idMovimentacaoSequencia;
    
    /**
     * No-argument constructor for JPA, which creates the key and fills it; both fields stay null
     * until set.
     */
    public CancelamentoDebitoMovimentacaoPK() {
        
    }
    
    public CancelamentoDebitoMovimentacaoPK(CancelamentoDebitoItemEntity cancelamentoDebitoItemEntity, Long idMovimentacaoSequencia) {
        this.cancelamentoDebitoItemEntity = cancelamentoDebitoItemEntity;
        this.idMovimentacaoSequencia = idMovimentacaoSequencia;
    }

    public CancelamentoDebitoItemEntity getCancelamentoDebitoItemEntity() {
        return cancelamentoDebitoItemEntity;
    }
    
    public void setCancelamentoDebitoItemEntity(CancelamentoDebitoItemEntity cancelamentoDebitoItem) {
        this.cancelamentoDebitoItemEntity = cancelamentoDebitoItem;
    }

    public Long getIdMovimentacaoSequencia() {
        return idMovimentacaoSequencia;
    }

    public void setIdMovimentacaoSequencia(Long idMovimentacaoSequencia) {
        this.idMovimentacaoSequencia = idMovimentacaoSequencia;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelamentoDebitoMovimentacaoPK)) {
            return false;
        }
        CancelamentoDebitoMovimentacaoPK other = (CancelamentoDebitoMovimentacaoPK) obj;
        // Items are compared with their own equals, so if that equals is identity-based, keys
        // built from two separately loaded copies of the same item would differ.
        return Objects.equals(cancelamentoDebitoItemEntity, other.cancelamentoDebitoItemEntity)
                && Objects.equals(idMovimentacaoSequencia, other.idMovimentacaoSequencia);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: two keys with the same item and sequence 1 hash alike, while changing
        // the sequence to 2 normally gives a different hash.
        return Objects.hash(cancelamentoDebitoItemEntity, idMovimentacaoSequencia);
    }
}

/*
 * Composite key of RhAfastamentoEntity made of an EntidadeEntity reference and a Long afastamento
 * number; equals and hashCode both use exactly these two values, as an embedded id requires.
 */
package br.com.ralronex.folha.domain;

import java.util.Objects;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhAfastamentoPK implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * Read-only join: the entidade column is not written through this field, and the evento join
     * in RhAfastamentoEntity reads the same column.
     */
    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
    private EntidadeEntity entidade;

    private Long afastamento;


    public EntidadeEntity getEntidade() {
        return entidade;
    }


    public void setEntidade( EntidadeEntity entidade ) {
        this.entidade = entidade;
    }


    public Long getAfastamento() {
        return afastamento;
    }


    public void setAfastamento( Long afastamento ) {
        this.afastamento = afastamento;
    }

    @Override
    public int hashCode() {
        return Objects.hash(entidade, afastamento);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RhAfastamentoPK)) {
            return false;
        }
        RhAfastamentoPK other = (RhAfastamentoPK) obj;
        // Null fields compare equal to null, so two keys with both parts unset are equal.
        return Objects.equals(entidade, other.entidade)
            && Objects.equals(afastamento, other.afastamento);
    }
}

/*
 * Composite key for RhAfastamentoGrauParentescoEntity made of two many-to-one references, one to
 * an RhAfastamentoEntity and one to a GrauParentescoEntity. Its afastamento field owns the
 * grausParentesco list on RhAfastamentoEntity, and equals and hashCode use both references so
 * Hibernate can match keys.
 */
package br.com.ralronex.folha.domain;

import java.util.Objects;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhAfastamentoGrauParentestoPK implements EntityDef {

    private static final long serialVersionUID = 1L;


    /**
     * Joins on the two columns that form RhAfastamentoPK, so the referenced afastamento is
     * identified by both entidade and afastamento.
     */
    @ManyToOne
    @JoinColumns( {
            @JoinColumn( name = "entidade", referencedColumnName = "entidade" ),
            @JoinColumn( name = "afastamento", referencedColumnName = "afastamento" ) } )
    private RhAfastamentoEntity afastamento;

    @ManyToOne
    @JoinColumn( name = "grauparentesco", referencedColumnName = "idgrauparentesco" )
    private GrauParentescoEntity grauParentesco;


    public RhAfastamentoEntity getAfastamento() {
        return afastamento;
    }


    public void setAfastamento( RhAfastamentoEntity afastamento ) {
        this.afastamento = afastamento;
    }


    public GrauParentescoEntity getGrauParentesco() {
        return grauParentesco;
    }


    public void setGrauParentesco( GrauParentescoEntity grauParentesco ) {
        this.grauParentesco = grauParentesco;
    }

    @Override
    public int hashCode() {
        return Objects.hash(afastamento, grauParentesco);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RhAfastamentoGrauParentestoPK)) {
            return false;
        }
        RhAfastamentoGrauParentestoPK other = (RhAfastamentoGrauParentestoPK) obj;
        // RhAfastamentoEntity does not override equals, so the afastamento parts match only when
        // both keys hold the same instance.
        return Objects.equals(afastamento, other.afastamento)
            && Objects.equals(grauParentesco, other.grauParentesco);
    }
}

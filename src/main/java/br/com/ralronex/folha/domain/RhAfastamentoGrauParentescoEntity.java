/*
 * Maps a rhafastamentograuparentesco row that gives a quantity of days for one afastamento and one
 * GrauParentescoEntity; that pair is its key and the count is its only other column.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "RhAfastamentoGrauParentesco")
@Table(name = "rhafastamentograuparentesco")
public class RhAfastamentoGrauParentescoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private RhAfastamentoGrauParentestoPK id;

    /**
     * The field name differs from the qtdedias column, so JPQL queries must use quantidadeDias.
     */
    @Column(name = "qtdedias")
    private Integer quantidadeDias;


    public RhAfastamentoGrauParentestoPK getId() {
        return id;
    }


    public void setId( RhAfastamentoGrauParentestoPK id ) {
        this.id = id;
    }


    public Integer getQuantidadeDias() {
        return quantidadeDias;
    }


    public void setQuantidadeDias( Integer quantidadeDias ) {
        this.quantidadeDias = quantidadeDias;
    }
}

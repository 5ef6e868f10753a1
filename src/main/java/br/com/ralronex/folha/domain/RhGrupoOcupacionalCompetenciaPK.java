/*
 * Composite key for a grupo ocupacional competence record, made of the salary level it belongs to
 * and the date from which its values apply. The level is reached through a read-only four-column
 * join. equals and hashCode combine the level and the date, relying on the level entity's own
 * equality.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Embeddable
public class RhGrupoOcupacionalCompetenciaPK implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The columns are insertable=false and updatable=false, so this key object does not write
     * them. With NotFound IGNORE an unmatched level loads as null, and two keys with a null level
     * and the same date then compare equal.
     */
    @ManyToOne(optional = true)
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false , updatable = false),
        @JoinColumn(name = "quadrosalarial", referencedColumnName = "quadrosalarial" , insertable = false, updatable = false),
        @JoinColumn(name = "grupoocupacional", referencedColumnName = "grupoocupacional" , insertable = false, updatable = false),
        @JoinColumn(name = "nivel", referencedColumnName = "nivel" , insertable = false, updatable = false) })
    @NotFound(action = NotFoundAction.IGNORE)
    private RhGrupoOcupacionalNivelEntity grupoOcupacionalNivel;
    
    /**
     * Stored as a date only. Equality uses Date.equals, which compares exact milliseconds, so a
     * value carrying a time of day does not match the same day at midnight.
     */
    @Column(name = "iniciovalidade")
    @Temporal(value = TemporalType.DATE)
    private Date inicioValidade;

    
    public RhGrupoOcupacionalNivelEntity getGrupoOcupacionalNivel() {
        return grupoOcupacionalNivel;
    }

    
    public void setGrupoOcupacionalNivel(RhGrupoOcupacionalNivelEntity grupoOcupacionalNivel) {
        this.grupoOcupacionalNivel = grupoOcupacionalNivel;
    }

    
    public Date getInicioValidade() {
        return inicioValidade;
    }

    
    public void setInicioValidade(Date inicioValidade) {
        this.inicioValidade = inicioValidade;
    }

    
    /**
     * Example: with a null level and a null date the hash is 31*(31*1+0)+0 = 961; any non-null
     * part shifts it by that part's own hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((grupoOcupacionalNivel == null) ? 0 : grupoOcupacionalNivel.hashCode());
        result = prime * result + ((inicioValidade == null) ? 0 : inicioValidade.hashCode());
        return result;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RhGrupoOcupacionalCompetenciaPK other = (RhGrupoOcupacionalCompetenciaPK) obj;
        if (grupoOcupacionalNivel == null) {
            if (other.grupoOcupacionalNivel != null)
                return false;
        } else if (!grupoOcupacionalNivel.equals(other.grupoOcupacionalNivel))
            return false;
        if (inicioValidade == null) {
            if (other.inicioValidade != null)
                return false;
        } else if (!inicioValidade.equals(other.inicioValidade))
            return false;
        return true;
    }

}

/*
 * JPA entity mapped to V_MARGEMCONSIGNADO that holds a consignable margin amount for a matricula
 * within an entidade at a year and month of competence. The JPA id is matricula alone, while
 * equals and hashCode take in all five fields, including the BigDecimal margin.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "MargemConsignado")
@Table(name = "V_MARGEMCONSIGNADO")
public class MargemConsignadoEntity implements EntityDef {
    private static final long serialVersionUID = 1L;

    @Id
    private Long matricula;

    private Long entidade;

    /**
     * Year and month are kept as separate Long values with no range check here, so a month outside
     * 1 to 12 is stored as given.
     */
    private Long anoCompetencia;
    private Long mesCompetencia;
    /**
     * BigDecimal keeps the exact decimal value and its scale as read from the column.
     */
    private BigDecimal margem;

    public Long getEntidade() {
        return entidade;
    }

    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }

    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    public Long getAnoCompetencia() {
        return anoCompetencia;
    }

    public void setAnoCompetencia(Long anoCompetencia) {
        this.anoCompetencia = anoCompetencia;
    }

    public Long getMesCompetencia() {
        return mesCompetencia;
    }

    public void setMesCompetencia(Long mesCompetencia) {
        this.mesCompetencia = mesCompetencia;
    }

    public BigDecimal getMargem() {
        return margem;
    }

    public void setMargem(BigDecimal margem) {
        this.margem = margem;
    }

    /**
     * Combines all five fields in alphabetical order with the 31 multiplier, null counting as 0,
     * so changing any of them, the margin included, changes the hash while the instance sits in a
     * HashSet.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((anoCompetencia == null) ? 0 : anoCompetencia.hashCode());
        result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
        result = prime * result + ((margem == null) ? 0 : margem.hashCode());
        result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
        result = prime * result + ((mesCompetencia == null) ? 0 : mesCompetencia.hashCode());
        return result;
    }

    /**
     * Every field must match; margem uses BigDecimal.equals, which also compares scale, so a
     * margin of 100.0 and one of 100.00 make two otherwise identical instances unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MargemConsignadoEntity other = (MargemConsignadoEntity) obj;
        if (anoCompetencia == null) {
            if (other.anoCompetencia != null)
                return false;
        } else if (!anoCompetencia.equals(other.anoCompetencia))
            return false;
        if (entidade == null) {
            if (other.entidade != null)
                return false;
        } else if (!entidade.equals(other.entidade))
            return false;
        if (margem == null) {
            if (other.margem != null)
                return false;
        } else if (!margem.equals(other.margem))
            return false;
        if (matricula == null) {
            if (other.matricula != null)
                return false;
        } else if (!matricula.equals(other.matricula))
            return false;
        if (mesCompetencia == null) {
            if (other.mesCompetencia != null)
                return false;
        } else if (!mesCompetencia.equals(other.mesCompetencia))
            return false;
        return true;
    }
}

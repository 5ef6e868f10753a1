/*
 * Embeddable composite key made of a funcaogoverno text and an iniciovigencia date, so rows
 * sharing one funcaoGoverno value are told apart by that date. equals and hashCode combine both
 * columns null-safely, which lets the key serve in identity lookups and hash-based collections.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class CgFuncaoGovernoPK implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "funcaogoverno")
    private String funcaoGoverno;

    /**
     * Mapped as DATE, so the column holds only the day. Date.equals, however, compares millisecond
     * values, so a key built in memory with a time part will not equal the same day loaded back.
     */
    @Column(name = "iniciovigencia")
    @Temporal(TemporalType.DATE)
    private Date inicioVigencia;

    public String getFuncaoGoverno() {
        return funcaoGoverno;
    }

    public void setFuncaoGoverno(String funcaoGoverno) {
        this.funcaoGoverno = funcaoGoverno;
    }

    public Date getInicioVigencia() {
        return inicioVigencia;
    }

    public void setInicioVigencia(Date inicioVigencia) {
        this.inicioVigencia = inicioVigencia;
    }

    /**
     * Multiplies by 31 and adds each field's hash, or 0 for null. Example: with both fields null,
     * 31*1+0 = 31, then 31*31+0 = 961.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + ((funcaoGoverno == null) ? 0 : funcaoGoverno.hashCode());
        result = prime * result + ((inicioVigencia == null) ? 0 : inicioVigencia.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is required, so an instance of a subclass never equals a plain
        // CgFuncaoGovernoPK.
        if (getClass() != obj.getClass())
            return false;
        CgFuncaoGovernoPK other = (CgFuncaoGovernoPK) obj;
        if (funcaoGoverno == null) {
            if (other.funcaoGoverno != null)
                return false;
        } else if (!funcaoGoverno.equals(other.funcaoGoverno))
            return false;
        if (inicioVigencia == null) {
            if (other.inicioVigencia != null)
                return false;
        } else if (!inicioVigencia.equals(other.inicioVigencia))
            return false;
        return true;
    }
}

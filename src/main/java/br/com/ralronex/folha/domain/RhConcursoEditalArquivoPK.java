/*
 * Composite primary key for an edital file: the owning edital entity plus a file number within
 * that edital. equals and hashCode both use these two parts. JPA needs that, together with
 * Serializable, for an embedded id used as entity identity.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Key of an edital file: the edital plus the concursoEditalArquivo number.
 */
@Embeddable
public class RhConcursoEditalArquivoPK implements Serializable {

    private static final long serialVersionUID = -7304888834336797863L;

    /**
     * These four join columns are exactly the key of RhConcursoEditalEntity: the concurso's
     * entidade, concurso and exercicio, plus sequencia. Loading the key also loads the edital.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumns({
            @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "concurso", referencedColumnName = "concurso"),
            @JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
            @JoinColumn(name = "sequencia", referencedColumnName = "sequencia")
    })
    private RhConcursoEditalEntity concursoEdital;

    private Long concursoEditalArquivo;

    public RhConcursoEditalEntity getConcursoEdital() {
        return concursoEdital;
    }

    public void setConcursoEdital(RhConcursoEditalEntity concursoEdital) {
        this.concursoEdital = concursoEdital;
    }

    public Long getConcursoEditalArquivo() {
        return concursoEditalArquivo;
    }

    public void setConcursoEditalArquivo(Long concursoEditalArquivo) {
        this.concursoEditalArquivo = concursoEditalArquivo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using instanceof rather than getClass lets a subclass of this key compare equal.
        // Objects.equals also means two keys with both fields null are equal.
        if (!(o instanceof RhConcursoEditalArquivoPK)) {
            return false;
        }
        RhConcursoEditalArquivoPK other = (RhConcursoEditalArquivoPK) o;
        return Objects.equals(concursoEdital, other.concursoEdital)
                && Objects.equals(concursoEditalArquivo, other.concursoEditalArquivo);
    }

    @Override
    public int hashCode() {
        // This hashes the same two fields that equals compares, so equal keys share a hash. A key
        // with both fields null hashes to 961.
        return Objects.hash(concursoEdital, concursoEditalArquivo);
    }
}

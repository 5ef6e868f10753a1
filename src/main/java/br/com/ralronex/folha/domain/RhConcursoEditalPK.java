/*
 * Composite primary key for an edital: the owning concurso entity, joined through entidade,
 * concurso and exercicio, plus a sequencia number. Two keys are equal when both parts match, and
 * the concurso part is judged by that entity's own equals.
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
 * Key of an edital: the concurso (entidade, concurso, exercicio) plus sequencia.
 */
@Embeddable
public class RhConcursoEditalPK implements Serializable {

    private static final long serialVersionUID = 5536521411923883517L;

    /**
     * RhConcursoEditalArquivoPK joins on these same three columns plus sequencia. Renaming any of
     * them breaks that mapping too.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumns({
            @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "concurso", referencedColumnName = "concurso"),
            @JoinColumn(name = "exercicio", referencedColumnName = "exercicio")
    })
    private RhConcursoEntity concurso;

    private Long sequencia;

    public Long getSequencia() {
        return sequencia;
    }

    public void setSequencia(Long sequencia) {
        this.sequencia = sequencia;
    }

    public RhConcursoEntity getConcurso() {
        return concurso;
    }

    public void setConcurso(RhConcursoEntity concurso) {
        this.concurso = concurso;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RhConcursoEditalPK)) {
            return false;
        }
        RhConcursoEditalPK other = (RhConcursoEditalPK) o;
        // Objects.equals accepts nulls, so a freshly built key with neither part set equals
        // another such key.
        return Objects.equals(concurso, other.concurso) && Objects.equals(sequencia, other.sequencia);
    }

    @Override
    public int hashCode() {
        return Objects.hash(concurso, sequencia);
    }
}

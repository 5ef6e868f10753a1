/*
 * Embedded key for RhConcursoCargoEntity: the concurso, identified by its entidade, exercicio and
 * concurso columns, plus a sequencia that tells rows of one concurso apart; @Data builds equals
 * and hashCode over both.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Embeddable
public class RhConcursoCargoPK implements Serializable {

    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
            @JoinColumn(name = "concurso", referencedColumnName = "concurso")
    })
    private RhConcursoEntity concurso;

    private Long sequencia;

}

/*
 * Maps rows of rhconcmembroregraexcecao to a JPA entity keyed by concMembroRegraExcecao, pairing a
 * matricula number with the RhConcursoEntity it belongs to.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Entity(name = "RhConcursoMembroRegraExcecao")
@Table(name = "rhconcmembroregraexcecao")
public class RhConcursoMembroRegraExcecaoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    @Id
    private Long concMembroRegraExcecao;

    /**
     * Many rows may point at one RhConcursoEntity through the three join columns together.
     * Lombok's equals, hashCode and toString include this reference, so they call the linked
     * entity's own methods.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
        @JoinColumn(name = "concurso", referencedColumnName = "concurso"),
        @JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
    })
    private RhConcursoEntity concurso;

    private Long matricula;

}

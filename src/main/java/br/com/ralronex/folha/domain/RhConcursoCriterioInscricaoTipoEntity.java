/*
 * Lookup table of inscription criteria types for public exams. Each row has an assigned numeric
 * code and a description. Lombok generates the getters and setters at compile time.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Tipo de critério de inscrição em concurso (tabela rhconccriterioinsctipo).
 */
@Getter
@Setter
@Entity(name = "RhConcursoCriterioInscricaoTipo")
@Table(name = "rhconccriterioinsctipo")
public class RhConcursoCriterioInscricaoTipoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * There is no generator, so the code must be set before persisting.
     */
    @Id
    private Long codigo;

    private String descricao;
}

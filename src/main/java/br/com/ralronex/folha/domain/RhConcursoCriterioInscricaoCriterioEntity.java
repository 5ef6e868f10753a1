/*
 * Lookup table of inscription criteria for public exams. Each row has an assigned numeric code and
 * a description. Lombok generates the getters and setters at compile time.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Critério de inscrição em concurso (tabela rhconccriterioinsccriterio).
 */
@Getter
@Setter
@Entity(name = "RhConcursoCriterioInscricaoCriterio")
@Table(name = "rhconccriterioinsccriterio")
public class RhConcursoCriterioInscricaoCriterioEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * There is no generator, so the code must be set before persisting.
     */
    @Id
    private Long codigo;

    private String descricao;
}

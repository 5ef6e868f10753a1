/*
 * Composite key for RhSindicanciaEntity, made of the owning entity row, stored in the entidade
 * column, and a number. Lombok's equals and hashCode compare both fields, which key lookups depend
 * on.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Embeddable
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RhSindicanciaPK implements  Serializable{

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeEntity entidade;

    private Long sindicancia;
}

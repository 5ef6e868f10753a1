/*
 * Maps rhdeclaracaobens rows to a JPA entity keyed by declaracaoBens. entidade and
 * paramDeclaracaoBens are plain Long columns rather than relations, so loading a row fetches no
 * other entity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Entity(name = "RhDeclaracaoBens")
@Table(name = "rhdeclaracaobens")
public class RhDeclaracaoBensEntity implements EntityDef {
    private static final long serialVersionUID = 1L;

    @Id
    private Long declaracaoBens;

    private Long entidade;

    private Long paramDeclaracaoBens;

    private String processado;

}

/*
 * Maps a rhgrupobens row keyed by grupoBens, holding a description and a plain entidade number;
 * Lombok generates accessors, toString, and equals/hashCode over all three fields.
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

@Entity(name = "RhGrupoBens")
@Table(name = "rhgrupobens")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RhGrupoBensEntity implements EntityDef {

	private static final long serialVersionUID = 1L;
	
	@Id
	private Long grupoBens;
	private String descricao;
	private Long entidade;
}

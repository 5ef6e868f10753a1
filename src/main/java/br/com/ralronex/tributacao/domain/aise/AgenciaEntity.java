/*
 * Maps the agencia table to an entity keyed by AgenciaPK (bank plus agency number). Lombok
 * generates accessors, and equality and hashing come from the key only.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Agência de um banco (tabela agencia).
 */
@Entity(name = "Agencia")
@Table(name = "agencia")
@Getter
@Setter
@EqualsAndHashCode(of = "id")
public class AgenciaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private AgenciaPK id;

	private String nomeAgencia;

	@Override
	public String toString() {
		// Shows only the agency number, or null with no key. Agencies of different banks with the
		// same number print alike.
		return id == null ? null : id.getAgencia();
	}
}

/*
 * Maps the banco table to an entity keyed by the bank code. Lombok accessors are generated, and
 * equality and hashing use that code alone.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Banco (tabela banco), escolhido na conta bancária do recadastro.
 */
@Entity(name = "Banco")
@Table(name = "banco")
@Getter
@Setter
@EqualsAndHashCode(of = "banco")
public class BancoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "banco")
	private Long banco;

	private String descricao;

	@Override
	public String toString() {
		// Shows the description, which makes it suitable as a label in lists. It is null when the
		// description is null.
		return descricao;
	}
}

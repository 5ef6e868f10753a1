/*
 * Composite key of a bank agency. Lombok builds equals and hashCode over both the bank and the
 * agency number.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Chave da agência: o banco e o número da agência.
 */
@Embeddable
@Getter
@Setter
@EqualsAndHashCode
public class AgenciaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The bank is compared through BancoEntity.equals, which Lombok limits to the banco code.
	 */
	@ManyToOne
	@JoinColumn(name = "banco", referencedColumnName = "banco")
	private BancoEntity banco;

	private String agencia;
}

/*
 * Maps the bancopessoa table: one account of a person, keyed by BancoPessoaPK, with its bank,
 * agency, account number and account type. Only Lombok getters and setters are generated, so
 * instances compare by reference.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.EmbeddedId;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

import lombok.Getter;
import lombok.Setter;

/**
 * Conta bancária de uma pessoa (tabela bancopessoa); a principal é a de sequência pessoa.sequenciabanco.
 */
@Entity(name = "BancoPessoa")
@Table(name = "bancopessoa")
@Getter
@Setter
public class BancoPessoaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private BancoPessoaPK id;

	/**
	 * This relation is the one that writes the banco column.
	 */
	@ManyToOne
	@JoinColumn(name = "banco", referencedColumnName = "banco")
	private BancoEntity banco;

	@ManyToOne
	@JoinColumnsOrFormulas({
		// The agency join reads banco through a formula, so this relation never writes that column
		// and does not clash with the banco field. Only the agencia column is written from here.
		@JoinColumnOrFormula(formula = @JoinFormula(value = "banco", referencedColumnName = "banco")),
		@JoinColumnOrFormula(column = @JoinColumn(name = "agencia", referencedColumnName = "agencia"))
	})
	private AgenciaEntity agencia;

	private String conta;

	private String tipoConta;
}

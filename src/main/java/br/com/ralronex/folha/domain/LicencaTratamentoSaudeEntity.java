/*
 * Read model holding one health-leave movement per row, keyed by movimentacao. Lombok @Data
 * generates accessors, toString, and equals/hashCode over every field.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

/**
 * Vida funcional: licenças para tratamento de saúde do funcionário, uma linha por movimentação.
 */
@Entity(name = "LicencaTratamentoSaude")
@Table(name = "v_vidafuncional_licsaude")
@Data
public class LicencaTratamentoSaudeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned key; no generator is declared.
	 */
	@Id
	private Long movimentacao;
	private Long entidade;
	private Long matricula;
	private String afastamento;
	@Temporal(TemporalType.DATE)
	private Date dataInicial;
	@Temporal(TemporalType.DATE)
	private Date dataFinal;
	/**
	 * Stored as a column; it is not derived from dataInicial and dataFinal here.
	 */
	private Long diasAfastado;
}

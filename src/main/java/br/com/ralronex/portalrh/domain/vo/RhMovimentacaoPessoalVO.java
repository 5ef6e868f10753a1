/*
 * Holds one row of personnel-movement data as a serializable bean: a BigDecimal value, a
 * description, start and end dates, a function description and a day count. Having only the
 * implicit no-arg constructor, every field starts null and must be filled through its setter.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RhMovimentacaoPessoalVO implements Serializable{


	private static final long serialVersionUID = 1L;

    private BigDecimal movimentacao;

    private String descricao;

    private Date datainicio;

    private Date datafim;

    private String descricao_funcao;

	/**
	 * Boxed Long, so an unset count reads as null, not zero.
	 */
	private Long diasGozo;

	public BigDecimal getMovimentacao() {
		return movimentacao;
	}

	public String getDescricao() {
		return descricao;
	}

	public Date getDatainicio() {
		return datainicio;
	}

	public Date getDatafim() {
		return datafim;
	}

	public String getDescricao_funcao() {
		return descricao_funcao;
	}

	public Long getDiasGozo() {
		return diasGozo;
	}

	public void setMovimentacao(BigDecimal movimentacao) {
		this.movimentacao = movimentacao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setDatainicio(Date datainicio) {
		this.datainicio = datainicio;
	}

	public void setDatafim(Date datafim) {
		this.datafim = datafim;
	}

	public void setDescricao_funcao(String descricao_funcao) {
		this.descricao_funcao = descricao_funcao;
	}

	public void setDiasGozo(Long diasGozo) {
		this.diasGozo = diasGozo;
	}
}

/*
 * Holds one child row listed under a master record's subLancamentos, with its own entidade,
 * tipoFolha, ano, mes and matricula key fields plus the row's code, text, amount, type, payment
 * date and definicao. It is a plain Serializable bean: setters store, getters return, nothing is
 * checked or derived.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RelSubHoleriteVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These key fields repeat the master record's but are never compared with it here, so a row
	 * can carry keys that differ from its parent.
	 */
	private Long entidade;
	private Long tipoFolha;
	private Long ano;
	private Long mes;
	private Long matricula;
	private Long codigo;
	private String descricao;
	/**
	 * percentual is kept as text, separate from the BigDecimal valor; nothing parses or rounds it.
	 */
	private String percentual;
	private BigDecimal valor;
	private String tipo;
	/**
	 * The Date is held by reference, so mutating the returned instance changes this row.
	 */
	private Date dataPagamento;
	private Long definicao;

	public Long getEntidade() {
		return entidade;
	}

	public Long getTipoFolha() {
		return tipoFolha;
	}

	public Long getAno() {
		return ano;
	}

	public Long getMes() {
		return mes;
	}

	public Long getMatricula() {
		return matricula;
	}

	public Long getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getPercentual() {
		return percentual;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public String getTipo() {
		return tipo;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	public void setAno(Long ano) {
		this.ano = ano;
	}

	public void setMes(Long mes) {
		this.mes = mes;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public void setCodigo(Long codigo) {
		this.codigo = codigo;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setPercentual(String percentual) {
		this.percentual = percentual;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public Long getDefinicao() {
        return definicao;
    }

    public void setDefinicao(Long definicao) {
        this.definicao = definicao;
    }

}

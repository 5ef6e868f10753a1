/*
 * Holds one licença-prêmio summary read from JSON, mapping the keys quinquenio, saldo,
 * aquisitivoinicial, aquisitivofinal and movimentacaoassegura onto fields, with the related
 * MovimentacaoPremioMPVO entries kept in movimentacoes.
 */
package br.com.ralronex.portalrh.domain.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class LicencaPremioMpVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The numeric fields are primitive long, so a key missing from the JSON leaves 0 rather than
	 * null.
	 */
	@JsonProperty("quinquenio")
	private long quinquenio;
	@JsonProperty("saldo")
	private long saldo;
	@JsonProperty("aquisitivoinicial")
	private Date aquisitivoinicial;
	@JsonProperty("aquisitivofinal")
	private Date aquisitivofinal;
	@JsonProperty("movimentacaoassegura")
	private long movimentacaoassegura;
	private List<MovimentacaoPremioMPVO> movimentacoes;
	
	public long getQuinquenio() {
		return quinquenio;
	}
	public void setQuinquenio(long quinquenio) {
		this.quinquenio = quinquenio;
	}
	public long getSaldo() {
		return saldo;
	}
	public void setSaldo(long saldo) {
		this.saldo = saldo;
	}
	public Date getAquisitivoinicial() {
		return aquisitivoinicial;
	}
	public void setAquisitivoinicial(Date aquisitivoinicial) {
		this.aquisitivoinicial = aquisitivoinicial;
	}
	public Date getAquisitivofinal() {
		return aquisitivofinal;
	}
	public void setAquisitivofinal(Date aquisitivofinal) {
		this.aquisitivofinal = aquisitivofinal;
	}
	public long getMovimentacaoassegura() {
		return movimentacaoassegura;
	}
	public void setMovimentacaoassegura(long movimentacaoassegura) {
		this.movimentacaoassegura = movimentacaoassegura;
	}
	public List<MovimentacaoPremioMPVO> getMovimentacoes() {
		return movimentacoes;
	}
	public void setMovimentacoes(List<MovimentacaoPremioMPVO> movimentacoes) {
		this.movimentacoes = movimentacoes;
	}
	
}

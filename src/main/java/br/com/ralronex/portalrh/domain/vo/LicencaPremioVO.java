/*
 * Plain serializable bean for one licença-prêmio record of a matricula: the acquisition period
 * dates, days of gozo, direito, saldo, quinquenio, movimentacaoassegura and a String codigo. It
 * has no JSON annotations and no equals or hashCode, so instances compare by identity.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

public class LicencaPremioVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String codigo;
	private Long matricula;
	private Date aquisitivoinicial;
	private Date aquisitivofinal;
	/**
	 * Numbers are held as Long wrappers, unlike the primitive fields of LicencaPremioMpVO, so an
	 * unset value stays null. Callers must check for null before unboxing these values into long
	 * arithmetic.
	 */
	private Long diasgozo;
	private Long direito;
	private Long saldo;
	private Long quinquenio;
	private Long movimentacaoassegura;
	
	
	public Long getMatricula() {
		return matricula;
	}
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}
	public Long getSaldo() {
		return saldo;
	}
	public void setSaldo(Long saldo) {
		this.saldo = saldo;
	}
	public Long getQuinquenio() {
		return quinquenio;
	}
	public void setQuinquenio(Long quinquenio) {
		this.quinquenio = quinquenio;
	}
	public Long getDireito() {
		return direito;
	}
	public void setDireito(Long direito) {
		this.direito = direito;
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
	public Long getDiasgozo() {
		return diasgozo;
	}
	public void setDiasgozo(Long diasgozo) {
		this.diasgozo = diasgozo;
	}
	public Long getMovimentacaoassegura() {
		return movimentacaoassegura;
	}
	public void setMovimentacaoassegura(Long movimentacaoassegura) {
		this.movimentacaoassegura = movimentacaoassegura;
	}
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
	
	
}

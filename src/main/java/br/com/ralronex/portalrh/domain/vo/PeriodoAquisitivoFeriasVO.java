/*
 * Holds a semestreAquisitivo label along with the period's start date, end date and saldo as plain
 * fields. Unlike the other period objects, it has no Jackson annotations and does not implement
 * DadosPeriodoAquisitivo, so it cannot be passed where that interface is expected.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

public class PeriodoAquisitivoFeriasVO implements Serializable {

	private static final long serialVersionUID = -7236801368029290290L;
	
	private String semestreAquisitivo;
	private Date aquisitivoInicial;
	private Date aquisitivoFinal;
	private Long saldo;
	
	
	public String getSemestreAquisitivo() {
		return semestreAquisitivo;
	}
	
	public void setSemestreAquisitivo(String semestreAquisitivo) {
		this.semestreAquisitivo = semestreAquisitivo;
	}
	
	public Date getAquisitivoInicial() {
		return aquisitivoInicial;
	}
	
	public void setAquisitivoInicial(Date aquisitivoInicial) {
		this.aquisitivoInicial = aquisitivoInicial;
	}
	
	public Date getAquisitivoFinal() {
		return aquisitivoFinal;
	}
	
	public void setAquisitivoFinal(Date aquisitivoFinal) {
		this.aquisitivoFinal = aquisitivoFinal;
	}
	
	public Long getSaldo() {
		return saldo;
	}
	
	public void setSaldo(Long saldo) {
		this.saldo = saldo;
	}
}

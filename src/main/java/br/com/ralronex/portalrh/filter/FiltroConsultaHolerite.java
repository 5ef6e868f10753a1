/*
 * FiltroConsultaHolerite is a serializable holder of payslip search values: employee registration,
 * month, year and payroll type, each nullable, plus a visualizado flag. It has only getters and
 * setters.
 */
package br.com.ralronex.portalrh.filter;

import java.io.Serializable;

public class FiltroConsultaHolerite implements Serializable {

	private static final long serialVersionUID = -4238785732459033012L;

	private Long matricula;

	private Long mes;

	private Long exercicio;

	private Long tipoFolha;

	/**
	 * Being a primitive, this flag starts as false and can never be null, unlike the Long fields.
	 */
	private boolean visualizado;

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public Long getMes() {
		return mes;
	}

	public void setMes(Long mes) {
		this.mes = mes;
	}

	public Long getExercicio() {
		return exercicio;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public Long getTipoFolha() {
		return tipoFolha;
	}

	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	public boolean isVisualizado() {
		return visualizado;
	}

	public void setVisualizado(boolean visualizado) {
		this.visualizado = visualizado;
	}
}

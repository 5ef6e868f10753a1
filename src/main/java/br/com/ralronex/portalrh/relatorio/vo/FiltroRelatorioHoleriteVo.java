/*
 * Filter holding matricula, tipoFolha and sequenciaCalculo as strings behind the FiltroRelatorio
 * marker; setters store values as given, and getters return null until set.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class FiltroRelatorioHoleriteVo implements FiltroRelatorio {

	private String matricula;
	private String tipoFolha;
	/**
	 * Kept as a String, so a numeric sequence is neither parsed nor range-checked here.
	 */
	private String sequenciaCalculo;


	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public String getMatricula() {
		return matricula;
	}

	public void setTipoFolha(String tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	public String getTipoFolha() {
		return tipoFolha;
	}

	public void setSequenciaCalculo(String sequenciaCalculo) {
		this.sequenciaCalculo = sequenciaCalculo;
	}

	public String getSequenciaCalculo() {
		return sequenciaCalculo;
	}

}

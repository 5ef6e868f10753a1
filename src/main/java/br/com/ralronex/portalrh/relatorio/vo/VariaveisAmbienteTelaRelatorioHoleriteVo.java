/*
 * Stores four strings (entidade, matricula, an exercicio value and a competencia value) behind
 * plain accessors. Nothing is validated or derived.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class VariaveisAmbienteTelaRelatorioHoleriteVo implements VarAmbienteRelatorio{

	private String entidade;
	private String matricula;
	/**
	 * Exercicio and competencia are kept as separate strings, so any pairing or format rule has to
	 * be applied by the caller.
	 */
	private String var_Exercicio;
	private String var_Competencia;

	public String getEntidade() {
		return entidade;
	}
	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}
	public String getMatricula() {
		return matricula;
	}
	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}
	public String getVar_Exercicio() {
		return var_Exercicio;
	}
	public void setVar_Exercicio(String var_Exercicio) {
		this.var_Exercicio = var_Exercicio;
	}
	public String getVar_Competencia() {
		return var_Competencia;
	}
	public void setVar_Competencia(String var_Competencia) {
		this.var_Competencia = var_Competencia;
	}	
}

/*
 * Stores four string values and two Long ids through plain accessors. It also has an entidade
 * accessor pair that keeps no state. Reads return whatever was last set, or null.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class VarAmbienteTelaRelAvaliacaoVo implements VarAmbienteRelatorio{

	private String VarEntidade;
	private String VarExibeRespostas;
	private String VarMatricula;
	private String VarQuestionario;
	/**
	 * Long rather than long, so these ids are null until set.
	 */
	private Long VarAvaliacao;
	private Long VarAvaliador;
		
	public String getVarQuestionario() {
		return VarQuestionario;
	}
	public void setVarQuestionario(String varQuestionario) {
		VarQuestionario = varQuestionario;
	}
	public String getVarExibeRespostas() {
		return VarExibeRespostas;
	}
	public void setVarExibeRespostas(String varExibeRespostas) {
		VarExibeRespostas = varExibeRespostas;
	}	
	public String getVarEntidade() {
		return VarEntidade;
	}
	public void setVarEntidade(String varEntidade) {
		VarEntidade = varEntidade;
	}	
	public String getVarMatricula() {
		return VarMatricula;
	}
	public void setVarMatricula(String varMatricula) {
		VarMatricula = varMatricula;
	}

	/**
	 * Discards its argument. Code that calls setEntidade instead of setVarEntidade stores nothing.
	 */
	public void setEntidade(String entidade) {}

	/**
	 * Always returns null, whatever was passed to setEntidade or setVarEntidade. The entity value
	 * is reachable only through getVarEntidade.
	 */
	public String getEntidade() {
		return null;
	}

	public Long getVarAvaliacao() {
		return VarAvaliacao;
	}

	public void setVarAvaliacao(Long varAvaliacao) {
		VarAvaliacao = varAvaliacao;
	}

	public Long getVarAvaliador() {
		return VarAvaliador;
	}

	public void setVarAvaliador(Long varAvaliador) {
		VarAvaliador = varAvaliador;
	}
}

/*
 * Mutable filter holding three strings behind the FiltroRelatorio marker; setters store values as
 * given, and getters return null for any field never set.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class FiltroRelAvaliacaoVo implements FiltroRelatorio {
 
	private String matricula;
	private String entidade;
	private String questionario;

	public String getEntidade() {
		return entidade;
	}

	public void setEntidade(String entidade) {
		this.entidade = entidade;
	}

	public String getQuestionario() {
		return questionario;
	}

	public void setQuestionario(String questionario) {
		this.questionario = questionario;
	}

	public String getMatricula() {
		return matricula;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}



}

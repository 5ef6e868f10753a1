/*
 * Bundles the criteria for questionnaire answers: entity, employee, questionnaire, one question, a
 * list of questions and an assessment date. Callers fill a QuestionarioRespostaBuilder through
 * chained calls and finish with build, which copies each builder field into a new filter. The
 * filter's setters still allow changes afterwards. No field is checked, so any field not given to
 * the builder stays null.
 */
package br.com.ralronex.portalrh.filter;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class QuestionarioRespostaFiltro implements Serializable {

	private static final long serialVersionUID = -212977013236974703L;

	private EntidadeEntity entidade;
	private RhFuncionarioEntity funcionario;
	private QuestionarioEntity questionario;
	private QuestionarioGrupoPerguntaPerguntaEntity pergunta;
	private List<QuestionarioGrupoPerguntaPerguntaEntity> perguntas;
	private Date dataAvaliacao;

	/**
	 * Copies the six builder fields one to one, and a null builder throws NullPointerException.
	 * The perguntas list is copied by reference, so the filter and the builder share it.
	 */
	public QuestionarioRespostaFiltro(QuestionarioRespostaBuilder builder) {
		this.entidade = builder.entidade;
		this.funcionario = builder.funcionario;
		this.questionario = builder.questionario;
		this.pergunta = builder.pergunta;
		this.perguntas = builder.perguntas;
		this.dataAvaliacao = builder.dataAvaliacao;
	}

	/**
	 * Each setter stores its argument and returns the same builder, so calls chain in any order. A
	 * later call to the same method overwrites the earlier value.
	 */
	public static class QuestionarioRespostaBuilder implements Serializable {

		private static final long serialVersionUID = 7948650751370623157L;

		private EntidadeEntity entidade;
		private RhFuncionarioEntity funcionario;
		private QuestionarioEntity questionario;
		private QuestionarioGrupoPerguntaPerguntaEntity pergunta;
		private List<QuestionarioGrupoPerguntaPerguntaEntity> perguntas;
		private Date dataAvaliacao;

		public QuestionarioRespostaBuilder entidade(EntidadeEntity entidade) {
			this.entidade = entidade;
			return this;
		}

		public QuestionarioRespostaBuilder funcionario(RhFuncionarioEntity funcionario) {
			this.funcionario = funcionario;
			return this;
		}

		public QuestionarioRespostaBuilder questionario(QuestionarioEntity questionario) {
			this.questionario = questionario;
			return this;
		}

		public QuestionarioRespostaBuilder pergunta(QuestionarioGrupoPerguntaPerguntaEntity pergunta) {
			this.pergunta = pergunta;
			return this;
		}

		public QuestionarioRespostaBuilder perguntas(List<QuestionarioGrupoPerguntaPerguntaEntity> perguntas) {
			this.perguntas = perguntas;
			return this;
		}

		public QuestionarioRespostaBuilder dataAvaliacao(Date dataAvaliacao) {
			this.dataAvaliacao = dataAvaliacao;
			return this;
		}

		/**
		 * Can be called more than once. Each call yields a new filter holding the builder's
		 * current values, and filters built from one builder share the same referenced entities
		 * and list.
		 */
		public QuestionarioRespostaFiltro build() {
			return new QuestionarioRespostaFiltro(this);
		}
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public QuestionarioEntity getQuestionario() {
		return questionario;
	}

	public void setQuestionario(QuestionarioEntity questionario) {
		this.questionario = questionario;
	}

	public QuestionarioGrupoPerguntaPerguntaEntity getPergunta() {
		return pergunta;
	}

	public void setPergunta(QuestionarioGrupoPerguntaPerguntaEntity pergunta) {
		this.pergunta = pergunta;
	}

	public List<QuestionarioGrupoPerguntaPerguntaEntity> getPerguntas() {
		return perguntas;
	}

	public void setPerguntas(List<QuestionarioGrupoPerguntaPerguntaEntity> perguntas) {
		this.perguntas = perguntas;
	}

	public Date getDataAvaliacao() {
		return dataAvaliacao;
	}

	public void setDataAvaliacao(Date dataAvaliacao) {
		this.dataAvaliacao = dataAvaliacao;
	}
}

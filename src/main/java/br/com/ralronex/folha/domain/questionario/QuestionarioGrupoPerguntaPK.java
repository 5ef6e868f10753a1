/*
 * Embedded key of a question group: the owning questionario, joined on its questionario column,
 * plus the group number in column grupopergunta. equals and hashCode cover both fields, so the
 * persistence context can match keys by value.
 */
package br.com.ralronex.folha.domain.questionario;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave do grupo de perguntas: questionário e grupo.
 */
@Embeddable
public class QuestionarioGrupoPerguntaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "questionario", referencedColumnName = "questionario")
	private QuestionarioEntity questionario;

	@Column(name = "grupopergunta")
	private Long grupoPergunta;


	public QuestionarioEntity getQuestionario() {
		return questionario;
	}

	public void setQuestionario(QuestionarioEntity questionario) {
		this.questionario = questionario;
	}

	public Long getGrupoPergunta() {
		return grupoPergunta;
	}

	public void setGrupoPergunta(Long grupoPergunta) {
		this.grupoPergunta = grupoPergunta;
	}

	/**
	 * Uses the same two fields as equals, so equal keys always hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(questionario, grupoPergunta);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof QuestionarioGrupoPerguntaPK)) {
			return false;
		}
		QuestionarioGrupoPerguntaPK other = (QuestionarioGrupoPerguntaPK) obj;
		// Both fields must match. The questionario check uses QuestionarioEntity's own equals, so
		// keys built from two instances of one questionario are equal only if that class compares
		// by value.
		return Objects.equals(questionario, other.questionario)
				&& Objects.equals(grupoPergunta, other.grupoPergunta);
	}
}

/*
 * An embeddable composite key that identifies a question by its owning group plus a question
 * number. The group part is a many-to-one association joined over the questionario and
 * grupoPergunta columns, so the key spans three columns. equals and hashCode combine both parts so
 * that JPA can match rows by their key.
 */
package br.com.ralronex.folha.domain.questionario;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class QuestionarioGrupoPerguntaPerguntaPK implements Serializable {

	private static final long serialVersionUID = -6079588190055260261L;

	/**
	 * With insertable and updatable false, this association does not write the questionario or
	 * grupoPergunta columns.
	 */
	@ManyToOne
	@JoinColumns({
			@JoinColumn(name = "questionario", referencedColumnName = "questionario", insertable = false, updatable = false),
			@JoinColumn(name = "grupoPergunta", referencedColumnName = "grupoPergunta", insertable = false, updatable = false) })
	private QuestionarioGrupoPerguntaEntity grupoPergunta;

	private Long pergunta;

	public Long getPergunta() {
		return pergunta;
	}

	public QuestionarioGrupoPerguntaEntity getGrupoPergunta() {
		return grupoPergunta;
	}

	public void setGrupoPergunta(QuestionarioGrupoPerguntaEntity grupoPergunta) {
		this.grupoPergunta = grupoPergunta;
	}

	public void setPergunta(Long pergunta) {
		this.pergunta = pergunta;
	}

	/**
	 * The group part delegates to the group entity's own hashCode and equals. So two keys match
	 * only when their groups compare equal and their pergunta values match; for example, the same
	 * group with pergunta 1 and with pergunta 2 gives two different keys.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((grupoPergunta == null) ? 0 : grupoPergunta.hashCode());
		result = prime * result + ((pergunta == null) ? 0 : pergunta.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QuestionarioGrupoPerguntaPerguntaPK other = (QuestionarioGrupoPerguntaPerguntaPK) obj;
		if (grupoPergunta == null) {
			if (other.grupoPergunta != null)
				return false;
		} else if (!grupoPergunta.equals(other.grupoPergunta))
			return false;
		if (pergunta == null) {
			if (other.pergunta != null)
				return false;
		} else if (!pergunta.equals(other.pergunta))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QuestionarioGrupoPerguntaPerguntaPK [grupoPergunta=");
		builder.append(grupoPergunta);
		builder.append(", pergunta=");
		builder.append(pergunta);
		builder.append("]");
		return builder.toString();
	}

}

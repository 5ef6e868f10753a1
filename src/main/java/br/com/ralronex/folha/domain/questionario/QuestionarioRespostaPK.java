/*
 * Identifies one stored answer by four parts: the evaluated employee, the evaluator id, the
 * question and the evaluation id. funcionario and pergunta are relationships mapped onto several
 * join columns each, while avaliador and avaliacao are plain Long columns. equals and hashCode
 * walk all four parts in the same order with the same null handling, so keys built from equal
 * parts always match.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;

/**
 * Embedded key of QuestionarioRespostaEntity. avaliacao is a key column too, and equals and
 * hashCode include it.
 */
@Embeddable
public class QuestionarioRespostaPK implements Serializable {

	/**
	 * Declared explicitly because the key is Serializable; changing it makes previously serialized
	 * keys fail to deserialize.
	 */
	private static final long serialVersionUID = 4966358461071564348L;

	/**
	 * Joined on entidade and matricula together.
	 */
	@OneToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "matricula", referencedColumnName = "matricula") })
	private RhFuncionarioEntity funcionario;

	/**
	 * A plain id, unlike funcionario, which is a joined entity.
	 */
	private Long avaliador;

	/**
	 * Joined on questionario, grupoPergunta and pergunta together, all three taken from this key.
	 */
	@OneToOne
	@JoinColumns({ @JoinColumn(name = "questionario", referencedColumnName = "questionario"),
			@JoinColumn(name = "grupoPergunta", referencedColumnName = "grupoPergunta"),
			@JoinColumn(name = "pergunta", referencedColumnName = "pergunta") })
	private QuestionarioGrupoPerguntaPerguntaEntity pergunta;

	/**
	 * Set avaliacao along with the other parts before using the key in a hash-based collection,
	 * since hashCode reads it.
	 */
	private Long avaliacao;
	
	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	/**
	 * Every setter changes a field that hashCode reads, so a key altered while stored in a HashSet
	 * or HashMap can no longer be found there.
	 */
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public QuestionarioGrupoPerguntaPerguntaEntity getPergunta() {
		return pergunta;
	}

	public void setPergunta(QuestionarioGrupoPerguntaPerguntaEntity pergunta) {
		this.pergunta = pergunta;
	}

	public Long getAvaliador() {
		return avaliador;
	}

	public void setAvaliador(Long avaliador) {
		this.avaliador = avaliador;
	}

	/**
	 * Includes avaliacao, matching equals.
	 */
	@Override
	public int hashCode() {
		// Starts at 1 and, for each field, multiplies by 31 and adds that field's hash, or 0 for
		// null; with all four null the result is 31*31*31*31 = 923521.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.avaliador == null) ? 0 : this.avaliador.hashCode());
		result = prime * result + ((this.funcionario == null) ? 0 : this.funcionario.hashCode());
		result = prime * result + ((this.pergunta == null) ? 0 : this.pergunta.hashCode());
		result = prime * result + ((this.avaliacao == null) ? 0 : this.avaliacao.hashCode());
		return result;
	}

	/**
	 * Keys that differ only in avaliacao compare unequal; funcionario and pergunta use their own
	 * entities' equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final QuestionarioRespostaPK other = (QuestionarioRespostaPK) obj;
		// Two null values match here, while null against non-null does not; each later field
		// repeats this check.
		if (this.avaliador == null) {
			if (other.avaliador != null) {
				return false;
			}
		} else if (!this.avaliador.equals(other.avaliador)) {
			return false;
		}
		if (this.funcionario == null) {
			if (other.funcionario != null) {
				return false;
			}
		} else if (!this.funcionario.equals(other.funcionario)) {
			return false;
		}
		if (this.pergunta == null) {
			if (other.pergunta != null) {
				return false;
			}
		} else if (!this.pergunta.equals(other.pergunta)) {
			return false;
		}
		if (this.avaliacao == null) {
			if (other.avaliacao != null) {
				return false;
			}
		} else if (!this.avaliacao.equals(other.avaliacao)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints funcionario, avaliador and pergunta only, so two keys with the same text can
		// still be unequal through avaliacao.
		final StringBuilder builder = new StringBuilder();
		builder.append("QuestionarioRespostaPK [funcionario=");
		builder.append(this.funcionario);
		builder.append(", avaliador=");
		builder.append(this.avaliador);
		builder.append(", pergunta=");
		builder.append(this.pergunta);
		builder.append("]");
		return builder.toString();
	}

	public Long getAvaliacao() {
		return avaliacao;
	}

	public void setAvaliacao(Long avaliacao) {
		this.avaliacao = avaliacao;
	}
	
}

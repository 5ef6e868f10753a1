/*
 * Pairs a question group with an answer group to form one composite key, read through
 * relationships whose join columns this class never writes. equals and hashCode both use the two
 * relationships, so keys match exactly when the referenced entities are equal.
 */
package br.com.ralronex.folha.domain.questionario;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Embedded key of QuestionarioGrupoRespondeEntity, built from two relationships rather than scalar
 * columns.
 */
public class QuestionarioGrupoRespondePK implements Serializable {
	
	/**
	 * The two columns together identify the question group. Both are marked not insertable and not
	 * updatable, so this field never writes them.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "questionario", referencedColumnName = "questionario", insertable = false, updatable = false),
			@JoinColumn(name = "grupoPergunta", referencedColumnName = "grupoPergunta", insertable = false, updatable = false)})
	private QuestionarioGrupoPerguntaEntity grupoPergunta;
	
	/**
	 * Equality for this part follows QuestionarioGrupoRespostaEntity.equals, which compares all
	 * five of its fields, so a copy with a changed descricao no longer matches.
	 */
	@ManyToOne
	@JoinColumn(name = "grupoResposta", referencedColumnName = "grupoResposta", insertable = false, updatable = false)
	private QuestionarioGrupoRespostaEntity grupoRespostaEntity;
	
	
	public QuestionarioGrupoRespostaEntity getGrupoRespostaEntity() {
		return grupoRespostaEntity;
	}

	public void setGrupoRespostaEntity(QuestionarioGrupoRespostaEntity grupoRespostaEntity) {
		this.grupoRespostaEntity = grupoRespostaEntity;
	}

	public QuestionarioGrupoPerguntaEntity getGrupoPergunta() {
		return grupoPergunta;
	}

	public void setGrupoPergunta(QuestionarioGrupoPerguntaEntity grupoPergunta) {
		this.grupoPergunta = grupoPergunta;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass means an instance of any subclass is never equal to an instance of
		// this class.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		QuestionarioGrupoRespondePK other = (QuestionarioGrupoRespondePK) obj;
		return Objects.equals(grupoPergunta, other.grupoPergunta)
				&& Objects.equals(grupoRespostaEntity, other.grupoRespostaEntity);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal keys always hash equally.
		return Objects.hash(grupoPergunta, grupoRespostaEntity);
	}
	
	
}

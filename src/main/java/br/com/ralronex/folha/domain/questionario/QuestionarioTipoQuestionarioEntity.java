/*
 * Maps a questionnaire type by its tipoquestionario id, with a descricao and a numeric tipo
 * column. It does not override equals, so two loaded instances match only when they are the same
 * object.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de questionário (tabela CGQSTIPOQUESTIONARIO).
 */
@Entity(name = "QuestionarioTipoQuestionario")
@Table(name = "CGQSTIPOQUESTIONARIO")
public class QuestionarioTipoQuestionarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "tipoquestionario")
	private Long tipoQuestionario;

	private String descricao;

	/**
	 * Has no getter or setter here, so only the persistence provider fills it through field
	 * access.
	 */
	private Long tipo;

	public Long getTipoQuestionario() {
		return tipoQuestionario;
	}

	public void setTipoQuestionario(Long tipoQuestionario) {
		this.tipoQuestionario = tipoQuestionario;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

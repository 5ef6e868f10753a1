/*
 * Maps one row of CGQSQUESTGRUPOPERPERRESPOSTA, linking questionnaire, question group, question
 * and chosen option item as plain Long ids, so loading a row reads no related entity. Lombok
 * generates accessors and an equals/hashCode over every field.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Tabela de relacionamento para controlar as respostas dentro do questionário.
 */

@Getter
@Setter
@EqualsAndHashCode
@Entity(name = "QuestionarioGrupoPerguntaPerguntaResposta")
@Table(name = "CGQSQUESTGRUPOPERPERRESPOSTA")
public class QuestionarioGrupoPerguntaPerguntaRespostaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Single-column primary key; the other ids are ordinary columns with no declared
	 * relationships.
	 */
	@Id
	private Long questGrupoPerPerResposta;
	
	private Long questionario;
	private Long grupoPergunta;
	private Long pergunta;
	private Long opcaoRespostaItem;

	private Date dataCadastro;
}

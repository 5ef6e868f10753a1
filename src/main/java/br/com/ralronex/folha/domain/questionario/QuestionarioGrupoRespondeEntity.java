/*
 * Maps a row of CGQSQUESTGRUPOPERGGRUPORESP, keyed by a composite embedded id, with two text
 * flags. The answer-group type is reached through that key's related group entity rather than
 * stored here.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "QuestionarioGrupoResponde")
@Table(name = "CGQSQUESTGRUPOPERGGRUPORESP")
public class QuestionarioGrupoRespondeEntity implements EntityDef {
	
	/**
	 * Composite key; it also carries the linked answer-group entity that getTipoGrupoResposta
	 * reads.
	 */
	@EmbeddedId
	private QuestionarioGrupoRespondePK id;
	
	private String formaCalculo;
	
	private String somenteGerente;
	
	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public QuestionarioGrupoRespondeEntity() {}
	
	public QuestionarioGrupoRespondePK getId() {
		return id;
	}

	public void setId(QuestionarioGrupoRespondePK id) {
		this.id = id;
	}

	public String getFormaCalculo() {
		return formaCalculo;
	}

	public void setFormaCalculo(String formaCalculo) {
		this.formaCalculo = formaCalculo;
	}

	public String getSomenteGerente() {
		return somenteGerente;
	}

	public void setSomenteGerente(String somenteGerente) {
		this.somenteGerente = somenteGerente;
	}

	/**
	 * Needs both id and its grupo resposta entity to be set; if either is null the call chain
	 * throws a NullPointerException.
	 */
	public Integer getTipoGrupoResposta() {
		return getId().getGrupoRespostaEntity().getTipoGrupo();
	}
}

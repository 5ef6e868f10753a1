/*
 * Maps one selectable answer option under its embedded key, with the points it scores and a text
 * flag for whether a description is required. Items are compared by that key alone.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Opção de resposta (tabela CGQSOPCAORESPOSTAITEM): sigla, descrição, pontos e se exige descrição.
 */
@Entity(name = "QuestionarioOpcaoRespostaItem")
@Table(name = "CGQSOPCAORESPOSTAITEM")
public class QuestionarioOpcaoRespostaItemEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private QuestionarioOpcaoRespostaItemPK id;

	private String sigla;

	private String descricao;

	/**
	 * A boxed Double, so a row with no pontos yields null rather than 0.
	 */
	private Double pontos;

	/**
	 * Stored as text in column exigedescricao; nothing in this class turns it into a boolean.
	 */
	@Column(name = "exigedescricao")
	private String exigeDescricao;

	public QuestionarioOpcaoRespostaItemPK getId() {
		return id;
	}

	public void setId(QuestionarioOpcaoRespostaItemPK id) {
		this.id = id;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Double getPontos() {
		return pontos;
	}

	public void setPontos(Double pontos) {
		this.pontos = pontos;
	}

	public String getExigeDescricao() {
		return exigeDescricao;
	}

	public void setExigeDescricao(String exigeDescricao) {
		this.exigeDescricao = exigeDescricao;
	}

	/**
	 * Igual pela chave: a opção que o conversor da tela carrega pela sigla é a mesma da lista.
	 */
	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares the other item's id field directly. Since only the key counts, an item whose
		// sigla or descricao differs still matches one with the same key, and two items with null
		// keys also match.
		return obj instanceof QuestionarioOpcaoRespostaItemEntity && java.util.Objects.equals(id, ((QuestionarioOpcaoRespostaItemEntity) obj).id);
	}
}

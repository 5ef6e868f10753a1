/*
 * Defines the composite key of an option-response item: a many-to-one reference to the owning
 * option entity, joined on the opcaoResposta column, plus the item's own number. The hand-written
 * equals and hashCode are null-safe and delegate to the option entity's own equals and hashCode.
 * Because of that delegation, key equality depends on how the option entity defines equality. Keys
 * used in hash-based collections should therefore not have either part changed after insertion.
 */
package br.com.ralronex.folha.domain.questionario;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class QuestionarioOpcaoRespostaItemPK implements Serializable {

	/**
	 * Fixed serial version, so serialized keys stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 399767214975683109L;

	/**
	 * Part of the key itself, so lookups by this key compare the whole referenced option entity.
	 */
	@ManyToOne
	@JoinColumn(name = "opcaoResposta", referencedColumnName = "opcaoResposta")
	private QuestionarioOpcaoRespostaEntity opcaoResposta;
	private Long opcaoRespostaItem;

	public QuestionarioOpcaoRespostaEntity getOpcaoResposta() {
		return opcaoResposta;
	}

	public void setOpcaoResposta(QuestionarioOpcaoRespostaEntity opcaoResposta) {
		this.opcaoResposta = opcaoResposta;
	}

	public Long getOpcaoRespostaItem() {
		return opcaoRespostaItem;
	}

	public void setOpcaoRespostaItem(Long opcaoRespostaItem) {
		this.opcaoRespostaItem = opcaoRespostaItem;
	}

	/**
	 * Null parts contribute 0: with both parts null the result is 31*(31*1+0)+0 = 961, and with
	 * only opcaoRespostaItem = 5 it becomes 961+5 = 966.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((opcaoResposta == null) ? 0 : opcaoResposta.hashCode());
		result = prime * result + ((opcaoRespostaItem == null) ? 0 : opcaoRespostaItem.hashCode());
		return result;
	}

	/**
	 * Two null parts count as equal; a null on one side and a value on the other makes the keys
	 * different.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QuestionarioOpcaoRespostaItemPK other = (QuestionarioOpcaoRespostaItemPK) obj;
		if (opcaoResposta == null) {
			if (other.opcaoResposta != null)
				return false;
		} else if (!opcaoResposta.equals(other.opcaoResposta))
			return false;
		if (opcaoRespostaItem == null) {
			if (other.opcaoRespostaItem != null)
				return false;
		} else if (!opcaoRespostaItem.equals(other.opcaoRespostaItem))
			return false;
		return true;
	}

	/**
	 * Embeds the option entity's own toString output, so the result's length and content follow
	 * that class.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QuestionarioOpcaoRespostaItemPK [opcaoResposta=");
		builder.append(opcaoResposta);
		builder.append(", opcaoRespostaItem=");
		builder.append(opcaoRespostaItem);
		builder.append("]");
		return builder.toString();
	}

}

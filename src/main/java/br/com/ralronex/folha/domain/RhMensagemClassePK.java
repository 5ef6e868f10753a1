/*
 * Embeddable composite key that pairs a message with a classe, the classe joined by its entidade
 * and classe columns. Equality and hashing go through both associations, so each message appears
 * at most once per classe.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhMensagemClassePK implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The field name mensagem is the path RhMensagemEntity uses in mappedBy "id.mensagem", so
	 * renaming it breaks that mapping. None of these join columns is written through these
	 * associations.
	 */
	@ManyToOne
	@JoinColumn(name = "mensagem", referencedColumnName = "ID", insertable = false, updatable = false)
	private RhMensagemEntity mensagem;
	
	/**
	 * Both classe join columns are read-only here, like the mensagem column.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "classe", referencedColumnName = "classe", insertable = false, updatable = false)
	})
	private RhClasseEntity classe;

	public RhMensagemEntity getMensagem() {
		return mensagem;
	}

	public void setMensagem(RhMensagemEntity mensagem) {
		this.mensagem = mensagem;
	}

	public RhClasseEntity getClasse() {
		return classe;
	}

	public void setClasse(RhClasseEntity classe) {
		this.classe = classe;
	}	
	
	/**
	 * Hashes the same two fields that equals compares, so equal keys get equal hashes; null
	 * associations are allowed by Objects.hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(mensagem, classe);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test also accepts subclasses, and it returns false for null.
		if (!(obj instanceof RhMensagemClassePK)) {
			return false;
		}
		RhMensagemClassePK other = (RhMensagemClassePK) obj;
		return Objects.equals(mensagem, other.mensagem)
			&& Objects.equals(classe, other.classe);
	}
}

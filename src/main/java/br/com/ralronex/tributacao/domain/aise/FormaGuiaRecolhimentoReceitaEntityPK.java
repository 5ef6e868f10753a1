/*
 * Composite key that identifies one receita within a FormaGuiaRecolhimentoEntity: a reference to
 * that parent entity plus the receita string. The association reads the four parent key columns
 * but never writes them, because they are neither insertable nor updatable. equals and hashCode
 * combine both members, so two keys match only when the parent entities are equal and the receita
 * strings are equal, with null matching only null.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class FormaGuiaRecolhimentoReceitaEntityPK implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Many-to-one link whose four join columns mirror the parent's key columns by the same names;
	 * insertable and updatable are false, so JPA never writes these columns from this reference.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "ENTIDADE",referencedColumnName = "ENTIDADE", insertable = false, updatable = false),
		@JoinColumn(name = "EXERCICIO",referencedColumnName = "EXERCICIO", insertable = false, updatable = false),
		@JoinColumn(name = "FORMAPAGAMENTO",referencedColumnName = "FORMAPAGAMENTO", insertable = false, updatable = false),
		@JoinColumn(name = "GUIARECOLHIMENTO",referencedColumnName = "GUIARECOLHIMENTO", insertable = false, updatable = false)
	})
	private FormaGuiaRecolhimentoEntity formaGuiaRecolhimentoEntity;
	@Column
	private String receita;
	
	
	/**
	 * @return the formaGuiaRecolhimentoEntity
	 */
	public FormaGuiaRecolhimentoEntity getFormaGuiaRecolhimentoEntity() {
		return formaGuiaRecolhimentoEntity;
	}
	/**
	 * @param formaGuiaRecolhimentoEntity the formaGuiaRecolhimentoEntity to set
	 */
	public void setFormaGuiaRecolhimentoEntity(FormaGuiaRecolhimentoEntity formaGuiaRecolhimentoEntity) {
		this.formaGuiaRecolhimentoEntity = formaGuiaRecolhimentoEntity;
	}
	/**
	 * @return the receita
	 */
	public String getReceita() {
		return receita;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The parent's own hashCode feeds this hash, so a key's hash is only as stable as that
		// entity's hashCode; a null parent contributes 0.
		result = prime * result + ((formaGuiaRecolhimentoEntity == null) ? 0 : formaGuiaRecolhimentoEntity.hashCode());
		result = prime * result + ((receita == null) ? 0 : receita.hashCode());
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
		FormaGuiaRecolhimentoReceitaEntityPK other = (FormaGuiaRecolhimentoReceitaEntityPK) obj;
		if (formaGuiaRecolhimentoEntity == null) {
			if (other.formaGuiaRecolhimentoEntity != null)
				return false;
		} else if (!formaGuiaRecolhimentoEntity.equals(other.formaGuiaRecolhimentoEntity))
			return false;
		if (receita == null) {
			if (other.receita != null)
				return false;
		} else if (!receita.equals(other.receita))
			return false;
		return true;
	}
	/**
	 * @param receita the receita to set
	 */
	public void setReceita(String receita) {
		this.receita = receita;
	}
	
	
	
}

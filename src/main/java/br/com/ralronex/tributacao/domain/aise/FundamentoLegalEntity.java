package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entity keyed by the composite FundamentoLegalPK (entidade + fundamentoLegal).
 */
@Entity(name = "FundamentoLegal")
@Table(name="TribFundamentoLegal")
public class FundamentoLegalEntity implements EntityDef {
	private static final long serialVersionUID = 2784996546752880312L;
	/**
	 * equals and hashCode below use only this id, so it must stay fixed while the entity sits in a
	 * hashed collection.
	 */
	@EmbeddedId
	private FundamentoLegalPK id;
	private String databaseFundamentoLegal;
	private String descricao;
	private BigDecimal prazoRecurso;
	private BigDecimal prazoVoluntario;
	private String suspende;
	/**
	 * @return the id
	 */
	public FundamentoLegalPK getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(FundamentoLegalPK id) {
		this.id = id;
	}
	
	/**
	 * @return the databaseFundamentoLegal
	 */
	public String getDatabaseFundamentoLegal() {
		return databaseFundamentoLegal;
	}
	/**
	 * @param databasefundamentolegal the databaseFundamentoLegal to set
	 */
	public void setDatabaseFundamentoLegal(String databasefundamentolegal) {
		this.databaseFundamentoLegal = databasefundamentolegal;
	}
	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}
	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	/**
	 * @return the prazoRecurso
	 */
	public BigDecimal getPrazoRecurso() {
		return prazoRecurso;
	}
	/**
	 * @param prazorecurso the prazoRecurso to set
	 */
	public void setPrazoRecurso(BigDecimal prazorecurso) {
		this.prazoRecurso = prazorecurso;
	}
	/**
	 * @return the prazoVoluntario
	 */
	public BigDecimal getPrazoVoluntario() {
		return prazoVoluntario;
	}
	/**
	 * @param prazovoluntario the prazoVoluntario to set
	 */
	public void setPrazoVoluntario(BigDecimal prazovoluntario) {
		this.prazoVoluntario = prazovoluntario;
	}
	
	/**
	 * @return the suspende
	 */
	public String getSuspende() {
		return suspende;
	}
	/**
	 * @param suspende the suspende to set
	 */
	public void setSuspende(String suspende) {
		this.suspende = suspende;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// id prints through FundamentoLegalPK.toString, giving nested output such as
		// "FundamentoLegalEntity [id=FundamentoLegalPK [entidade=1, fundamentoLegal=2],
		// descricao=..., ...]".
		StringBuilder builder = new StringBuilder();
		builder.append("FundamentoLegalEntity [id=");
		builder.append(id);
		builder.append(", databaseFundamentoLegal=");
		builder.append(databaseFundamentoLegal);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append(", prazoRecurso=");
		builder.append(prazoRecurso);
		builder.append(", prazoVoluntario=");
		builder.append(prazoVoluntario);
		builder.append(", suspende=");
		builder.append(suspende);
		builder.append("]");
		return builder.toString();
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Identity depends on id alone. With a null id the result is 31 * 1 + 0 = 31, so every
		// unsaved instance hashes alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FundamentoLegalEntity other = (FundamentoLegalEntity) obj;
		// Two instances whose ids are both null are treated as equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	
}

/*
 * One row per entity per day of tribmovimentacaodiaria. The nested MovimentacaoDiariaPK holds the
 * day and the entity number, and the entity's equals and hashCode delegate to it. No other column
 * is mapped, so a row records only that the pair exists.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Movimentação diária de uma entidade (tabela tribmovimentacaodiaria), pela data.
 */
@Entity(name = "MovimentacaoDiaria")
@Table(name = "tribmovimentacaodiaria")
public class MovimentacaoDiariaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Chave: a data e a entidade.
	 */
	@Embeddable
	public static class MovimentacaoDiariaPK implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * TemporalType.DATE keeps only the day, but Date.equals compares exact milliseconds, so
		 * two keys for the same day with different times of day are unequal in memory and hash
		 * differently.
		 */
		@Temporal(TemporalType.DATE)
		@Column(name = "DATA")
		private Date data;

		@Column(name = "ENTIDADE")
		private Long entidade;

		public Date getData() {
			return data;
		}

		public void setData(Date data) {
			this.data = data;
		}

		public Long getEntidade() {
			return entidade;
		}

		public void setEntidade(Long entidade) {
			this.entidade = entidade;
		}

		@Override
		public int hashCode() {
			return Objects.hash(data, entidade);
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof MovimentacaoDiariaPK)) {
				return false;
			}
			MovimentacaoDiariaPK other = (MovimentacaoDiariaPK) obj;
			return Objects.equals(data, other.data) && Objects.equals(entidade, other.entidade);
		}
	}

	@EmbeddedId
	private MovimentacaoDiariaPK id;

	public MovimentacaoDiariaPK getId() {
		return id;
	}

	public void setId(MovimentacaoDiariaPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equality needs a non-null id on this object, and the key's equals then decides; hashCode
		// returns 0 for a null id.
		return obj instanceof MovimentacaoDiariaEntity && id != null && id.equals(((MovimentacaoDiariaEntity) obj).id);
	}
}

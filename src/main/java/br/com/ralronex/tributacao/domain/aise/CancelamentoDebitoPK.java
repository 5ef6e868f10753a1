/*
 * Composite key embedded in a debit cancellation, made of a cancellation number and the tributação
 * entity it belongs to, whose own key carries entidade and exercicio. Callers build it from an
 * existing entity, or from three raw numbers, in which case a new entity object holding only that
 * key is created. hashCode and equals look at the entity's key alone, so two different entity
 * objects with the same entidade and exercicio still give equal keys.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class CancelamentoDebitoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both join columns are neither insertable nor updatable, so Hibernate never writes entidade
	 * or exercicio through this association.
	 */
	@ManyToOne
	@JoinColumns(value = {
			@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "exercicio", referencedColumnName = "exercicio", insertable = false, updatable = false) })
	private EntidadeTributacaoEntity entidadeTributacao;

	private Long idCancelamento;

	public CancelamentoDebitoPK() {
		super();
	}

	public CancelamentoDebitoPK(EntidadeTributacaoEntity entidadeTributacao) {
		super();
		this.entidadeTributacao = entidadeTributacao;
	}

	public CancelamentoDebitoPK(final Long idCancelamento, final EntidadeTributacaoEntity entidadeTributacao) {
		super();
		this.entidadeTributacao = entidadeTributacao;
		this.idCancelamento = idCancelamento;
	}

	/**
	 * Only setId is called on the new EntidadeTributacaoEntity, so it carries the key built by
	 * EntidadeTributacaoPK.novo and nothing else that was loaded from the database.
	 */
	public CancelamentoDebitoPK(final Long idCancelamento, final Long idEntidade, final Long idExercicio) {
		final EntidadeTributacaoPK pkEntidade = EntidadeTributacaoPK.novo(idEntidade, idExercicio);
		final EntidadeTributacaoEntity tributacao = new EntidadeTributacaoEntity();
		tributacao.setId(pkEntidade);
		this.entidadeTributacao = tributacao;
		this.idCancelamento = idCancelamento;
	}

	/**
	 * @return the idCancelamento
	 */
	public Long getIdCancelamento() {
		return idCancelamento;
	}

	/**
	 * @param idCancelamento the idCancelamento to set
	 */
	public void setIdCancelamento(Long idCancelamento) {
		this.idCancelamento = idCancelamento;
	}

	/**
	 * Null and zero both count as no cancellation number: a key made with only the entity gives
	 * true, and one with id 5 gives false. The boxed result is never null.
	 */
	public Boolean notExistIdCancelamento() {
		return this.idCancelamento == null || this.idCancelamento.equals(new Long(0));
	}

	/**
	 * @return the entidadeTributacao
	 */
	public EntidadeTributacaoEntity getEntidadeTributacao() {
		return entidadeTributacao;
	}

	/**
	 * @param entidadeTributacao the entidadeTributacao to set
	 */
	public void setEntidadeTributacao(EntidadeTributacaoEntity entidadeTributacao) {
		this.entidadeTributacao = entidadeTributacao;
	}

	/**
	 * hashCode and equals use idCancelamento and the key of entidadeTributacao (entidade and
	 * exercicio). Keys with the same id but a different entidade or exercicio are not equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.idCancelamento == null) ? 0 : this.idCancelamento.hashCode());
		result = prime * result + Objects.hashCode(idEntidadeTributacao());
		return result;
	}

	/**
	 * Lets hashCode and equals run while entidadeTributacao is unset; two keys whose entities are
	 * both null match on this part.
	 */
	private EntidadeTributacaoPK idEntidadeTributacao() {
		return this.entidadeTributacao == null ? null : this.entidadeTributacao.getId();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing getClass means an instance of a subclass is never equal to a plain
		// CancelamentoDebitoPK.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CancelamentoDebitoPK other = (CancelamentoDebitoPK) obj;
		if (this.idCancelamento == null) {
			if (other.idCancelamento != null) {
				return false;
			}
		}
		else
			if (!this.idCancelamento.equals(other.idCancelamento)) {
				return false;
			}
		if (!Objects.equals(idEntidadeTributacao(), other.idEntidadeTributacao())) {
			return false;
		}
		return true;
	}

}

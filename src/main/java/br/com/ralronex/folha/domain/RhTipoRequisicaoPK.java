/*
 * Composite key that can be embedded in an entity: an EntidadeEntity reference plus a numeric
 * request-type id. Both parts feed equals and hashCode together, which key-based lookups by a
 * persistence provider need.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhTipoRequisicaoPK implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	private Long tipoRequisicaoPortalRh;
	
	public EntidadeEntity getEntidade() {
		return entidade;
	}
	
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}
	
	public Long getTipoRequisicaoPortalRh() {
		return tipoRequisicaoPortalRh;
	}
	
	public void setTipoRequisicaoPortalRh(Long tipoRequisicaoPortalRh) {
		this.tipoRequisicaoPortalRh = tipoRequisicaoPortalRh;
	}

	@Override
	public int hashCode() {
		// Combines both parts. Whether EntidadeEntity compares by content or by identity depends
		// on its own equals and hashCode.
		return Objects.hash(entidade, tipoRequisicaoPortalRh);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// An instanceof check accepts subclasses and returns false for null before the cast is
		// made.
		if (!(obj instanceof RhTipoRequisicaoPK)) {
			return false;
		}
		RhTipoRequisicaoPK other = (RhTipoRequisicaoPK) obj;
		return Objects.equals(entidade, other.entidade) && Objects.equals(tipoRequisicaoPortalRh, other.tipoRequisicaoPortalRh);
	}

}

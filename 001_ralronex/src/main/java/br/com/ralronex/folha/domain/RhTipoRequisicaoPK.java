package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Embeddable composite key made of the entity and tipoRequisicaoPortalRh. It is Serializable
 * because JPA requires that of key classes.
 */
@Embeddable
public class RhTipoRequisicaoPK implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The entity part of the key is a relation, joined on column entidade.
	 */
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

}

package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Parâmetro do portal por entidade (tabela rhparametroportalrh). Valores Sim/Não são gravados por extenso (\
 */
@Entity(name = "RhParametroPortalRh")
@Table(name = "rhparametroportalrh")
public class RhParametroPortalRhEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhParametroPortalRhPK id;

	@Column(name = "valor")
	private String valor;

	public RhParametroPortalRhPK getId() {
		return id;
	}

	public void setId(RhParametroPortalRhPK id) {
		this.id = id;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}

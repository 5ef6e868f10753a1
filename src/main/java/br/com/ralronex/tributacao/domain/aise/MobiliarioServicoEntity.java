/*
 * Links a cadastro mobiliário to a ServicoEntity through the composite MobiliarioServicoPK and
 * carries one extra text column, principal, read and written as a plain String.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Serviço prestado por um cadastro mobiliário (tabela tribmobiliarioservico).
 */
@Entity(name = "MobiliarioServico")
@Table(name = "tribmobiliarioservico")
public class MobiliarioServicoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private MobiliarioServicoPK id;

	public MobiliarioServicoPK getId() {
		return id;
	}

	public void setId(MobiliarioServicoPK id) {
		this.id = id;
	}

	/**
	 * principal is stored exactly as given; nothing here checks or converts its value.
	 */
	private String principal;

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}
}

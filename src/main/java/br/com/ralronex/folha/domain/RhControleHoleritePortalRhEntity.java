package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Release of the payslips of one competência and folha type for one kind of servant on the portal:
 * liberado holds the SimNaoEnum name ("SIM" or "NAO").
 */
@Entity(name = "RhControleHoleritePortalRh")
@Table(name = "rhcontroleholeriteportalrh")
public class RhControleHoleritePortalRhEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhControleHoleritePortalRhPK id;

	private String liberado;

	public RhControleHoleritePortalRhPK getId() {
		return id;
	}

	public void setId(RhControleHoleritePortalRhPK id) {
		this.id = id;
	}

	public String getLiberado() {
		return liberado;
	}

	public void setLiberado(String liberado) {
		this.liberado = liberado;
	}

	public boolean isHoleriteLiberado() {
		return SimNaoEnum.SIM.name().equals(liberado);
	}
}

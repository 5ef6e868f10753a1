/*
 * Maps one owner of a general register entry in tribproprietario, keyed by register and person,
 * with an ownership percentage, a principal flag and a link type.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Proprietário de um cadastro geral (tabela tribproprietario).
 */
@Entity(name = "Proprietario")
@Table(name = "tribproprietario")
public class ProprietarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ProprietarioPK id;

	/**
	 * This class offers only a setter for the percentage, as it does for vinculo, so reading
	 * either value goes through JPA rather than an accessor.
	 */
	private BigDecimal percentual;

	private String principal;

	/**
	 * Many owners can share one link type, joined on column vinculo.
	 */
	@ManyToOne
	@JoinColumn(name = "vinculo")
	private VinculoEntity vinculo;

	public void setPercentual(BigDecimal percentual) {
		this.percentual = percentual;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public void setVinculo(VinculoEntity vinculo) {
		this.vinculo = vinculo;
	}

	public ProprietarioPK getId() {
		return id;
	}

	public void setId(ProprietarioPK id) {
		this.id = id;
	}
}

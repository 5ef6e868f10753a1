/*
 * Boarding-fee row of tribmobiliariotaxaembarque, keyed by idmobiliariotaxaembarque and tied to a
 * CadastroMobiliarioEntity by a one-to-one link, unlike the many-to-one links of the contract and
 * expense-type tables.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Taxa de embarque cobrada por um cadastro mobiliário (tabela tribmobiliariotaxaembarque).
 */
@Entity(name = "MobiliarioTaxaEmbarque")
@Table(name = "tribmobiliariotaxaembarque")
public class MobiliarioTaxaEmbarqueEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idmobiliariotaxaembarque")
	private Long id;

	/**
	 * The one-to-one mapping declares at most one fee row per cadastro; tipocadastro and
	 * cadastrogeral together identify that cadastro, and neither column does so alone.
	 */
	@OneToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroMobiliarioEntity cadastroMobiliario;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}

	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}
}

/*
 * Maps an occupation (CBO) row attached to a cadastro mobiliário, keyed by its own Long id and
 * linked to its owner through a two-column foreign key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * CBO (ocupação) de um cadastro mobiliário (tabela tribmobiliariocbo).
 */
@Entity(name = "CadastroMobiliarioCbo")
@Table(name = "tribmobiliariocbo")
public class CadastroMobiliarioCboEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idcadastromobiliariocbo")
	private Long id;

	/**
	 * The join uses tipocadastro and cadastrogeral together, and any number of CBO rows may point
	 * at the same cadastro.
	 */
	@ManyToOne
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

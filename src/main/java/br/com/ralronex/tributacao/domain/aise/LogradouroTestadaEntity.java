/*
 * Maps one row of triblogradourotestada to a JPA entity keyed by idlogradourotestada that points
 * at a LogradouroEntity, which is read and replaced only through getLogradouro and setLogradouro.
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
 * Logradouro em que fica uma testada de imóvel (tabela triblogradourotestada).
 */
@Entity
@Table(name = "triblogradourotestada")
public class LogradouroTestadaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idlogradourotestada")
	private Long idLogradouroTestada;

	/**
	 * The street is found by the columns cidade and logradouro taken together, so both must match
	 * one LogradouroEntity key; neither column alone identifies it.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "cidade", referencedColumnName = "cidade"),
			@JoinColumn(name = "logradouro", referencedColumnName = "logradouro") })
	private LogradouroEntity logradouro;

	public LogradouroEntity getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(LogradouroEntity logradouro) {
		this.logradouro = logradouro;
	}
}

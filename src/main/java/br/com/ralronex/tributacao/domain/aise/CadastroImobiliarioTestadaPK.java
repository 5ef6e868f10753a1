/*
 * Composite key of a property frontage: the property, joined by tipocadastro and cadastrogeral,
 * and the frontage street, joined by idlogradourotestada. It implements TestadaPk and has getters
 * only, so both parts come from the loaded row.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.tributacao.interfaces.TestadaPk;

import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave da testada de um imóvel: o imóvel e o logradouro da testada.
 */
@Embeddable
public class CadastroImobiliarioTestadaPK implements TestadaPk {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroImobiliarioEntity cadastroImobiliario;

	@ManyToOne
	@JoinColumn(name = "idlogradourotestada")
	private LogradouroTestadaEntity logradouroTestada;

	public CadastroImobiliarioEntity getCadastroImobiliario() {
		return cadastroImobiliario;
	}

	public LogradouroTestadaEntity getLogradouroTestada() {
		return logradouroTestada;
	}

	@Override
	public int hashCode() {
		// Unlike the property, which enters by its id, the street enters through its own hashCode.
		return Objects.hash(cadastroImobiliario == null ? null : cadastroImobiliario.getId(), logradouroTestada);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CadastroImobiliarioTestadaPK)) {
			return false;
		}
		CadastroImobiliarioTestadaPK other = (CadastroImobiliarioTestadaPK) obj;
		// The property is compared by id, and the street through LogradouroTestadaEntity.equals.
		// Both must match, with null equal to null.
		return Objects.equals(cadastroImobiliario == null ? null : cadastroImobiliario.getId(),
				other.cadastroImobiliario == null ? null : other.cadastroImobiliario.getId()) && Objects.equals(logradouroTestada, other.logradouroTestada);
	}
}

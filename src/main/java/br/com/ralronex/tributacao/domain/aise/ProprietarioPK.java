/*
 * Composite key of tribproprietario made of two many-to-one links. The first is the general
 * register, joined on the two columns tipocadastro and cadastrogeral, and the second is the owning
 * person. Equality and hashing use the linked entities' ids rather than the entities themselves.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de ProprietarioEntity: o cadastro geral e a pessoa proprietária.
 */
@Embeddable
public class ProprietarioPK implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both join columns belong to the key, so the register is identified by its type and number
	 * together.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroGeralAiseEntity cadastroGeral;

	@ManyToOne
	@JoinColumn(name = "pessoa")
	private PessoaEntity pessoa;

	public CadastroGeralAiseEntity getCadastroGeral() {
		return cadastroGeral;
	}

	public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public int hashCode() {
		// Uses ids so that separate loads of the same register and person give the same hash. A
		// missing link counts as a null id.
		return Objects.hash(cadastroGeral == null ? null : cadastroGeral.getId(), pessoa == null ? null : pessoa.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ProprietarioPK)) {
			return false;
		}
		ProprietarioPK other = (ProprietarioPK) obj;
		// Compares register ids and person ids pairwise and null-safely, mirroring hashCode.
		return Objects.equals(cadastroGeral == null ? null : cadastroGeral.getId(), other.cadastroGeral == null ? null : other.cadastroGeral.getId())
				&& Objects.equals(pessoa == null ? null : pessoa.getId(), other.pessoa == null ? null : other.pessoa.getId());
	}
}

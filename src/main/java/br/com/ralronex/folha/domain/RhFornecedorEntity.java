/*
 * Payroll supplier of an entity: the person behind it, the event code its deductions are posted
 * to, and a definition code. Identity depends only on the embedded key. The person is a real
 * association, while evento and definicao are raw codes.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.Objects;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Fornecedor (credor) da folha de uma entidade: a pessoa, o evento em que os seus descontos caem e a
 * definição do fornecedor (23: consignações).
 */
@Entity
@Table(name = "rhfornecedor")
public class RhFornecedorEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhFornecedorPK id;

	/**
	 * Links to the person through the pessoa column. This mapping is writable, so changing the
	 * person changes the stored column.
	 */
	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	/**
	 * Plain event number, not an association to an event entity.
	 */
	private Long evento;

	private Long definicao;

	public RhFornecedorPK getId() {
		return id;
	}

	public void setId(RhFornecedorPK id) {
		this.id = id;
	}

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	public Long getEvento() {
		return evento;
	}

	public void setEvento(Long evento) {
		this.evento = evento;
	}

	public Long getDefinicao() {
		return definicao;
	}

	public void setDefinicao(Long definicao) {
		this.definicao = definicao;
	}

	@Override
	public int hashCode() {
		// Only the key is hashed, so two instances built with the same key share a hash even when
		// their other fields differ.
		return Objects.hash(id);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares only the keys with Objects.equals. Two unsaved instances whose id is null
		// therefore count as equal.
		return this == obj || (obj instanceof RhFornecedorEntity && Objects.equals(id, ((RhFornecedorEntity) obj).id));
	}
}

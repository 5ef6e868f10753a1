/*
 * Maps a profissional row that shares its key with the person row. It loads the professions from
 * profissionalprofissao as a plain list of profession codes joined on pessoa.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

/**
 * Pessoa como profissional (tabela profissional, chave a da pessoa) e as profissões que exerce
 * (tabela profissionalprofissao).
 */
@Entity(name = "Profissional")
@Table(name = "profissional")
public class ProfissionalEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "pessoa")
	private Long id;

	/**
	 * This is an element collection, so the codes have no entity of their own and JPA writes their
	 * rows together with the owner. The class offers a getter but no setter for the list.
	 */
	@ElementCollection
	@CollectionTable(name = "profissionalprofissao", joinColumns = @JoinColumn(name = "pessoa"))
	@Column(name = "profissao")
	private List<Long> profissionalProfissoes;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<Long> getProfissionalProfissoes() {
		return profissionalProfissoes;
	}
}

/*
 * JPA entity for one row of acessowebtipopermissao: a permission type tied to a module name and
 * described in free text. It only carries data through getters and setters, with no checks.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de permissão de acesso web por módulo (tabela acessowebtipopermissao).
 */
@Entity(name = "AcessoWebTipoPermissao")
@Table(name = "acessowebtipopermissao")
public class AcessoWebTipoPermissaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key column is named after the table, acessowebtipopermissao.
	 */
	@Id
	@Column(name = "acessowebtipopermissao")
	private Long id;

	private String modulo;

	private String descricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

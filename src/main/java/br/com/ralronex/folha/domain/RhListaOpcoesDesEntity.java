/*
 * One value of an option list: a single numeric id, the list code, the value and a description.
 * equals is not overridden, so two instances are equal only when they are the same object.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Valor de uma lista de opções (tabela rhlistaopcoesdes).
 */
@Entity(name = "RhListaOpcoesDes")
@Table(name = "rhlistaopcoesdes")
public class RhListaOpcoesDesEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the id must be set before the entity is persisted.
	 */
	@Id
	@Column(name = "idlistaopcoesdes")
	private Long id;

	/**
	 * Plain numeric column; it is not a mapped association to any list entity.
	 */
	@Column(name = "codigolista")
	private Long codigoLista;

	/**
	 * Value and description are free strings; the code applies no format.
	 */
	private String valor;

	private String descricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCodigoLista() {
		return codigoLista;
	}

	public void setCodigoLista(Long codigoLista) {
		this.codigoLista = codigoLista;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}

/*
 * Maps table rhinciso, keyed by the inciso column. The other fields use default column naming.
 * entidade is held as a plain number rather than as a relation.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "rhinciso")
@Table(name = "rhinciso")
public class RhIncisoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generation strategy is declared, so the key must be assigned through setInciso before
	 * persisting.
	 */
	@Id
	@Column(name = "inciso")
	private Long inciso;

	/**
	 * entidade is stored as a raw Long, with no join to an entity object.
	 */
	private Long entidade;

	private Long numeroInciso;

	private String descricao;

	private Date data;

	public Long getInciso() {
		return inciso;
	}

	public void setInciso(Long inciso) {
		this.inciso = inciso;
	}

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public Long getNumeroInciso() {
		return numeroInciso;
	}

	public void setNumeroInciso(Long numeroInciso) {
		this.numeroInciso = numeroInciso;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

}

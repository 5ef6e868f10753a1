/*
 * Serializable street record carried inside an address. It has its own id and description, the
 * city it belongs to and a street type, and it is read and written only through plain getters and
 * setters.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

public class LogradouroUnico implements Serializable{

	/**
	 * A fixed version id keeps serialized instances readable as long as the class shape stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private String sourceClass;
	private String descricao;
	private CidadeUnico cidade;
	private TipoLogradouroUnico tipoLogradouro;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSourceClass() {
		return sourceClass;
	}
	public void setSourceClass(String sourceClass) {
		this.sourceClass = sourceClass;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public CidadeUnico getCidade() {
		return cidade;
	}
	public void setCidade(CidadeUnico cidade) {
		this.cidade = cidade;
	}
	public TipoLogradouroUnico getTipoLogradouro() {
		return tipoLogradouro;
	}
	public void setTipoLogradouro(TipoLogradouroUnico tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}
	
}

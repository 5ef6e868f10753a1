/*
 * Serializable neighbourhood record exchanged with the Unico service. It carries its own id and
 * description, the city it belongs to, and an inactive flag.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

public class BairroUnico implements Serializable {

	public BairroUnico() {
	}

	private static final long serialVersionUID = 1L;
	
	private Long id;
	private String sourceClass;
	private String descricao;
	private CidadeUnico cidade;
	/**
	 * Defaults to false, so a newly built neighbourhood counts as active until the flag is set
	 * otherwise.
	 */
	private Boolean inativo = Boolean.FALSE;
	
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
	public Boolean getInativo() {
		return inativo;
	}
	public void setInativo(Boolean inativo) {
		this.inativo = inativo;
	}
		
}

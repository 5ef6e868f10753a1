/*
 * Holds an address in the form the Unico service exchanges it. The street, neighbourhood and city
 * are linked objects rather than plain text, and the postal code, number and complement sit
 * alongside them with an address type.
 */
package br.com.ralronex.unico.rest.domain;

import java.io.Serializable;

public class EnderecoUnico implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long cep;
	private CidadeUnico cidade;
	private LogradouroUnico logradouro;
	/**
	 * Stored as text, so house numbers that are not pure digits still fit.
	 */
	private String numero;
	private String complemento;
	private BairroUnico bairro;
	
	/**
	 * An address counts as RESIDENCIAL until another type is set.
	 */
	private EnderecoTipoUnico tipo = EnderecoTipoUnico.RESIDENCIAL;

	public Long getCep() {
		return cep;
	}
	public void setCep(Long cep) {
		this.cep = cep;
	}
	public CidadeUnico getCidade() {
		return cidade;
	}
	public void setCidade(CidadeUnico cidade) {
		this.cidade = cidade;
	}
	public LogradouroUnico getLogradouro() {
		return logradouro;
	}
	public void setLogradouro(LogradouroUnico logradouro) {
		this.logradouro = logradouro;
	}
	public String getNumero() {
		return numero;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public String getComplemento() {
		return complemento;
	}
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}
	public BairroUnico getBairro() {
		return bairro;
	}
	public void setBairro(BairroUnico bairro) {
		this.bairro = bairro;
	}
	
	public EnderecoTipoUnico getTipo() {
		return tipo;
	}
	public void setTipo(EnderecoTipoUnico tipo) {
		this.tipo = tipo;
	}
	
	
}

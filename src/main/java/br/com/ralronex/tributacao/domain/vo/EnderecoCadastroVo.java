/*
 * Address of a registered person, linking the local id, the person id and a separate idUnico, with
 * the address type, street and city as nested view objects. Every field has a getter and a setter,
 * and nothing here checks that the ids agree with one another.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Endereço de um cadastro (pessoa) para exibição e gravação.
 */
public class EnderecoCadastroVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long idPessoa;

	private Long idUnico;

	/**
	 * Type, street, neighbourhood and city are nested view objects here, whereas EnderecoVo keeps
	 * mostly flat ids and names for the same data.
	 */
	private EnderecoTipoVo enderecoTipoVo;

	/**
	 * Held as a number, unlike the text CEP in EnderecoVo and LogradouroVo, so a leading zero is
	 * lost: 01310100 is stored as 1310100 and has to be zero-padded to eight digits to show it in
	 * the usual form.
	 */
	private Long cep;

	private LogradouroVo logradouroVo;

	private String numero;

	private String complemento;

	private BairroVo bairro;

	private CidadeVo cidadeVo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIdPessoa() {
		return idPessoa;
	}

	public void setIdPessoa(Long idPessoa) {
		this.idPessoa = idPessoa;
	}

	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}

	public EnderecoTipoVo getEnderecoTipoVo() {
		return enderecoTipoVo;
	}

	public void setEnderecoTipoVo(EnderecoTipoVo enderecoTipoVo) {
		this.enderecoTipoVo = enderecoTipoVo;
	}

	public Long getCep() {
		return cep;
	}

	public void setCep(Long cep) {
		this.cep = cep;
	}

	public LogradouroVo getLogradouroVo() {
		return logradouroVo;
	}

	public void setLogradouroVo(LogradouroVo logradouroVo) {
		this.logradouroVo = logradouroVo;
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

	public BairroVo getBairro() {
		return bairro;
	}

	public void setBairro(BairroVo bairro) {
		this.bairro = bairro;
	}

	public CidadeVo getCidadeVo() {
		return cidadeVo;
	}

	public void setCidadeVo(CidadeVo cidadeVo) {
		this.cidadeVo = cidadeVo;
	}
}

/*
 * Address used when showing or registering one, holding its parts both flat (ids and names of the
 * street, street type and neighbourhood) and as nested view objects. Only the street id,
 * neighbourhood id, city id and federation unit can be read back here. The city id is not stored;
 * it is derived from the nested city.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Endereço para exibição e cadastro.
 */
public class EnderecoVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * A primitive, so an address type that was never set reads as 0 instead of null, and passing a
	 * null Long to setIdEnderecoTipo fails on unboxing.
	 */
	private long idEnderecoTipo;

	/**
	 * Text, so leading zeros of the CEP are kept.
	 */
	private String cep;

	private Long idLogradouro;

	private String logradouro;

	private Long idTipoLogradouro;

	private String tipoLogradouro;

	private LogradouroVo logradouroVo;

	private String numero;

	private String complemento;

	private Long idBairro;

	private String bairro;

	private BairroVo bairroVo;

	private CidadeVo cidade;

	private String unidadeFederacao;

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdEnderecoTipo(long idEnderecoTipo) {
		this.idEnderecoTipo = idEnderecoTipo;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public Long getIdLogradouro() {
		return idLogradouro;
	}

	public void setIdLogradouro(Long idLogradouro) {
		this.idLogradouro = idLogradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public void setIdTipoLogradouro(Long idTipoLogradouro) {
		this.idTipoLogradouro = idTipoLogradouro;
	}

	public void setTipoLogradouro(String tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	public void setLogradouroVo(LogradouroVo logradouroVo) {
		this.logradouroVo = logradouroVo;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public Long getIdBairro() {
		return idBairro;
	}

	public void setIdBairro(Long idBairro) {
		this.idBairro = idBairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setBairroVo(BairroVo bairroVo) {
		this.bairroVo = bairroVo;
	}

	/**
	 * Null when no city was set; otherwise the nested city's id, which may itself be null.
	 */
	public Long getIdCidade() {
		return cidade == null ? null : cidade.getId();
	}

	public void setCidade(CidadeVo cidade) {
		this.cidade = cidade;
	}

	public String getUnidadeFederacao() {
		return unidadeFederacao;
	}

	public void setUnidadeFederacao(String unidadeFederacao) {
		this.unidadeFederacao = unidadeFederacao;
	}
}

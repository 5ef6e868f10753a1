/*
 * Data of the government body for screens and reports: name, CNPJ, address parts as plain text,
 * the coat of arms image and a nested city. The address text fields can be read back, while id,
 * name, CNPJ, coat of arms, home page and the nested city are set-only here.
 */
package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Dados da entidade (órgão) para exibição e relatórios.
 */
public class EntidadeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String prefeitura;

	private String CNPJ;

	private String cep;

	private String numero;

	/**
	 * Keeps the very array the caller passed, so later changes to that array show through here.
	 */
	private byte[] brasao;

	private String homePage;

	private String descricaoLogradouro;

	private String descricaoBairro;

	private String descricaoCidade;

	private String unidadeFederacao;

	/**
	 * The nested city is kept in addition to the flat descricaoCidade and unidadeFederacao texts,
	 * and nothing keeps the two forms in agreement.
	 */
	private CidadeVo cidade;

	public void setId(Long id) {
		this.id = id;
	}

	public void setPrefeitura(String prefeitura) {
		this.prefeitura = prefeitura;
	}

	public void setCNPJ(String CNPJ) {
		this.CNPJ = CNPJ;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setBrasao(byte[] brasao) {
		this.brasao = brasao;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	public String getDescricaoLogradouro() {
		return descricaoLogradouro;
	}

	public void setDescricaoLogradouro(String descricaoLogradouro) {
		this.descricaoLogradouro = descricaoLogradouro;
	}

	public String getDescricaoBairro() {
		return descricaoBairro;
	}

	public void setDescricaoBairro(String descricaoBairro) {
		this.descricaoBairro = descricaoBairro;
	}

	public String getDescricaoCidade() {
		return descricaoCidade;
	}

	public void setDescricaoCidade(String descricaoCidade) {
		this.descricaoCidade = descricaoCidade;
	}

	public String getUnidadeFederacao() {
		return unidadeFederacao;
	}

	public void setUnidadeFederacao(String unidadeFederacao) {
		this.unidadeFederacao = unidadeFederacao;
	}

	public void setCidade(CidadeVo cidade) {
		this.cidade = cidade;
	}
}

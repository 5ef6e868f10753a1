/*
 * Holds one row of pension-beneficiary data for the income statement as a mutable JavaBean: each
 * getter returns the field and each setter stores its argument unchanged. Every field is an object
 * type, so any of them may be null, and nothing here checks the CPF format, the birth date or the
 * amount.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Linha do sub-relatório de beneficiários de pensão do comprovante de rendimentos (informações complementares).
 */
public class RelCompRendSubBeneficiarioPensaoVO implements Serializable {

	/**
	 * Explicit serialization id, so adding a field does not by itself make older serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private Long pessoa;

	private Long pensionista;

	private String cpf;

	private Date dataNascimento;

	private String nome;

	private String dependencia;

	private Long beneficiario;

	/**
	 * codigoRetencao is a Long, so any leading zeros in a code are not kept; a caller that needs a
	 * fixed width must format it itself.
	 */
	private Long codigoRetencao;

	/**
	 * BigDecimal keeps the amount as an exact decimal instead of a binary floating-point
	 * approximation.
	 */
	private BigDecimal valor;

	public Long getPessoa() {
		return pessoa;
	}

	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

	public Long getPensionista() {
		return pensionista;
	}

	public void setPensionista(Long pensionista) {
		this.pensionista = pensionista;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDependencia() {
		return dependencia;
	}

	public void setDependencia(String dependencia) {
		this.dependencia = dependencia;
	}

	public Long getBeneficiario() {
		return beneficiario;
	}

	public void setBeneficiario(Long beneficiario) {
		this.beneficiario = beneficiario;
	}

	public Long getCodigoRetencao() {
		return codigoRetencao;
	}

	public void setCodigoRetencao(Long codigoRetencao) {
		this.codigoRetencao = codigoRetencao;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}
}

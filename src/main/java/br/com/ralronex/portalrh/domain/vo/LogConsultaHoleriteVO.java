/*
 * Represents one row of a payslip consultation log: the matricula and nome, the payroll year,
 * month and tipofolha, the consultation time and its situacao, plus a month description derived on
 * request.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.portalrh.util.CompetenciaUtil;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Numeric fields are BigInteger (the bigint columns of the native query) and the consultation timestamp is a preformatted String, so no
 * date conversion happens in this class.
 */
public class LogConsultaHoleriteVO implements Serializable{

	/**
	 * Fixed version id, so serialized instances stay readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 6608446218499188472L;

	private BigInteger matricula;
	
	private String nome;
	
	private BigInteger anocompetencia;
	
	private BigInteger mescompetencia;
	
	private BigInteger tipofolha;
	
	private String datahoraconsulta;
	
	private String situacao;
	
	private String descricaoCompetencia;

	public BigInteger getMatricula() {
		return matricula;
	}

	public void setMatricula(BigInteger matricula) {
		this.matricula = matricula;
	}

	public BigInteger getAnocompetencia() {
		return anocompetencia;
	}

	public void setAnocompetencia(BigInteger anocompetencia) {
		this.anocompetencia = anocompetencia;
	}

	public BigInteger getMescompetencia() {
		return mescompetencia;
	}

	public void setMescompetencia(BigInteger mescompetencia) {
		this.mescompetencia = mescompetencia;
	}

	public BigInteger getTipofolha() {
		return tipofolha;
	}

	public void setTipofolha(BigInteger tipofolha) {
		this.tipofolha = tipofolha;
	}

	public String getDatahoraconsulta() {
		return datahoraconsulta;
	}

	public void setDatahoraconsulta(String datahoraconsulta) {
		this.datahoraconsulta = datahoraconsulta;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	
	/**
	 * Ignores the descricaoCompetencia field and builds the text from mescompetencia through
	 * CompetenciaUtil.strCompetencia on every call. mescompetencia must be set first, because a
	 * null month makes longValue throw a NullPointerException.
	 */
	public String getDescricaoCompetencia() {
		return CompetenciaUtil.strCompetencia(mescompetencia.longValue());
	}
	
	
}

package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.portalrh.util.CompetenciaUtil;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Numeric fields are BigDecimal and the consultation timestamp is a preformatted String, so no
 * date conversion happens in this class.
 */
public class LogConsultaHoleriteVO implements Serializable{

	private static final long serialVersionUID = 6608446218499188472L;

	private BigDecimal matricula;
	
	private String nome;
	
	private BigDecimal anocompetencia;
	
	private BigDecimal mescompetencia;
	
	private BigDecimal tipofolha;
	
	private String datahoraconsulta;
	
	private String situacao;
	
	private String descricaoCompetencia;

	public BigDecimal getMatricula() {
		return matricula;
	}

	public void setMatricula(BigDecimal matricula) {
		this.matricula = matricula;
	}

	public BigDecimal getAnocompetencia() {
		return anocompetencia;
	}

	public void setAnocompetencia(BigDecimal anocompetencia) {
		this.anocompetencia = anocompetencia;
	}

	public BigDecimal getMescompetencia() {
		return mescompetencia;
	}

	public void setMescompetencia(BigDecimal mescompetencia) {
		this.mescompetencia = mescompetencia;
	}

	public BigDecimal getTipofolha() {
		return tipofolha;
	}

	public void setTipofolha(BigDecimal tipofolha) {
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
	 * Always derived from mescompetencia, so the descricaoCompetencia field is never read. Throws
	 * NullPointerException when mescompetencia is null. longValue drops any fraction, so 3.7 is
	 * treated as month 3.
	 */
	public String getDescricaoCompetencia() {
		return CompetenciaUtil.strCompetencia(mescompetencia.longValue());
	}
	
	
}

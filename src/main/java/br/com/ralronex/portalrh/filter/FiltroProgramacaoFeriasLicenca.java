/*
 * FiltroProgramacaoFeriasLicenca is a serializable holder of search options for vacation and leave
 * scheduling: employee, movement type, lotacao, the acquisition and enjoyment date ranges, a
 * competence year and a conversion flag. It offers getters and setters, plus fluent with methods
 * for employee and movement type.
 */
package br.com.ralronex.portalrh.filter;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhTipoMovimentacaoEntity;

import java.io.Serializable;
import java.util.Date;

public class FiltroProgramacaoFeriasLicenca implements Serializable {

	private static final long serialVersionUID = 9167181543306119157L;

	private RhFuncionarioEntity funcionario;

	private RhTipoMovimentacaoEntity tipoMovimentacao;

	private RhLotacaoEntity lotacao;

	/**
	 * Each range is stored as two separate dates, and nothing here checks that a start date comes
	 * before its end.
	 */
	private Date inicioAquisitivo;

	private Date fimAquisitivo;

	private Date inicioGozo;

	private Date fimGozo;

	private Long anoCompetencia;

	/**
	 * Kept as a String, not a Boolean, so the allowed values are decided by the code that reads
	 * this filter.
	 */
	private String possuiConversaoFeriasBanco;

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public RhTipoMovimentacaoEntity getTipoMovimentacao() {
		return tipoMovimentacao;
	}

	public void setTipoMovimentacao(RhTipoMovimentacaoEntity tipoMovimentacao) {
		this.tipoMovimentacao = tipoMovimentacao;
	}

	/**
	 * Sets the same field as setFuncionario but returns this, so calls can be chained, e.g. new
	 * FiltroProgramacaoFeriasLicenca().withFuncionario(f).withTipoMovimentacao(t).
	 */
	public FiltroProgramacaoFeriasLicenca withFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
		return this;
	}

	/**
	 * Sets the same field as setTipoMovimentacao and returns this instance for chaining.
	 */
	public FiltroProgramacaoFeriasLicenca withTipoMovimentacao(RhTipoMovimentacaoEntity tipoMovimentacao) {
		this.tipoMovimentacao = tipoMovimentacao;
		return this;
	}

	public RhLotacaoEntity getLotacao() {
		return lotacao;
	}

	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	public Date getInicioAquisitivo() {
		return inicioAquisitivo;
	}

	public void setInicioAquisitivo(Date inicioAquisitivo) {
		this.inicioAquisitivo = inicioAquisitivo;
	}

	public Date getFimAquisitivo() {
		return fimAquisitivo;
	}

	public void setFimAquisitivo(Date fimAquisitivo) {
		this.fimAquisitivo = fimAquisitivo;
	}

	public Date getInicioGozo() {
		return inicioGozo;
	}

	public void setInicioGozo(Date inicioGozo) {
		this.inicioGozo = inicioGozo;
	}

	public Date getFimGozo() {
		return fimGozo;
	}

	public void setFimGozo(Date fimGozo) {
		this.fimGozo = fimGozo;
	}

	public Long getAnoCompetencia() {
		return anoCompetencia;
	}

	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}

	public String getPossuiConversaoFeriasBanco() {
		return possuiConversaoFeriasBanco;
	}

	public void setPossuiConversaoFeriasBanco(String possuiConversaoFeriasBanco) {
		this.possuiConversaoFeriasBanco = possuiConversaoFeriasBanco;
	}
}

/*
 * Carries an employee, a movement limit, a date range and an appointment type as one serializable
 * value, set and read only through plain accessors with no checks between the fields.
 */
package br.com.ralronex.portalrh.filter;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.io.Serializable;
import java.util.Date;

/**
 * Filtro utilizado na geracao de titularizacao/designacao
 */
public class FiltroTitularizacaoDesignacao implements Serializable {

	private static final long serialVersionUID = -8685825912857177372L;
	
	private RhFuncionarioEntity funcionario;
	private Long maxMovimentacao;
	/**
	 * The dates are kept as the caller's own mutable Date objects, so changing one after setting
	 * it also changes the filter; nothing enforces dataInicio before dataFim.
	 */
	private Date dataInicio;
	private Date dataFim;
	private String tipoNomeacao;

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public Long getMaxMovimentacao() {
		return maxMovimentacao;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public String getTipoNomeacao() {
		return tipoNomeacao;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public void setMaxMovimentacao(Long maxMovimentacao) {
		this.maxMovimentacao = maxMovimentacao;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public void setTipoNomeacao(String tipoNomeacao) {
		this.tipoNomeacao = tipoNomeacao;
	}

}

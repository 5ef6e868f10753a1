/*
 * Groups the budget-control view of one job position: its code and description, the counts of
 * vacancies and occupied posts, the salary band with its value and description, and the employees
 * holding the position as RhFuncionarioVO entries.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.List;

public class CargosControleOrcamentarioVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long cargo;
	private String descricaoCargo;
	/**
	 * Vacancies and occupied posts are stored separately, and no free-slot figure or limit check
	 * is computed here, so callers derive them; for example, 10 vacancies with 7 occupied leave 3.
	 */
	private Long vagasInciso;
	private Long ocupadasInciso;
	private String faixa;
	private Double valorFaixa;
	private String descricaoFaixa;
	private List<RhFuncionarioVO> funcionarios;

	public Long getCargo() {
		return cargo;
	}

	public void setCargo(Long cargo) {
		this.cargo = cargo;
	}

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public Long getVagasInciso() {
		return vagasInciso;
	}

	public void setVagasInciso(Long vagasInciso) {
		this.vagasInciso = vagasInciso;
	}

	public Long getOcupadasInciso() {
		return ocupadasInciso;
	}

	public void setOcupadasInciso(Long ocupadasInciso) {
		this.ocupadasInciso = ocupadasInciso;
	}

	public String getFaixa() {
		return faixa;
	}

	public void setFaixa(String faixa) {
		this.faixa = faixa;
	}

	public Double getValorFaixa() {
		return valorFaixa;
	}

	public void setValorFaixa(Double valorFaixa) {
		this.valorFaixa = valorFaixa;
	}

	public String getDescricaoFaixa() {
		return descricaoFaixa;
	}

	public void setDescricaoFaixa(String descricaoFaixa) {
		this.descricaoFaixa = descricaoFaixa;
	}

	public List<RhFuncionarioVO> getFuncionarios() {
		return funcionarios;
	}

	public void setFuncionarios(List<RhFuncionarioVO> funcionarios) {
		this.funcionarios = funcionarios;
	}

	/**
	 * Prints only the code, the description and the two counts, leaving out the band fields and
	 * the employee list, so the output stays short whatever the list size.
	 */
	@Override
	public String toString() {
		return "RhControleOrcamentarioVO [cargo=" + cargo + ", descricaoCargo=" + descricaoCargo + ", vagasInciso="
				+ vagasInciso + ", ocupadasInciso=" + ocupadasInciso + "]";
	}

}

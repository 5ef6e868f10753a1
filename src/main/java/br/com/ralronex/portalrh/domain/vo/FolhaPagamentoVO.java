/*
 * Holds one payroll run, identified by ano, mes and tipoFolha, with its employee lines and their
 * totals. The totals have no setters and stay null until calcularTotalizadores runs. Call it after
 * the employee list is complete, and again after any change to the list.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FolhaPagamentoVO implements Serializable {

	private Long ano;
	private Long mes;
	private Long tipoFolha;
	private String tipoFolhaDescricao;
	private BigDecimal totalProventos;
	private BigDecimal totalDescontos;
	private BigDecimal totalLiquido;

	private List<FolhaPagamentoFuncionarioVO> funcionarios = Lists.newArrayList();

	public Long getAno() {
		return ano;
	}

	public void setAno(Long ano) {
		this.ano = ano;
	}

	public Long getMes() {
		return mes;
	}

	public void setMes(Long mes) {
		this.mes = mes;
	}

	public Long getTipoFolha() {
		return tipoFolha;
	}

	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	public String getTipoFolhaDescricao() {
		return tipoFolhaDescricao;
	}

	public void setTipoFolhaDescricao(String tipoFolhaDescricao) {
		this.tipoFolhaDescricao = tipoFolhaDescricao;
	}

	public BigDecimal getTotalProventos() {
		return totalProventos;
	}

	public BigDecimal getTotalDescontos() {
		return totalDescontos;
	}

	public BigDecimal getTotalLiquido() {
		return totalLiquido;
	}

	public List<FolhaPagamentoFuncionarioVO> getFuncionarios() {
		return funcionarios;
	}

	public void setFuncionarios(List<FolhaPagamentoFuncionarioVO> funcionarios) {
		this.funcionarios = funcionarios;
	}

	/**
	 * Resets both sums to zero, adds each employee's null-safe proventos and descontos, then takes
	 * liquido as their difference. Lines of 3000/500 and 2000/300 give 5000, 800 and 4200. A list
	 * that safeIsEmpty reports empty yields three zeros.
	 */
	public void calcularTotalizadores() {

		totalProventos = BigDecimal.ZERO;
		totalDescontos = BigDecimal.ZERO;

		if (!EloListUtils.safeIsEmpty(this.funcionarios)) {
			funcionarios.stream().forEach(funcionario -> {
				totalProventos = totalProventos.add(funcionario.getProventos());
				totalDescontos = totalDescontos.add(funcionario.getDescontos());
			});
		}

		totalLiquido = totalProventos.subtract(totalDescontos);
	}

}

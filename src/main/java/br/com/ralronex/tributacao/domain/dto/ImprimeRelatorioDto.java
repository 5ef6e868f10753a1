/*
 * Carries a report print request as a fluent builder. Each with method sets one field and returns
 * the same instance, so a caller chains the calls and the values are read back through the
 * getters. Sub-report data sits in a SubReports object, which holds Item entries. Nothing is
 * validated here; unset fields stay null, or false for toTable.
 */
package br.com.ralronex.tributacao.domain.dto;

import java.io.Serializable;

/**
 * Dados para imprimir um relatório.
 */
public class ImprimeRelatorioDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String className;
	private String destino;
	private String filtro;
	private String listParametros;
	private String modulo;
	private Integer relatorio;
	private Integer tipoRelatorio;
	private String listVariaveisAmbienteTela;
	/**
	 * A primitive boolean, so an unset flag reads as false, while the Integer fields read as null.
	 */
	private boolean toTable;
	private Integer sequenciaTipoEmissao;
	/**
	 * Holds the nested sub-report list; it is null when withSubReports was never called.
	 */
	private SubReports subReports;

	/**
	 * Changes this instance and returns it, so reusing one builder for two requests carries the
	 * first request's values into the second unless they are overwritten.
	 */
	public ImprimeRelatorioDto withClassName(String className) {
		this.className = className;
		return this;
	}

	public ImprimeRelatorioDto withDestino(String destino) {
		this.destino = destino;
		return this;
	}

	public ImprimeRelatorioDto withFiltro(String filtro) {
		this.filtro = filtro;
		return this;
	}

	public ImprimeRelatorioDto withListParametros(String listParametros) {
		this.listParametros = listParametros;
		return this;
	}

	public ImprimeRelatorioDto withModulo(String modulo) {
		this.modulo = modulo;
		return this;
	}

	public ImprimeRelatorioDto withRelatorio(Integer relatorio) {
		this.relatorio = relatorio;
		return this;
	}

	public ImprimeRelatorioDto withTipoRelatorio(Integer tipoRelatorio) {
		this.tipoRelatorio = tipoRelatorio;
		return this;
	}

	public ImprimeRelatorioDto withListVariaveisAmbienteTela(String listVariaveisAmbienteTela) {
		this.listVariaveisAmbienteTela = listVariaveisAmbienteTela;
		return this;
	}

	/**
	 * Example: new ImprimeRelatorioDto().withRelatorio(3).withToTable(true) gives relatorio 3,
	 * toTable true and null for every other field.
	 */
	public ImprimeRelatorioDto withToTable(boolean toTable) {
		this.toTable = toTable;
		return this;
	}

	public ImprimeRelatorioDto withSequenciaTipoEmissao(Integer sequenciaTipoEmissao) {
		this.sequenciaTipoEmissao = sequenciaTipoEmissao;
		return this;
	}

	public ImprimeRelatorioDto withSubReports(SubReports subReports) {
		this.subReports = subReports;
		return this;
	}

	public String getClassName() {
		return className;
	}

	public String getDestino() {
		return destino;
	}

	public String getFiltro() {
		return filtro;
	}

	public String getListParametros() {
		return listParametros;
	}

	public String getModulo() {
		return modulo;
	}

	public Integer getRelatorio() {
		return relatorio;
	}

	public Integer getTipoRelatorio() {
		return tipoRelatorio;
	}

	public String getListVariaveisAmbienteTela() {
		return listVariaveisAmbienteTela;
	}

	public boolean isToTable() {
		return toTable;
	}

	public Integer getSequenciaTipoEmissao() {
		return sequenciaTipoEmissao;
	}

	public SubReports getSubReports() {
		return subReports;
	}
}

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
	private String listVariaveisAmbienteTela;
	private String modulo;
	private Integer relatorio;
	private Integer tipoRelatorio;
	private Boolean toTable;
	private Integer sequenciaTipoEmissao;
	private SubReports subReports;

	public String getClassName() {
		return className;
	}

	public ImprimeRelatorioDto withClassName(String className) {
		this.className = className;
		return this;
	}

	public String getDestino() {
		return destino;
	}

	public ImprimeRelatorioDto withDestino(String destino) {
		this.destino = destino;
		return this;
	}

	public String getFiltro() {
		return filtro;
	}

	public ImprimeRelatorioDto withFiltro(String filtro) {
		this.filtro = filtro;
		return this;
	}

	public String getListParametros() {
		return listParametros;
	}

	public ImprimeRelatorioDto withListParametros(String listParametros) {
		this.listParametros = listParametros;
		return this;
	}

	public String getListVariaveisAmbienteTela() {
		return listVariaveisAmbienteTela;
	}

	public ImprimeRelatorioDto withListVariaveisAmbienteTela(String listVariaveisAmbienteTela) {
		this.listVariaveisAmbienteTela = listVariaveisAmbienteTela;
		return this;
	}

	public String getModulo() {
		return modulo;
	}

	public ImprimeRelatorioDto withModulo(String modulo) {
		this.modulo = modulo;
		return this;
	}

	public Integer getRelatorio() {
		return relatorio;
	}

	public ImprimeRelatorioDto withRelatorio(Integer relatorio) {
		this.relatorio = relatorio;
		return this;
	}

	public Integer getTipoRelatorio() {
		return tipoRelatorio;
	}

	public ImprimeRelatorioDto withTipoRelatorio(Integer tipoRelatorio) {
		this.tipoRelatorio = tipoRelatorio;
		return this;
	}

	public Boolean getToTable() {
		return toTable;
	}

	public ImprimeRelatorioDto withToTable(Boolean toTable) {
		this.toTable = toTable;
		return this;
	}

	public Integer getSequenciaTipoEmissao() {
		return sequenciaTipoEmissao;
	}

	public ImprimeRelatorioDto withSequenciaTipoEmissao(Integer sequenciaTipoEmissao) {
		this.sequenciaTipoEmissao = sequenciaTipoEmissao;
		return this;
	}

	public SubReports getSubReports() {
		return subReports;
	}

	public ImprimeRelatorioDto withSubReports(SubReports subReports) {
		this.subReports = subReports;
		return this;
	}
}

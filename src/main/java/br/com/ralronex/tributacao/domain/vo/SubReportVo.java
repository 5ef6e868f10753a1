/*
 * Describes one Jasper subreport: the parameter name the subreport goes under, its file, and
 * optionally the parameter name and data set that feed it. The constructor fixes these four
 * values, and they are only read afterwards.
 */
package br.com.ralronex.tributacao.domain.vo;

import br.com.ralronex.report.DataSet;

import java.io.Serializable;
import java.util.List;

/**
 * Sub-relatório Jasper: parâmetro e arquivo do sub-relatório e, opcionalmente, parâmetro e dados do seu data set.
 */
public class SubReportVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String paramSubreport;
	private final String valueSubreport;
	private final String paramDataSet;
	/**
	 * The wildcard type lets subreports whose data sets have different row types be held alike.
	 */
	private final DataSet<?> valueDataSet;
	private List<SubReportVo> listaSubreports;

	/**
	 * No checks are made; pass null for paramDataSet and valueDataSet when the subreport has no
	 * data set of its own.
	 */
	public SubReportVo(String paramSubreport, String valueSubreport, String paramDataSet, DataSet<?> valueDataSet) {
		this.paramSubreport = paramSubreport;
		this.valueSubreport = valueSubreport;
		this.paramDataSet = paramDataSet;
		this.valueDataSet = valueDataSet;
	}

	public String getParamSubreport() {
		return paramSubreport;
	}

	public String getValueSubreport() {
		return valueSubreport;
	}

	public String getParamDataSet() {
		return paramDataSet;
	}

	public DataSet<?> getValueDataSet() {
		return valueDataSet;
	}

	public List<SubReportVo> getListaSubreports() {
		return listaSubreports;
	}
}

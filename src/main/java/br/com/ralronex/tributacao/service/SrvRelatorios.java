/*
 * Contract for rendering a named report to bytes from a data set, sub-reports and named
 * parameters, and for building a report print request from a report file id.
 */
package br.com.ralronex.tributacao.service;

import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;

import java.util.List;
import java.util.Map;

public interface SrvRelatorios {

	public byte[] imprimeRelatorio(String nomeRelatorio, DataSet dataSource, List<SubReportVo> subReports, Map<String, Parameter> parametros);
	
	public ImprimeRelatorioDto buildRelatorio(Long idArquivoRelatorio);
	
}

/*
 * Generates a report as bytes through SrvRelatorios. The caller sets the report template name, the
 * data set, the subreports and the parameters, then calls execute and reads getReportByteArray.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandImprimeRelatorio;
import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;
import br.com.ralronex.tributacao.service.SrvRelatorios;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandImprimeRelatorio")
public class CommandImprimeRelatorioImpl implements CommandImprimeRelatorio {

	@Resource
	private SrvRelatorios srvRelatorios;

	/**
	 * This is the report template name, passed to the service as its first argument.
	 */
	private String relatorioJasper;
	private DataSet dataSet;
	/**
	 * These subreports and the parameter map are passed to the service unchanged.
	 */
	private List<SubReportVo> subReports;
	private Map<String, Parameter> parametros;
	private byte[] reportByteArray;

	public void execute() throws BaseException {
		// The four inputs go to the service in this order, and its byte array becomes the output.
		reportByteArray = srvRelatorios.imprimeRelatorio(relatorioJasper, dataSet, subReports, parametros);
	}

	@Override
	public void setRelatorioJasper(String relatorioJasper) {
		this.relatorioJasper = relatorioJasper;
	}

	@Override
	public void setDataSet(DataSet dataSet) {
		this.dataSet = dataSet;
	}

	@Override
	public void setSubReports(List<SubReportVo> subReports) {
		this.subReports = subReports;
	}

	@Override
	public void setParametros(Map<String, Parameter> parametros) {
		this.parametros = parametros;
	}

	@Override
	public byte[] getReportByteArray() {
		return reportByteArray;
	}

}

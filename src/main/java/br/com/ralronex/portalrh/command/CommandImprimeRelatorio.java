/*
 * Command contract that takes a Jasper report name, a DataSet, a list of SubReportVo and a
 * String-keyed map of Parameter values, and exposes a byte array through getReportByteArray.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;

import java.util.List;
import java.util.Map;

public interface CommandImprimeRelatorio extends Command {


    void setRelatorioJasper(String relatorio);

    void setDataSet(DataSet dataSet);

    void setSubReports(List<SubReportVo> subReports);

    void setParametros(Map<String, Parameter> parametros);

    byte[] getReportByteArray();
}

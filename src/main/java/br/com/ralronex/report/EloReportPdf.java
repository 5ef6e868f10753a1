/*
 * Supplies the PDF export step: the base class fills the report, and the bytes produced here are
 * what execute returns.
 */
package br.com.ralronex.report;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * Relatório exportado em PDF.
 */
public class EloReportPdf extends EloReportAbstract {

	@Override
	protected byte[] exportar(JasperPrint impressao) throws JRException {
		return JasperExportManager.exportReportToPdf(impressao);
	}

}

package br.com.ralronex.report.factory;

import br.com.ralronex.report.EloReportAbstract;
import br.com.ralronex.report.EloReportPdf;

import org.springframework.stereotype.Component;

/**
 * Cria os relatórios. Cada chamada devolve um relatório novo, pois o relatório guarda os dados e
 * parâmetros de uma emissão.
 */
@Component("eloReportFactory")
public class EloReportFactory {

	public EloReportAbstract getEloReport() {
		return new EloReportPdf();
	}

}

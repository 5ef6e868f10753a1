package br.com.ralronex.report.exception;

import br.com.ralronex.exceptionLayer.BaseException;

/**
 * Falha ao localizar, compilar, preencher ou exportar um relatório.
 */
public class EloReportBaseException extends BaseException {

	private static final long serialVersionUID = 1L;

	public EloReportBaseException(String mensagem) {
		super(mensagem);
	}

	public EloReportBaseException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}

}

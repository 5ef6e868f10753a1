package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Sub-relatório Jasper: parâmetro e arquivo do sub-relatório e, opcionalmente, parâmetro e dados do seu data set.
 */
public class SubReportVo implements Serializable {

	private static final long serialVersionUID = 1L;

}

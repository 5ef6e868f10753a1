package br.com.ralronex.tributacao.domain.dto;

import java.io.Serializable;

/**
 * Dados para imprimir um relatório.
 */
public class ImprimeRelatorioDto implements Serializable {

	private static final long serialVersionUID = 1L;

}

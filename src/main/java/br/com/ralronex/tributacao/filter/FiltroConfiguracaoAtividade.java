package br.com.ralronex.tributacao.filter;

import java.io.Serializable;

/**
 * Filtro da consulta de atividades (CNAE ou MEI) a configurar: código da atividade e parte da descrição.
 */
public class FiltroConfiguracaoAtividade implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigoAtividade;

	private String descricao;

	public String getCodigoAtividade() {
		return codigoAtividade;
	}

	public String getDescricao() {
		return descricao;
	}
}

package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Filtro da lista de acessos web (nome, CPF e situação).
 */
public class AcessoWebVo implements Serializable {

	private static final long serialVersionUID = 1L;
}

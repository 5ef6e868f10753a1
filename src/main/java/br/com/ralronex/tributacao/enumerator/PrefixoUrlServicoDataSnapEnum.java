package br.com.ralronex.tributacao.enumerator;

/**
 * Nome do parâmetro geral (módulo CONFIGURACAO) que guarda a URL base dos serviços DataSnap; os
 * sufixos ficam em SufixoUrlServicoDataSnapEnum.
 */
public enum PrefixoUrlServicoDataSnapEnum {

	URLSERVICODATASNAP;
}

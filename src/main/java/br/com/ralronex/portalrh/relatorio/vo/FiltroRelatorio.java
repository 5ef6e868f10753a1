package br.com.ralronex.portalrh.relatorio.vo;

/**
 *
 *         Interface para identificação de filtros de relatórios.
 * 
 */
public interface FiltroRelatorio {

}

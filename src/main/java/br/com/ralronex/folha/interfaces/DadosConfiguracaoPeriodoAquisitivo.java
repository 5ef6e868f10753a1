/*
 * Read-only contract for acquisition-period limits (period count, total days, minimum days per
 * period) plus a validity flag.
 */
package br.com.ralronex.folha.interfaces;

public interface DadosConfiguracaoPeriodoAquisitivo {
    Long getNumeroMaximoPeriodos();
    Long getQuantidadeMaximaDias();
    Long getMinimoDiasPorPeriodo();
    boolean isConfiguracaoValida();
}

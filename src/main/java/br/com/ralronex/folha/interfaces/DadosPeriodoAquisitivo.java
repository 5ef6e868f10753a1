/*
 * Read-only view of one acquisition period: start and end dates, remaining day balance and the
 * isUtilizaAssegura flag.
 */
package br.com.ralronex.folha.interfaces;

import java.util.Date;

public interface DadosPeriodoAquisitivo {

    Long getSaldoDias();
    Date getDataAquisitivoFinal();
    Date getDataAquisitivoInicial();
    boolean isUtilizaAssegura();
}

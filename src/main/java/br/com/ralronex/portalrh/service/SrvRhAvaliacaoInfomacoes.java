/*
 * Declares no methods, so implementing it adds no obligation.
 */
package br.com.ralronex.portalrh.service;

public interface SrvRhAvaliacaoInfomacoes  {

}

/*
 * Declares no methods, so implementing it adds no behaviour. It only gives holders such as
 * VarAmbienteTelaRelAvaliacaoVo a shared type.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public interface VarAmbienteRelatorio  {	
}

/*
 * Serializable contract that declares no methods of its own.
 */
package br.com.ralronex.portalrh.service;

import java.io.Serializable;

public interface SrvConsultarLicencaPremioVidaFuncional extends Serializable {

}

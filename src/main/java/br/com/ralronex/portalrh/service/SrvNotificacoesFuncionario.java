/*
 * Declares one operation that returns notificações as a single String for a Contrato. It extends
 * Serializable and declares HttpResponseFailException, BaseException, IOException and
 * JSONException.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;

import java.io.IOException;
import java.io.Serializable;

import org.primefaces.shaded.json.JSONException;

public interface SrvNotificacoesFuncionario extends Serializable {

    String carregarNotificacoes(Contrato contrato) throws HttpResponseFailException, BaseException, IOException, JSONException;

}

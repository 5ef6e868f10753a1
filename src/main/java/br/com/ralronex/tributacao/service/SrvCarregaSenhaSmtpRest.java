package br.com.ralronex.tributacao.service;

import org.json.simple.parser.ParseException;

/**
 * Loads the SMTP password (encrypted, as stored) from the DataSnap service.
 */
public interface SrvCarregaSenhaSmtpRest {

	String carregaSenhaSmtp() throws ParseException;
}

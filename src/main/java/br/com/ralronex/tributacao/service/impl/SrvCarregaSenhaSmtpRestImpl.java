/*
 * Fetches the SMTP password from a DataSnap endpoint. The endpoint's base URL is a general
 * parameter of the configuration module, and the password is read out of the JSON response.
 */
package br.com.ralronex.tributacao.service.impl;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.annotation.Resource;

import org.apache.http.client.fluent.Request;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.tributacao.service.SrvCarregaSenhaSmtpRest;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

/**
 * GET URLSERVICODATASNAP + updatePassMailAise; element 0 of the JSON "result" array is the
 * password. No URL configured gives null (the caller then uses SENHASMTP); a failed
 * request is unchecked, so the command container reports it.
 */
@EloService("srvCarregaSenhaSmtpRest")
public class SrvCarregaSenhaSmtpRestImpl extends EloLogger implements SrvCarregaSenhaSmtpRest {

	private static final long serialVersionUID = 1L;

	@Resource
	private RepositoryParametroGeral repositoryParametroGeral;

	@Override
	public String carregaSenhaSmtp() throws ParseException {
		// The base URL is looked up on every call, under the configuration module's code and the
		// prefix enum's constant name.
		String url = repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(),
				PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
		if (EloStringUtils.isEmpty(url)) {
			return null;
		}
		String resposta;
		try {
			// The suffix is concatenated with no separator added, so the stored base URL must
			// supply any slash the suffix needs.
			resposta = Request.Get(url + SufixoUrlServicoDataSnapEnum.PASSWORD_EMAIL.getValor())
					.execute().returnContent().asString();
		} catch (IOException e) {
			// Wrapping as UncheckedIOException keeps the declared checked exceptions down to
			// ParseException.
			throw new UncheckedIOException(e);
		}
		// The top-level JSON must be an object, or the cast throws ClassCastException. A body that
		// is not JSON raises ParseException.
		JSONArray resultado = (JSONArray) ((JSONObject) new JSONParser().parse(resposta)).get("result");
		// A missing or empty result array gives null, the same as an unconfigured URL. An element
		// 0 that is not a string fails the cast.
		return resultado == null || resultado.isEmpty() ? null : (String) resultado.get(0);
	}
}

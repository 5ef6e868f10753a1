/*
 * Fetches an employee's notifications from an external HTTP service and returns the first element
 * of the JSON result array as text. carregarNotificacoes rejects a null contract, then builds the
 * URL from the URLSERVICODATASNAP general parameter of the configuration module. It appends the
 * notification suffix plus the contract's entity id and code, runs a GET and parses the body.
 * Request I/O failures and a null response become HttpResponseFailException, and a missing URL
 * parameter becomes ParametroException.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvNotificacoesFuncionario;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.IOException;

import javax.annotation.Resource;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;

/**
 * Consulta das notificações do funcionário no serviço de notificações
 */
@EloService
public class SrvNotificacoesFuncionarioImpl extends EloLogger implements SrvNotificacoesFuncionario {
	/**
	 * Key of the array in the service's JSON reply; only its first element is returned.
	 */
	private static final String RESULTADO_JSON = "result";

	private static final String UTF_8 = "UTF-8";

	private static final long serialVersionUID = 1L;

	@Resource
	private RepositoryParametroGeral repositoryParametroGeral;

	@Override
	public String carregarNotificacoes(Contrato funcionario) throws HttpResponseFailException, BaseException, IOException, JSONException {
		if(funcionario == null) {
			throw new FuncionarioNaoSelecionadoException();
		}
		Response response = getResponseOrThrow(getUrlServidor(funcionario));
		return parseResponse(response);

	}

	/**
	 * An IOException from the request is logged and rethrown as HttpResponseFailException, with
	 * its cause in the message. A null response is rejected as well, so callers always get a
	 * response object.
	 */
	public Response getResponseOrThrow(String urlServidor) throws HttpResponseFailException {
		Response response;
		try {
			response = executeRequestGet(urlServidor);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			String error = "Falha ao executar requisição de consulta das Notificações: " + e.getCause();
			throw new HttpResponseFailException(error, e);
		}

		if (response == null) {
			throw new HttpResponseFailException(
					"Não foi possível consultar o Serviço de Notificações: " + urlServidor);
		}
		return response;

	}

	public Response executeRequestGet(String urlServidor) throws ClientProtocolException, IOException {
		// Uses the Apache HttpClient fluent API; this call sets no timeout or headers of its own.
		return Request.Get(urlServidor).execute();
	}

	public String parseResponse(Response response) throws IOException, JSONException {
		// The body is read once through returnResponse. It is decoded with the charset the entity
		// declares, or UTF-8 when it declares none.
		String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
		return parseJsonToObject(json);
	}

	public String parseJsonToObject(String json) throws JSONException {
		JSONObject obj = new JSONObject(json);
		JSONArray array = obj.getJSONArray(RESULTADO_JSON);
		// A missing result key or an empty array makes these calls throw JSONException. For
		// example, a reply with result holding "abc" and "x" yields abc.
		return array.get(0).toString();
	}

	public String getUrlServidor(Contrato funcionario) throws ParametroException {

		String urlServidor =  repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(),
				PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());

		if (EloStringUtils.isEmpty(urlServidor)) {
			throw new ParametroException(String.format("O parâmetro %s não foi configurado para o módulo %s",
					PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
		}

		// The suffix goes directly after the configured base, then the key step adds the entity id
		// and contract code. For example, base B, suffix S, entity 10 and code 123 give B S
		// /10/123 joined without spaces.
		urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.NOTIFICACAO_FUNCIONARIO.getValor());

		logger.info(urlServidor);
		return concatenarChaveDoFuncionarioNaURL(funcionario, urlServidor);

	}

	private String concatenarChaveDoFuncionarioNaURL(Contrato funcionario, String urlServidor) {
		return urlServidor.concat(String.format("/%s/%s", funcionario.getEntidade().getId(), funcionario.getCodigo()));
	}

}

/*
 * Calls an external DataSnap HTTP service to send e-mail and to process schedule-member balances
 * and requests. Each public method reads the base URL from the general configuration parameters,
 * appends a suffix and any path arguments, and sends a GET or POST. It then returns the first
 * element of the result array in the JSON reply. Caught failures are logged and rethrown as
 * DatasnapException carrying only the message, and the class keeps no state between calls.
 */
package br.com.ralronex.portalrh.util;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DadosEnvioEmailDatasnapVO;
import br.com.ralronex.portalrh.exception.DatasnapException;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.springframework.stereotype.Component;

@Component("datasnapMethods")
public class DatasnapMethods extends EloLogger {
	
	private static final String UTF_8 = "UTF-8";
	/**
	 * Replies are read as an object whose result array holds at least one object; only the first
	 * element is returned.
	 */
	private static final String PROPRIEDADE_RETORNO_JSON = "result";
	
	private JsonObject executeRequestGet(String urlServidor) throws IOException {
		Response response = Request.Get(urlServidor).execute();
		return getRetornoRequisicao(response);
	}
	
	private JsonObject executeRequestPost(String urlServidor, StringEntity jsonEnvio) throws IOException {
		Response response = Request.Post(urlServidor).body(jsonEnvio).execute();
		return getRetornoRequisicao(response);
	}

	private JsonObject getRetornoRequisicao(Response response) throws IOException {
		JsonParser parser = new JsonParser();
		// returnResponse hands over the body whatever the HTTP status, so any reply body is parsed
		// the same way.
		Object obj = parser.parse(EntityUtils.toString(response.returnResponse().getEntity(), UTF_8));
		JsonObject jsonObject = (JsonObject) obj;
		return jsonObject.getAsJsonArray(PROPRIEDADE_RETORNO_JSON).get(0).getAsJsonObject();
	}

	private String getUrlServidorDatasnap() throws BaseException {
		// Fetched on every request from the configuration module's general parameter named after
		// URLSERVICODATASNAP.
		String urlServidorDatasnap = SpringContext.getBean(FacadeLoginAise.class)
				.getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(), PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
	
		if (EloStringUtils.isEmpty(urlServidorDatasnap)) {
			// IllegalStateException is unchecked and absent from the catch lists below, so a
			// missing URL reaches callers as itself rather than as DatasnapException.
			throw new IllegalStateException("URL do Serviço DataSnap não configurada.");
		}
		return urlServidorDatasnap;
	}
	
	public JsonObject enviarEmail(DadosEnvioEmailDatasnapVO dadosEmail) throws DatasnapException {
		try {
			// The URL is plain concatenation of base and suffix, so any slash between them must
			// come from the stored values.
			URI uri = new URIBuilder(getUrlServidorDatasnap().concat(SufixoUrlServicoDataSnapEnum.ENVIAR_EMAIL.getValor())).build();
			
			Gson gson = new Gson();
			StringEntity jsonEnvio = new StringEntity(gson.toJson(dadosEmail), ContentType.APPLICATION_JSON);
			logger.info("Request envio e-mail datasnap: " + jsonEnvio);
			return executeRequestPost(uri.toString(), jsonEnvio);
		} catch (URISyntaxException | IOException | JsonParseException | BaseException e) {
			logger.error(e.getMessage(), e);
			throw new DatasnapException(e.getMessage());
		}
	}
	
	public JsonObject processarSaldoDiasEscalaMembro(Long entidade, Long tipoEscala, Long escalaMembro) throws DatasnapException {
		try {
			// Arguments become path segments in order. With entidade 1, tipoEscala 2 and
			// escalaMembro 3, the path ends in /1/2/3, and a null argument is written as the text
			// null.
			URI uri = new URIBuilder(getUrlServidorDatasnap()
					.concat(SufixoUrlServicoDataSnapEnum.PROCESSAR_SALDO_DIAS_ESCALA_MEMBRO.getValor()
								.concat(String.format("/%s/%s/%s", entidade, tipoEscala, escalaMembro)))).build();
			return executeRequestGet(uri.toString());
		} catch (URISyntaxException | IOException | BaseException e) {
			logger.error(e.getMessage(), e);
			throw new DatasnapException(e.getMessage());
		}
	}
	
	public JsonObject processarRequisicaoEscalaMembro(Long entidade, Long codigoRequisicao) throws DatasnapException {
		try {
			// Same shape as above, with two segments: entidade, then codigoRequisicao.
			URI uri = new URIBuilder(getUrlServidorDatasnap()
					.concat(SufixoUrlServicoDataSnapEnum.PROCESSAR_REQUISICAO_ESCALA_MEMBRO.getValor()
								.concat(String.format("/%s/%s", entidade, codigoRequisicao)))).build();
			return executeRequestGet(uri.toString());
		} catch (URISyntaxException | IOException | BaseException e) {
			logger.error(e.getMessage(), e);
			throw new DatasnapException(e.getMessage());
		}
	}
	
}

/*
 * Fetches, for a responsible employee, the overdue vacation acquisition periods of the staff in
 * that employee's lotações from an HTTP service. Each period is mapped to a
 * PeriodoAquisitivoFeriasDataSnapVO. The base URL is a general parameter of the configuration
 * module, followed by a fixed suffix and then /entidade/matrícula of the employee. The GET
 * response body is read as UTF-8 JSON. The first element of its "result" array holds a
 * "matriculas" array, and Jackson converts each entry of that array with yyyy-MM-dd dates.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvConsultaFeriasVencidasLotacao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.ParseException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;

@EloService("srvConsultaFeriasVencidasLotacao")
public class SrvConsultaFeriasVencidasLotacaoImpl extends EloLogger implements SrvConsultaFeriasVencidasLotacao {
	
	private static final long serialVersionUID = 7830260658166534927L;
	
	private static final String UTF_8 = "UTF-8";
	
	private static final String RESULTADO_JSON = "result";
	
	private static final String RESULTADO_JSON_MATRICULAS = "matriculas";
	
	private static final String DATE_PATTERN = "yyyy-MM-dd";
	
	/**
	 * Shared between calls. It is written and read inside the synchronized block, so each caller's
	 * URL uses that caller's employee. After the block it keeps the last caller's value.
	 */
	private RhFuncionarioEntity responsavel;

	@Override
	public List<PeriodoAquisitivoFeriasDataSnapVO> carregarFeriasVencidasLotacaoDataSnap(RhFuncionarioEntity responsavel)
			throws BaseException, IOException, JSONException {
		String urlServidor;
		synchronized (this) {
			this.responsavel = responsavel;
			urlServidor = this.getUrlServidor();
		}
		// The request runs outside the lock, so concurrent callers do not wait on each other's
		// network calls.
		Response response = this.getResponseOrThrow(urlServidor);
		return parseResponse(response);
	}
	
	private PeriodoAquisitivoFeriasDataSnapVO parseJsonToObject(String retornoString) throws IOException {
		// A new mapper is built for each entry, with a date format that matches the service's
		// yyyy-MM-dd dates.
		ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.setDateFormat(new SimpleDateFormat(DATE_PATTERN));
		return objectMapper.readValue(retornoString, PeriodoAquisitivoFeriasDataSnapVO.class);
	}
	
	private String responseFeriasVencidasToJSON(Response response) throws ParseException, IOException, JSONException {
    	// returnResponse consumes the fluent Response, so the body can be read only once.
    	String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
		JSONObject obj = new JSONObject(json);
		JSONArray array = obj.getJSONArray(RESULTADO_JSON);
    	// Only the first element is used. For a body {"result":[{"matriculas":[...]}]} this
    	// returns the text {"matriculas":[...]}. An empty "result" array makes this call throw
    	// JSONException.
    	return array.get(0).toString();
	}
	
	private JSONArray jsonFeriasVencidasToArray(String json) throws JSONException {
		JSONObject obj = new JSONObject(json);
    	return obj.getJSONArray(RESULTADO_JSON_MATRICULAS);
	}
	
	private List<PeriodoAquisitivoFeriasDataSnapVO> parseResponse(Response response) throws IOException, JSONException {
		ArrayList<PeriodoAquisitivoFeriasDataSnapVO> listaFeriasVencidas = new ArrayList<PeriodoAquisitivoFeriasDataSnapVO>();
		
	    JSONArray matriculas = jsonFeriasVencidasToArray(responseFeriasVencidasToJSON(response));
		
		// Each array element is turned back into text and parsed on its own; an empty "matriculas"
		// array gives an empty list.
		for (int i = 0; i < matriculas.length(); i++) {
	      String matriculaStr = matriculas.get(i).toString();
	      PeriodoAquisitivoFeriasDataSnapVO objFeriasVencidas = parseJsonToObject(matriculaStr);
	      listaFeriasVencidas.add(objFeriasVencidas);
	    }
	    return listaFeriasVencidas;
	}
	
	private String getUrlServidor() throws BaseException {
		String urlServidor = SpringContext.getBean(FacadeLoginAise.class)
	    	.getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(), 
	    		PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
		// A missing or empty parameter raises a ParametroException that names the parameter and
		// the module.
		if (EloStringUtils.isEmpty(urlServidor)) {
			throw new ParametroException(String.format("O parâmetro %s não foi configurado para o módulo %s", 
				PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
		}
		urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.FERIAS_VENCIDAS_NAS_LOTACOES_RESPONSAVEL.getValor());
		
		return concatenarChaveDoFuncionarioNaURL(urlServidor);
	}
	
	private String concatenarChaveDoFuncionarioNaURL(String urlServidor) {
		// Appends the entity id and the matrícula as path segments. For entidade id 1 and
		// matrícula 123 the URL ends in the suffix followed by "/1/123".
		return urlServidor.concat(String.format("/%s/%s", this.responsavel.getEntidade().getId(), this.responsavel.getId().getMatricula()));
	}
	
	private Response executeRequestGet(String urlServidor) throws IOException {
	    return Request.Get(urlServidor).execute();
	}
	
	/**
	 * Wraps transport failures and a null response in HttpResponseFailException, so callers see a
	 * single failure type for the HTTP call.
	 */
	private Response getResponseOrThrow(String urlServidor) throws BaseException {
		Response response;
		try {
			response = executeRequestGet(urlServidor);
		} catch (IOException e) {
			// The IOException is logged with its stack trace before being wrapped, and the message
			// shown to the user carries only its cause.
			logger.error(e.getMessage(), e);
			String error = "Falha ao consultar as férias vencidas dos subordinados: " + e.getCause();
			throw new HttpResponseFailException(error, e);
		}
		
		if (response == null) {
			throw new HttpResponseFailException("Falha ao consultar as férias vencidas dos subordinados: " + urlServidor);
		}
		return response;
	}
}

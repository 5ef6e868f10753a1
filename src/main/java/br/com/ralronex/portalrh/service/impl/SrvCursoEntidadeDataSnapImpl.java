/*
 * Calls a remote HTTP service whose base URL is a general parameter of the CONFIGURACAO module,
 * with a suffix added for each operation. Listing courses sends a GET and reads the body as UTF-8
 * JSON. It takes the first array inside "result" and maps each element to CursoEntidadeVO with
 * Jackson, keeping only courses with free places. Enrolment adds entity id, matrícula and turma as
 * path segments, sends a GET and returns the first object of "result". It returns null when a
 * request, parameter or JSON error occurs.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvCursoEntidadeDataSnap;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.ParseException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;
import org.springframework.stereotype.Service;

@Service("srvCursoEntidadeDataSnap")
public class SrvCursoEntidadeDataSnapImpl extends EloLogger implements SrvCursoEntidadeDataSnap {

	private static final String UTF_8 = "UTF-8";

	private static final String RESULTADO_JSON = "result";
	
	@Override
	public List<CursoEntidadeVO> carregarCursosEntidade(RhFuncionarioWebEntity usuarioLogado) throws BaseException, IOException, JSONException {
		Response response = getResponseOrThrow(getUrlServidor(SufixoUrlServicoDataSnapEnum.CURSOS_ENTIDADE.getValor()));
		return responseCursosToList(response);
	}

	@Override
	public JSONObject fazerInscricao(RhFuncionarioWebEntity usuario, CursoEntidadeVO curso) {
		try {
			return getRetorno(getResponseOrThrow(concatenarChaveNaURL(getUrlServidor(SufixoUrlServicoDataSnapEnum.INSCREVER_CURSO.getValor()), usuario, curso)));
		} catch (BaseException | IOException | JSONException e) {
			// Errors are logged and not rethrown, so callers must treat a null return as a failed
			// enrolment.
			logger.error(e);
		}
		return null;
	}

	private CursoEntidadeVO parseJsonToObject(String retornoString) throws  IOException {
		
		ObjectMapper objectMapper = new ObjectMapper();
		return objectMapper.readValue(retornoString, CursoEntidadeVO.class);
	}

	private List<CursoEntidadeVO> responseCursosToList(Response response) throws ParseException, IOException, JSONException {
			
			String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
			JSONObject obj = new JSONObject(json);
			// Expects a body shaped like {"result": [[course, ...]]}. Only the first inner array
			// is read, and a missing key or index raises JSONException.
			JSONArray array = obj.getJSONArray(RESULTADO_JSON).getJSONArray(0);
	
			ArrayList<CursoEntidadeVO> listaCursos = new ArrayList<CursoEntidadeVO>();
			for (int i = 0; i < array.length(); i++) {
				CursoEntidadeVO curso = parseJsonToObject(array.getJSONObject(i).toString());
				
				// Example: vagas 30 with vagasOcupadas 30 drops the course, while 30 with 29 keeps
				// it.
				if(curso.getVagas() > curso.getVagasOcupadas()) {
					listaCursos.add(curso);
				}
			}
			
			return listaCursos;
		}

	private String getUrlServidor(String sufixoUrlServico) throws BaseException {
		
		// The facade is fetched from the Spring context on every call instead of being injected as
		// a field.
		FacadeLoginAise facadeLoginAise = SpringContext.getBean(FacadeLoginAise.class);
		String urlServidor = facadeLoginAise.getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(), PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
		urlServidor = urlServidor.concat(sufixoUrlServico);
		
		if (EloStringUtils.isEmpty(urlServidor)) {
			// The message names both the parameter and the module that must be configured.
			throw new ParametroException(String.format("O parâmetro %s não foi configurado para o módulo %s", PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
		}
		return urlServidor;
	}
	
	private Response executeRequestGet(String urlServidor) throws IOException {
		// Uses the Apache fluent HTTP client, which sends a plain GET with no extra headers set
		// here.
		return Request.Get(urlServidor).execute(); 
	}

	private Response getResponseOrThrow(String urlServidor) throws BaseException {
		Response response;
		
		try {
			response = executeRequestGet(urlServidor);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			// The IOException is logged and then wrapped in HttpResponseFailException, with its
			// cause added to the message.
			final String error = "Falha ao fazer a requisição: " + e.getCause();
			throw new HttpResponseFailException(error, e);
		}
		if (response == null) {
			throw new HttpResponseFailException("Falha ao fazer a requisição: " + urlServidor);
		}
		return response;
	}
	
	private String concatenarChaveNaURL(String urlServidor, RhFuncionarioWebEntity usuario, CursoEntidadeVO curso) {
		// For entity id 7, matrícula 123 and turma 4, this appends "/7/123/4" to the service URL.
		return urlServidor.concat(String.format("/%s/%s/%s", usuario.getRhFuncionario().getEntidade().getId(), usuario.getRhFuncionario().getId().getMatricula(), curso.getTurma()));
	}

	private JSONObject getRetorno(Response response) throws IOException, JSONException {
		
		String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
		JSONObject obj = new JSONObject(json);
		// Only the first object of the "result" array is returned. An empty array raises
		// JSONException.
		return obj.getJSONArray(RESULTADO_JSON).getJSONObject(0);
	}
}

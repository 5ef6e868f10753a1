/*
 * Loads the courses an employee has taken from a remote DataSnap service. carregarCursoFuncionario
 * stores the employee in a shared field and builds the request URL from it while holding the
 * object's lock, then performs the GET and parses the reply outside the lock, using only the local
 * URL. The reply's result array holds a nested array of course objects, each mapped to a
 * CursoFuncionarioDataSnapVO.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.CursoFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvCarregarCursosDataSnap;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.http.ParseException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;

@EloService("srvCarregarCursosDataSnapImpl")
public class SrvCarregarCursosDataSnapImpl extends EloLogger implements SrvCarregarCursosDataSnap {

    private static final String UTF_8 = "UTF-8";

    private static final String RESULTADO_JSON = "result";


    @Resource
    private RepositoryParametroGeral repositoryParametroGeral;

    /**
     * Shared by all callers of this bean; it is written and read only inside the synchronized
     * block of carregarCursoFuncionario, through getUrlServidor.
     */
    private RhFuncionarioEntity funcionario;


    /**
     * Carrega os cursos realizados por um funcionário
     */
    @Override
    public List<CursoFuncionarioDataSnapVO> carregarCursoFuncionario(RhFuncionarioWebEntity funcionario) throws BaseException, IOException, JSONException {
        final String urlServidor;
        // The lock keeps one caller from overwriting the employee between another caller's
        // assignment and URL build; the slow network call stays outside it.
        synchronized (this) {
            this.funcionario = funcionario.getRhFuncionario();
            urlServidor = getUrlServidor();
        }
        final Response response = getResponseOrThrow(urlServidor);

        return responseCursosToList(response);
    }

    private CursoFuncionarioDataSnapVO parseJsonToObject(
            String retornoString) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        // A new ObjectMapper with default settings is built for each course object.
        return objectMapper.readValue(retornoString, CursoFuncionarioDataSnapVO.class);
    }

    private List<CursoFuncionarioDataSnapVO> responseCursosToList(Response response) throws ParseException, IOException, JSONException {
        final String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        final JSONObject obj = new JSONObject(json);
        final JSONArray array = obj.getJSONArray(RESULTADO_JSON);
        List<CursoFuncionarioDataSnapVO> listaCursos = new ArrayList<>();
        // Iterates the first inner array of result, e.g. {"result":[[{...},{...}]]} gives two
        // courses, and an empty inner array gives an empty list.
        for (int i = 0; i < array.getJSONArray(0).length(); i++) {
            CursoFuncionarioDataSnapVO curso = parseJsonToObject(array.getJSONArray(0).getJSONObject(i).toString());
            listaCursos.add(curso);
        }
        return listaCursos;
    }


    private String getUrlServidor()
            throws BaseException {
        // The base URL is the URLSERVICODATASNAP general parameter of the configuration module,
        // read through the FacadeLoginAise bean fetched from the Spring context on every call.
        String urlServidor = SpringContext.getBean(FacadeLoginAise.class).getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
        // The emptiness check runs on the bare parameter, before the course suffix is added, so an
        // unset base fails with ParametroException.
        if (EloStringUtils.isEmpty(urlServidor)) {
            throw new ParametroException(
                    String.format(
                            "O parâmetro %s não foi configurado para o módulo %s",
                            PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
        }
        urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.CONSULTAR_CURSOS_FUNCIONARIO.getValor());

        return concatenarChaveDoFuncionarioNaURL(urlServidor);
    }

    private String concatenarChaveDoFuncionarioNaURL(String urlServidor) {
        // Uses the entity id and the employee's matricula as path segments, e.g. entity 7 and
        // matricula 1020 turn <base><suffix> into <base><suffix>/7/1020.
        return urlServidor.concat(String.format("/%s/%s", funcionario.getEntidade().getId(), funcionario.getId().getMatricula()));
    }

    private Response executeRequestGet(String urlServidor) throws IOException {
        return Request.Get(urlServidor).execute();
    }


    private Response getResponseOrThrow(String urlServidor) throws BaseException {
        Response response;
        try {
            response = executeRequestGet(urlServidor);
        } catch (final IOException e) {
            logger.error(e.getMessage(), e);
            final String error = "Falha ao consultar os cursos do funcionário: " + e.getCause();
            throw new HttpResponseFailException(error, e);
        }
        // A null Response is reported like an I/O failure, so the caller always gets a Response or
        // HttpResponseFailException.
        if (response == null) {
            throw new HttpResponseFailException("Falha ao consultar os cursos do funcionário: " + urlServidor);
        }
        return response;
    }


}

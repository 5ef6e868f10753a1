/*
 * Fetches an employee's adicionais and assegura data from a remote DataSnap service over HTTP and
 * maps it to a VO. carregarAdicionaisAssegura rejects a null employee, builds the URL from a
 * configured base parameter, a fixed suffix and the employee's keys, performs a GET through the
 * Apache fluent client, and parses the JSON body. Connection failures and null responses both
 * surface as HttpResponseFailException.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DadosAdicionaisAsseguraFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvCarregarAdicionaisAssegura;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;

import javax.annotation.Resource;

import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;

@EloService
public class SrvCarregarAdicionaisAsseguraImpl extends EloLogger implements
        SrvCarregarAdicionaisAssegura {

    private static final long serialVersionUID = 6620092454460470428L;

    private static final String UTF_8 = "UTF-8";

    private static final String RESULTADO_JSON = "result";

    @Resource
    private RepositoryParametroGeral repositoryParametroGeral;

    @Override
    public DadosAdicionaisAsseguraFuncionarioDataSnapVO carregarAdicionaisAssegura(
            RhFuncionarioEntity funcionario) throws BaseException, IOException,
            JSONException {
        // A null employee is rejected before any configuration lookup or network call.
        if (funcionario == null) {
            throw new FuncionarioNaoSelecionadoException();
        }
        final Response response = getResponseOrThrow(getUrlServidor(funcionario));
        return parseResponse(response);
    }

    public Response getResponseOrThrow(String urlServidor)
            throws BaseException {
        Response response;
        try {
            response = executeRequestGet(urlServidor);
        } catch (final IOException e) {
            // The I/O error is logged with its stack trace before being wrapped, and the wrapper
            // keeps it as its cause.
            logger.error(e.getMessage(), e);
            final String error = "Falha ao consultar o Período Aquisitivo do funcionário: "
                    + e.getCause();
            throw new HttpResponseFailException(error, e);
        }
        // Turns a null Response into the same exception type as an I/O failure, so callers get
        // either a non-null Response or HttpResponseFailException.
        if (response == null) {
            throw new HttpResponseFailException(
                    "Falha ao consultar o Período Aquisitivo do funcionário: "
                            + urlServidor);
        }
        return response;
    }

    public Response executeRequestGet(String urlServidor) throws IOException {
        return Request.Get(urlServidor).execute();
    }

    public DadosAdicionaisAsseguraFuncionarioDataSnapVO parseResponse(
            Response response) throws IOException, JSONException {
        // The fluent Response can be consumed only once; the body is read here as UTF-8 text and
        // not read again.
        final String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        final JSONObject obj = new JSONObject(json);
        final JSONArray array = obj.getJSONArray(RESULTADO_JSON);

        // Only the first element of the result array is used; an empty result array makes this
        // throw JSONException.
        final String retornoString = array.get(0).toString();

        return parseJsonToObject(
                retornoString);
    }

    private DadosAdicionaisAsseguraFuncionarioDataSnapVO parseJsonToObject(
            String retornoString) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        // Date fields in the VO are read from strings in yyyy-MM-dd form; a new mapper and format
        // are built on each call.
        objectMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
        return objectMapper.readValue(retornoString, DadosAdicionaisAsseguraFuncionarioDataSnapVO.class);
    }

    public String getUrlServidor(Contrato funcionario)
            throws BaseException {
        // The base URL is the general parameter URLSERVICODATASNAP of the configuration module,
        // and the fixed suffix for this query is appended to it.
        String urlServidor = repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
        urlServidor = urlServidor.concat(
                SufixoUrlServicoDataSnapEnum.CARREGAR_ADICIONAIS_E_ASSEGURA.getValor());

        if (EloStringUtils.isEmpty(urlServidor)) {
            throw new ParametroException(
                    String.format(
                            "O parâmetro %s não foi configurado para o módulo %s",
                            PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
        }

        return concatenarChaveDoFuncionarioNaURL(funcionario, urlServidor);
    }

    private String concatenarChaveDoFuncionarioNaURL(
            Contrato funcionario, String urlServidor) {
        // Appends the entity id and the contract code as two path segments, e.g. entity 12 and
        // code 345 turn <base><suffix> into <base><suffix>/12/345.
        return urlServidor.concat(String.format("/%s/%s",
                funcionario.getEntidade().getId(), funcionario.getCodigo()));
    }

}

/*
 * Looks up an employee's vacation accrual periods over HTTP from a remote service whose base URL
 * is read from a general configuration parameter, then maps the JSON reply to value objects. The
 * flow is getUrlServidor to build the address, getResponseOrThrow to execute the GET, and
 * parseResponse to unwrap the "result" payload and map each row with Jackson. When the caller asks
 * for the full career view, a second request loads the vacation movements and attaches them to
 * each period by matching start date. Otherwise only periods with a positive balance are returned.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.MovimentacoesAquisitivoFeriasVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasVO;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoFerias;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;

@EloService
public class SrvConsultarPeriodoAquisitivoFeriasImpl extends EloLogger implements SrvConsultarPeriodoAquisitivoFerias {

    private static final long serialVersionUID = 9048949885842315936L;

    private static final String UTF_8 = "UTF-8";

    /**
     * Top-level key of the service reply; its value is an array whose first element holds the
     * actual rows.
     */
    private static final String RESULTADO_JSON = "result";

    @Resource
    private RepositoryParametroGeral repositoryParametroGeral;

    /**
     * Builds the URL in the non-MP form and returns only the first parsed period; an empty result
     * makes get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public PeriodoAquisitivoFeriasDataSnapVO carregarPeriodoAquisitivoFeriasDataSnap(RhFuncionarioEntity funcionario) throws FuncionarioNaoSelecionadoException, HttpResponseFailException, ParametroException, IOException, JSONException {

        if (funcionario == null) {
            throw new FuncionarioNaoSelecionadoException();
        }

        Response response = getResponseOrThrow(getUrlServidor(funcionario, Boolean.FALSE));
        return parseResponse(response).get(0);

    }

    /**
     * Turns any I/O failure of the GET into HttpResponseFailException, appending the exception
     * cause to the message, and also rejects a null response, so callers always receive a usable
     * Response.
     */
    public Response getResponseOrThrow(String urlServidor) throws HttpResponseFailException {
        Response response;
        try {
            response = executeRequestGet(urlServidor);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            String error = "Falha ao consultar o Período Aquisitivo do funcionário: " + e.getCause();
            throw new HttpResponseFailException(error, e);
        }
        if (response == null) {
            throw new HttpResponseFailException("Falha ao consultar o Período Aquisitivo do funcionário: " + urlServidor);
        }
        return response;
    }

    public Response executeRequestGet(String urlServidor) throws ClientProtocolException, IOException {
        return Request.Get(urlServidor).execute();
    }

    /**
     * The Response body can be consumed only once through the fluent API, so each Response must be
     * passed here a single time.
     */
    public List<PeriodoAquisitivoFeriasDataSnapVO> parseResponse(Response response) throws IOException, JSONException {

        List<PeriodoAquisitivoFeriasDataSnapVO> periodos = new ArrayList<>();
        String retornoString = null;
        String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        JSONObject obj = new JSONObject(json);
        // Expected shape is {"result":[[row, row, ...]]}; only the first inner array is read, and
        // a missing key or a non-array element raises JSONException.
        JSONArray array = obj.getJSONArray(RESULTADO_JSON).getJSONArray(0);

        for (int i = 0; i < array.length(); i++) {
            retornoString = array.get(i).toString();
            periodos.add(parseJsonToObject(retornoString));
        }

        return periodos;

    }

    /**
     * A new mapper is built per row so that dates in the row are read with the yyyy-MM-dd pattern.
     */
    private PeriodoAquisitivoFeriasDataSnapVO parseJsonToObject(String retornoString) throws IOException, JsonParseException, JsonMappingException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
        return objectMapper.readValue(retornoString, PeriodoAquisitivoFeriasDataSnapVO.class);
    }

    /**
     * Fails with ParametroException when the base URL parameter is empty, before any request is
     * made.
     */
    public String getUrlServidor(Contrato funcionario, boolean isMinisterioPublico) throws ParametroException {
        String urlServidor = repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());

        if (EloStringUtils.isEmpty(urlServidor)) {
            throw new ParametroException(String.format("O parâmetro %s não foi configurado para o módulo %s", PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
        }

        // The MP flag picks which query suffix is appended to the base URL.
        urlServidor = urlServidor.concat(isMinisterioPublico
                ? SufixoUrlServicoDataSnapEnum.CONSULTAR_SALDO_FERIAS_MP.getValor()
                : SufixoUrlServicoDataSnapEnum.CONSULTAR_SALDO_FERIAS.getValor());

        return concatenarChaveDoFuncionarioNaURL(funcionario, urlServidor, isMinisterioPublico);
    }

    private String concatenarChaveDoFuncionarioNaURL(Contrato funcionario, String urlServidor, boolean isMinisterioPublico) {
        if (isMinisterioPublico) {
            return urlServidor.concat(String.format("/%s/%s", funcionario.getEntidade().getId(),
                    funcionario.getCodigo()));
        }
        // Non-MP keys carry two fixed false flags; for entity id 3 and code 125 this appends
        // "/3/125/false/false", while the MP form above appends only "/3/125".
        return urlServidor.concat(String.format("/%s/%s/%b/%b",
                funcionario.getEntidade().getId(),
                funcionario.getCodigo(),
                false,
                false));
    }

    /**
     * Only one request is made for the periods, and its response is parsed in exactly one of the
     * two branches below.
     */
    @Override
    public List<PeriodoAquisitivoFeriasDataSnapVO> carregarPeriodosAquisitivoFeriasDataSnap(RhFuncionarioEntity funcionario, boolean isMinisterioPublico, boolean vidaFuncional) throws FuncionarioNaoSelecionadoException, HttpResponseFailException, ParametroException, IOException, JSONException {
        List<PeriodoAquisitivoFeriasDataSnapVO> aquisitivosComDetalhes = Lists.newArrayList();
        List<MovimentacoesAquisitivoFeriasVO> movimentacoesFerias = Lists.newArrayList();
        List<PeriodoAquisitivoFeriasDataSnapVO> retorno = Lists.newArrayList();
        if (funcionario == null) {
            throw new FuncionarioNaoSelecionadoException();
        }

        Response response = getResponseOrThrow(getUrlServidor(funcionario, isMinisterioPublico));

        // In career mode every period is returned, including those with no balance, each with its
        // own movements attached.
        if (vidaFuncional) {
            aquisitivosComDetalhes = parseResponse(response);
            movimentacoesFerias = carregarDetalhes(funcionario);
            for (PeriodoAquisitivoFeriasDataSnapVO aquisitivo : aquisitivosComDetalhes) {
                // A movement belongs to a period when its aquisitivoinicial equals the period's
                // aquisitivoInicial; periods with no match get an empty list.
                aquisitivo.setMovimentacoes(movimentacoesFerias.stream().filter(p -> p.getAquisitivoinicial().equals(aquisitivo.getAquisitivoInicial())).collect(Collectors.toList()));
                retorno.add(aquisitivo);
            }
            return retorno;
        }
        // Outside career mode, no movements are loaded and the periods are reduced to those that
        // still have a balance.
        return filtrarPeriodosComSaldo(parseResponse(response));
    }

    @Override
    public List<PeriodoAquisitivoFeriasVO> carregarPeriodosFeriasSemestre(RhFuncionarioEntity funcionario) {
        return null;
    }

    /**
     * Keeps only periods whose saldo is strictly greater than zero, so periods with a zero or
     * negative balance are dropped.
     */
    private List<PeriodoAquisitivoFeriasDataSnapVO> filtrarPeriodosComSaldo(List<PeriodoAquisitivoFeriasDataSnapVO> periodosAquisitivos) {
        List<PeriodoAquisitivoFeriasDataSnapVO> periodos = Lists.newArrayList();
        periodos = periodosAquisitivos.stream().filter(p -> p.getSaldo() > 0).collect(Collectors.toList());
        return periodos;
    }

    /**
     * Reads the same base URL parameter as getUrlServidor, but here an empty value is not turned
     * into ParametroException before the request.
     */
    private List<MovimentacoesAquisitivoFeriasVO> carregarDetalhes(RhFuncionarioEntity funcionario) throws JsonParseException, JsonMappingException, IOException, HttpResponseFailException {
        String urlServidor = repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
        urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.CONSULTAR_MOVIMENTACOES_FERIAS_MP.getValor());
        // Movements are always keyed in the MP form (entity id and code only), whatever form the
        // periods request used.
        urlServidor = concatenarChaveDoFuncionarioNaURL(funcionario, urlServidor, true);
        Response response = getResponseOrThrow(urlServidor);

        List<MovimentacoesAquisitivoFeriasVO> movimentacoes = new ArrayList<>();
        String retornoString = null;
        String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        JSONObject obj = new JSONObject(json);
        // Same reply shape as parseResponse: rows come from the first inner array under "result".
        JSONArray array = obj.getJSONArray(RESULTADO_JSON).getJSONArray(0);

        for (int i = 0; i < array.length(); i++) {
            retornoString = array.get(i).toString();
            movimentacoes.add(parseJsonToObjectMovimentacao(retornoString));
        }

        return movimentacoes;
    }

    private MovimentacoesAquisitivoFeriasVO parseJsonToObjectMovimentacao(String retornoString) throws IOException, JsonParseException, JsonMappingException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
        return objectMapper.readValue(retornoString, MovimentacoesAquisitivoFeriasVO.class);
    }


}

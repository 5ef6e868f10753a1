/*
 * Looks up an employee's premium-leave data by joining a configured base URL, an endpoint suffix
 * and the employee's entity id and code, sending an HTTP GET, and mapping the JSON "result"
 * payload with Jackson into value objects. getUrlServidor and getResponseOrThrow serve every
 * remote call here, and each Response is read by exactly one parser because reading consumes it.
 * The MP life-record path makes two requests, one for balances and one for movements, and joins
 * them in memory by quinquenio. The filtered list of licenses with a balance is read from
 * RepositoryVidaFuncional rather than over HTTP.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioMpVO;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import br.com.ralronex.portalrh.domain.vo.MovimentacaoPremioMPVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoLicencaPremio;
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
import java.util.Comparator;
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

/**
 * Fetches premium-leave (licença prêmio) balances and movements from the DataSnap service, or from
 * the local repository in getLicencaPremioComSaldo.
 */
@EloService
public class SrvConsultarPeriodoAquisitivoLicencaPremioImpl extends EloLogger implements SrvConsultarPeriodoAquisitivoLicencaPremio {

    private static final long serialVersionUID = 896044384877374895L;

    private static final String UTF_8 = "UTF-8";

    private static final String RESULTADO_JSON = "result";

    /**
     * Supplies the DataSnap base URL, stored under the URLSERVICODATASNAP name for the
     * CONFIGURACAO module code.
     */
    @Resource
    private RepositoryParametroGeral repositoryParametroGeral;

    /**
     * Used only by getLicencaPremioComSaldo; no HTTP call goes through it.
     */
    @Resource
    private RepositoryVidaFuncional repositoryVidaFuncional;

    /**
     * Checks both arguments, then builds the URL with the CONSULTAR_SALDO_LICENCA_PREMIO suffix,
     * performs one GET, and maps the first element of "result" into a single PeriodoAquisitivoVO.
     */
    @Override
    public PeriodoAquisitivoVO carregarPeriodoAquisitivoLicencaPremioDataSnap(RhFuncionarioEntity funcionario, Long licencaPremio) throws FuncionarioNaoSelecionadoException, HttpResponseFailException, ParametroException, IOException, JSONException {

        // Checked before any URL is built, because building the key reads the entity id and code
        // from the employee.
        if (funcionario == null) {
            throw new FuncionarioNaoSelecionadoException();
        }

        // Must be rejected here because the URL builder unboxes licencaPremio in a > 0 comparison.
        if (licencaPremio == null) {
            throw new ParametroException("Licença Prêmio não definida");
        }

        // A positive licencaPremio adds the leave as a third path segment; zero or a negative
        // value queries by employee key alone.
        Response response = getResponseOrThrow(getUrlServidor(funcionario, licencaPremio,
                SufixoUrlServicoDataSnapEnum.CONSULTAR_SALDO_LICENCA_PREMIO.getValor()));
        return parseResponse(response);

    }

    /**
     * Any IOException from the GET, including ClientProtocolException, becomes
     * HttpResponseFailException with the original kept as cause. A null response becomes the same
     * exception, with the URL in the message.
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

    /**
     * Sends a plain GET with no headers or timeout set here, and hands back whatever reply
     * arrives.
     */
    public Response executeRequestGet(String urlServidor) throws ClientProtocolException, IOException {
        return Request.Get(urlServidor).execute();
    }

    /**
     * Unlike the list parsers below, this reads the first element of "result" as the object
     * itself: {"result":[{...}]}. An empty "result" array makes the lookup throw JSONException.
     */
    public PeriodoAquisitivoVO parseResponse(Response response) throws IOException, JSONException {

        // returnResponse() consumes the fluent Response, so a second parse of the same object
        // cannot read the body again.
        String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        JSONObject obj = new JSONObject(json);
        JSONArray array = obj.getJSONArray(RESULTADO_JSON);
        // Takes the outer array's first element directly, so any further elements in "result" are
        // ignored.
        String retornoString = array.get(0).toString();
        PeriodoAquisitivoVO periodoAquisitivoLicencaPremio = parseJsonToObject(retornoString);

        return periodoAquisitivoLicencaPremio;
    }

    /**
     * A new mapper and date format for each call, with dates in the payload read as yyyy-MM-dd.
     */
    private PeriodoAquisitivoVO parseJsonToObject(String retornoString) throws IOException, JsonParseException, JsonMappingException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
        return objectMapper.readValue(retornoString, PeriodoAquisitivoVO.class);
    }

    /**
     * Result is base + sufixoUrl + key. For example, suffix S, entity 3, code 120 and
     * licencaPremio 0 give base followed by S and "/3/120".
     */
    public String getUrlServidor(Contrato funcionario, Long licencaPremio, String sufixoUrl) throws ParametroException {
        String urlServidor = repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());

        urlServidor = urlServidor.concat(sufixoUrl);

        if (EloStringUtils.isEmpty(urlServidor)) {
            throw new ParametroException(String.format("O parâmetro %s não foi configurado para o módulo %s", PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
        }

        // licencaPremio is passed through unchanged; the key builder decides between two and three
        // segments.
        return concatenarChaveDoFuncionarioNaURL(funcionario, urlServidor, licencaPremio);
    }

    private String concatenarChaveDoFuncionarioNaURL(Contrato funcionario, String urlServidor, Long licencaPremio) {
        // A positive licencaPremio adds a third path segment: entity 3, code 120, leave 7 give
        // ".../3/120/7". Zero or negative omits it, giving ".../3/120".
        if (licencaPremio > 0) {
            return urlServidor.concat(String.format("/%s/%s/%s",
                    funcionario.getEntidade().getId(),
                    funcionario.getCodigo(),
                    licencaPremio));
        }
        return urlServidor.concat(String.format("/%s/%s",
                funcionario.getEntidade().getId(),
                funcionario.getCodigo()));
    }

    /**
     * The repository result is still filtered, so only licenses with saldo strictly above zero are
     * returned.
     */
    @Override
    public List<LicencaPremioVO> getLicencaPremioComSaldo(RhFuncionarioEntity funcionario) {
        // The empty list is replaced by the repository result on the next assignment.
        List<LicencaPremioVO> licencas = Lists.newArrayList();
        List<LicencaPremioVO> listaRetorno = Lists.newArrayList();
        licencas = repositoryVidaFuncional.carregarLicencaPremioComSaldo(funcionario);
        // Filtering keeps the repository's order.
        for (LicencaPremioVO licenca : licencas) {
            if (licenca.getSaldo() > 0) {
                listaRetorno.add(licenca);
            }
        }
        return listaRetorno;
    }

    @Override
    public List<LicencaPremioMpVO> getLicencaPremioVidaFuncionalMP(RhFuncionarioEntity funcionario) throws HttpResponseFailException, ParametroException, JSONException, IOException {
        // 0L selects the two-segment URL key with no specific leave.
        Response response = getResponseOrThrow(getUrlServidor(funcionario, 0L, SufixoUrlServicoDataSnapEnum.CONSULTAR_SALDO_PREMIO_MP.getValor()));
        // Balances come from the first inner array of "result"; an empty inner array gives no
        // licenses and an empty result.
        List<LicencaPremioMpVO> saldos = parseResponsePremioMP(response);
        List<LicencaPremioMpVO> retorno = Lists.newArrayList();
        // Never throws: a failed movements fetch yields an empty list, so the balances are still
        // returned without movements.
        List<MovimentacaoPremioMPVO> movimentacoes = carregarMovimentacoesPremio(funcionario);
        // Each license gets its own new list built from the same movements. If two licenses share
        // a quinquenio, the same movement objects appear under both. Example: a movement with
        // quinquenio 2 and controlesaldo "N" goes to every license with quinquenio 2.
        for (LicencaPremioMpVO licenca : saldos) {
            // Only movements whose controlesaldo is "N" are attached, matched to each license by
            // quinquenio. A null controlesaldo throws NullPointerException.
            licenca.setMovimentacoes(movimentacoes.stream().filter(m -> m.getControlesaldo().equals("N")).filter(m -> m.getQuinquenio() == licenca.getQuinquenio()).collect(Collectors.toList()));
            // retorno keeps the parse order; sorting below returns a new list instead of
            // reordering this one.
            retorno.add(licenca);
        }
        // Licenses are ordered by quinquenio from highest to lowest. A null quinquenio makes the
        // comparator throw.
        return retorno.stream().sorted(Comparator.comparing(LicencaPremioMpVO::getQuinquenio).reversed()).collect(Collectors.toList());
    }

    /**
     * Same yyyy-MM-dd date handling as the other mappers, with a fresh mapper for each element.
     */
    private LicencaPremioMpVO parseJsonToLicencaPremioMp(String retornoString) throws IOException, JsonParseException, JsonMappingException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
        return objectMapper.readValue(retornoString, LicencaPremioMpVO.class);
    }

    /**
     * Reads "result" as an array of arrays and maps each element of the first inner array. A body
     * without "result", or with an empty outer array, throws JSONException.
     */
    public List<LicencaPremioMpVO> parseResponsePremioMP(Response response) throws IOException, JSONException {
        List<LicencaPremioMpVO> licencas = new ArrayList<>();
        String retornoString = null;
        String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        JSONObject obj = new JSONObject(json);
        JSONArray array = obj.getJSONArray(RESULTADO_JSON).getJSONArray(0);

        for (int i = 0; i < array.length(); i++) {
            // Each element is turned back into JSON text with toString and mapped again by
            // Jackson, so two elements give two licenses in the same order.
            retornoString = array.get(i).toString();
            licencas.add(parseJsonToLicencaPremioMp(retornoString));
        }

        return licencas;
    }

    /**
     * Every failure is printed and swallowed, returning an empty list. Callers cannot tell a
     * failed fetch from an employee with no movements.
     */
    private List<MovimentacaoPremioMPVO> carregarMovimentacoesPremio(RhFuncionarioEntity funcionario) {
        // Building the URL, the GET and the parsing all sit inside the try, so a failure in any of
        // them reaches the catch below.
        try {
            Response response = getResponseOrThrow(getUrlServidor(funcionario, 0L, SufixoUrlServicoDataSnapEnum.CONSULTAR_MOVIMENTACOES_PREMIO_MP.getValor()));
            return parseResponseMovimentacaoPremioMP(response);
        } catch (HttpResponseFailException | ParametroException | JSONException | IOException e) {
            // The trace goes to standard error, not to the class logger used by
            // getResponseOrThrow.
            e.printStackTrace();
            return Lists.newArrayList();
        }
    }

    /**
     * Maps one movement element with yyyy-MM-dd dates into MovimentacaoPremioMPVO.
     */
    private MovimentacaoPremioMPVO parseJsonToMovimentacaoPremioMp(String retornoString) throws IOException, JsonParseException, JsonMappingException {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
        return objectMapper.readValue(retornoString, MovimentacaoPremioMPVO.class);
    }

    /**
     * Same payload shape as the other list parsers: only the first inner array of "result" is
     * read.
     */
    public List<MovimentacaoPremioMPVO> parseResponseMovimentacaoPremioMP(Response response) throws IOException, JSONException {
        List<MovimentacaoPremioMPVO> movimentacoes = new ArrayList<>();
        String retornoString = null;
        String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        JSONObject obj = new JSONObject(json);
        // An empty inner array yields an empty movements list, which the caller sees the same way
        // as a failed fetch.
        JSONArray array = obj.getJSONArray(RESULTADO_JSON).getJSONArray(0);

        for (int i = 0; i < array.length(); i++) {
            // Elements are mapped in array order, so the returned list follows the order the
            // service sent.
            retornoString = array.get(i).toString();
            movimentacoes.add(parseJsonToMovimentacaoPremioMp(retornoString));
        }

        return movimentacoes;
    }
}

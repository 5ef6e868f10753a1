/*
 * Loads an employee's benefits for a given exercicio and month from a remote DataSnap service.
 * carregarListaBeneficios stores the employee, exercicio and month in shared fields and builds the
 * URL from them under the object's lock, then performs the GET and parses the reply outside the
 * lock from the local URL alone. The result array holds a nested array of benefit objects, each
 * mapped to a BeneficioVO.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.BeneficioVO;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.service.SrvCarregarListaBeneficiosDataSnap;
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

@EloService("srvCarregarListaBeneficiosDataSnapImpl")
public class SrvCarregarListaBeneficiosDataSnapImpl extends EloLogger implements SrvCarregarListaBeneficiosDataSnap {

    private static final long serialVersionUID = 1L;

    private static final String UTF_8 = "UTF-8";

    private static final String RESULTADO_JSON = "result";


    /**
     * These fields carry the request parameters from carregarListaBeneficios into the URL builder;
     * they are written and read only inside its synchronized block.
     */
    private RhFuncionarioEntity funcionario;

    private Long exercicio, mes;


    /**
     * Carrega os benefícios do funcionário no exercício e mês informados
     */
    @Override
    public List<BeneficioVO> carregarListaBeneficios(RhFuncionarioWebEntity funcionarioWeb, Long exercicio, Long mes) throws BaseException, IOException, JSONException {

        final String urlServidor;
        // All three fields must be set and the URL built as one step; without the lock a
        // concurrent caller could mix its employee with another call's exercicio or month.
        synchronized (this) {
            this.funcionario = funcionarioWeb.getRhFuncionario();
            this.exercicio = exercicio;
            this.mes = mes;
            urlServidor = getUrlServidor();
        }

        final Response response = getResponseOrThrow(urlServidor);

        return responseBeneficiosToList(response);
    }

    private String getUrlServidor()
            throws BaseException {
        // The base URL comes from the URLSERVICODATASNAP general parameter of the configuration
        // module, via the FacadeLoginAise bean looked up on each call; an empty value fails with
        // ParametroException before the suffix is added.
        String urlServidor = SpringContext.getBean(FacadeLoginAise.class).getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
        if (EloStringUtils.isEmpty(urlServidor)) {
            throw new ParametroException(
                    String.format(
                            "O parâmetro %s não foi configurado para o módulo %s",
                            PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
        }

        urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.CONSULTAR_BENEFICIOS.getValor());

        return concatenarChaveDoFuncionarioNaURL(urlServidor);
    }

    private String concatenarChaveDoFuncionarioNaURL(String urlServidor) {
        // Appends entity id, matricula, exercicio and month as four path segments, e.g. entity 7,
        // matricula 1020 and month 3 give <base><suffix>/7/1020/<exercicio>/3; the two Long values
        // use %d.
        return urlServidor.concat(String.format("/%s/%s/%d/%d", funcionario.getEntidade().getId(), funcionario.getId().getMatricula(), exercicio, mes));
    }

    private Response executeRequestGet(String urlServidor) throws IOException {
        return Request.Get(urlServidor).execute();
    }

    private Response getResponseOrThrow(String urlServidor) throws BaseException {
        Response response;
        try {
            response = executeRequestGet(urlServidor);
        } catch (final IOException e) {
            // The I/O failure is logged with its stack trace and then wrapped, keeping the
            // original as cause.
            logger.error(e.getMessage(), e);
            final String error = "Falha ao consultar os cursos do funcionário: " + e.getCause();
            throw new HttpResponseFailException(error, e);
        }
        // A null Response is turned into HttpResponseFailException, so callers never continue with
        // null.
        if (response == null) {
            throw new HttpResponseFailException("Falha ao consultar os cursos do funcionário: " + urlServidor);
        }
        return response;
    }

    private List<BeneficioVO> responseBeneficiosToList(Response response) throws ParseException, IOException, JSONException {
        // The fluent Response is consumed here, once, as UTF-8 text.
        final String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        final JSONObject obj = new JSONObject(json);
        final JSONArray array = obj.getJSONArray(RESULTADO_JSON);
        List<BeneficioVO> listaBeneficios = new ArrayList<>();
        // Only the first element of result is read, as an array; e.g. {"result":[[{...}]]} yields
        // one benefit and an empty inner array an empty list.
        for (int i = 0; i < array.getJSONArray(0).length(); i++) {
            BeneficioVO beneficio = parseJsonToObject(array.getJSONArray(0).getJSONObject(i).toString());
            listaBeneficios.add(beneficio);
        }
        return listaBeneficios;
    }

    private BeneficioVO parseJsonToObject(
            String retornoString) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        return objectMapper.readValue(retornoString, BeneficioVO.class);
    }


}

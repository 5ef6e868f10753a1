/*
 * Prints a report by posting it as JSON to a DataSnap service and returning the response body as
 * bytes. The service base URL comes from a general parameter of the configuration module, keyed by
 * the name of URLSERVICODATASNAP, and has the report emission suffix appended. URL lookup, request
 * and body reading run in that order within a single call.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.mapper.ImprimeRelatorioMapper;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.tributacao.service.SrvImprimeRelatorioUnico;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

@EloService("srvImprimeRelatorioUnico")
public class SrvImprimeRelatorioUnicoImpl extends EloLogger implements SrvImprimeRelatorioUnico {

    @Resource
    private RepositoryParametroGeral repositoryParametroGeral;

    @Override
    public byte[] imprimeRelatorioUnico(ImprimeRelatorioDto relatorio) throws URISyntaxException, Exception, IOException {

        // The URL is resolved before any request, so an unconfigured parameter fails with
        // IllegalStateException and no HTTP call is made.
        String urlServidorRelatorioUnico = montarUrl();
        Response response = executarRequisicao(relatorio, urlServidorRelatorioUnico);
        // The response body stream is read fully into a byte array, which is returned as is.
        return IOUtils.toByteArray(response.returnResponse().getEntity().getContent());
    }

    private Response executarRequisicao(ImprimeRelatorioDto relatorio, String urlServidorRelatorioUnico) throws ClientProtocolException, IOException {
        logger.info(String.format("Fazendo Requisição de impressão do Relatório via DataSnap na URL: %s", urlServidorRelatorioUnico));
        // The report DTO is serialized by ImprimeRelatorioMapper and sent with the
        // application/json content type through the Apache HttpClient fluent API.
        StringEntity jsonEnvio = new StringEntity(ImprimeRelatorioMapper.jsonToString(relatorio), ContentType.APPLICATION_JSON);
        return Request.Post(urlServidorRelatorioUnico).body(jsonEnvio).execute();
    }

    private String montarUrl() {
        String urlServidorRelatorioUnico = repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO.getCodigo(), PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());

        if (EloStringUtils.isEmpty(urlServidorRelatorioUnico)) {
            throw new IllegalStateException("URL do Serviço DataSnap não configurada.");
        }

        // The suffix is concatenated with no separator added, so for a base X the result is X
        // immediately followed by the EMISSAO_RELATORIO value; the stored base must end where that
        // suffix begins.
        return urlServidorRelatorioUnico.concat(SufixoUrlServicoDataSnapEnum.EMISSAO_RELATORIO.getValor());
    }
}

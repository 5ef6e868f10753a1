/*
 * Lists the logged-in employee's course classes and prints a certificate for a chosen one. iniciar
 * records the employee and loads the classes through FacadeConsultaCertificados.
 * desabilitarImpressao lets the page allow printing only for completed courses. Printing stores
 * the chosen course, then builds a report-service URL from a configured base address plus the
 * employee's and course's identifiers. It fetches the report with an HTTP GET and passes the bytes
 * to UtilsController.imprimirRelatorio.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.CursoFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.facade.FacadeConsultaCertificados;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.IOException;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.springframework.context.annotation.Scope;

@EloController("consultaCertificadosController")
@Scope("flow")
public class ConsultaCertificadosController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -6503351711704228435L;
    /**
     * Situation code a course must have for its certificate to be printable.
     */
    private static final long CONCLUIDO = 1L;
    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    private RhFuncionarioWebEntity usuarioLogado;

    private List<CursoFuncionarioDataSnapVO> listaCursos;

    private CursoFuncionarioDataSnapVO cursoSelecionado;

    public ConsultaCertificadosController() {
    }

    public void iniciar() {
        usuarioLogado = authenticationProviderAise.getUsuarioLogado();
        try {
            // If loading fails the error is only logged, so listaCursos keeps its previous value,
            // which is null on the first call.
            carregarTurmas();
        } catch (BaseException e) {
            logger.error(e);
        }
    }

    private void carregarTurmas() throws BaseException {
        listaCursos = SpringContext.getBean(FacadeConsultaCertificados.class).carregarTurmas(usuarioLogado);
    }

    public RhFuncionarioWebEntity getUsuarioLogado() {
        return usuarioLogado;
    }

    public List<CursoFuncionarioDataSnapVO> getListaCursos() {
        return listaCursos;
    }

    /**
     * Returns true (disable) for a null course or any situation other than CONCLUIDO. A course
     * whose getSituacao is null throws NullPointerException here.
     */
    public boolean desabilitarImpressao(final CursoFuncionarioDataSnapVO curso) {
        if (Objects.nonNull(curso)) {
            return !(curso.getSituacao().equals(ConsultaCertificadosController.CONCLUIDO));
        }
        return true;
    }

    public void imprimeRelatorioDataSnap(final CursoFuncionarioDataSnapVO curso)
            throws URISyntaxException, Exception, IOException {
        // Must be set before montarUrl, which reads the course and class from this field.
        cursoSelecionado = curso;

        String urlServidor = montarUrl();

        Response response = executarRequisicao(urlServidor);
        // Reads the whole response body into memory regardless of HTTP status, so an error page
        // would be forwarded as the report.
        final byte[] relatorio = IOUtils.toByteArray(response.returnResponse().getEntity().getContent());

        UtilsController.imprimirRelatorio(relatorio);
    }


    private Response executarRequisicao(final String urlServidor) throws IOException {
        logger.info(String.format("Fazendo Requisição de impressão do Relatório via DataSnap na URL: %s", urlServidor));
        return Request.Get(urlServidor).execute();
    }

    private String montarUrl() throws BaseException {
        FacadeLoginAise facadeLoginAise = SpringContext.getBean(FacadeLoginAise.class);

        // The base URL comes from a general parameter of the configuration module, looked up by
        // the enum constant's name.
        String url = facadeLoginAise.getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());

        // Stops with an unchecked exception rather than sending a request to an incomplete
        // address.
        if (EloStringUtils.isEmpty(url)) {
            throw new IllegalStateException("URL do Serviço DataSnap não configurada.");
        }

        url = url.concat(SufixoUrlServicoDataSnapEnum.IMPRIMIR_CERTIFICADO_DATASNAP.getValor());

        // Appends entity id, employee registration number, course and class as path segments in
        // that order. For entity 1, registration 25, course 7 and class 2 this produces base +
        // suffix + "/1/25/7/2".
        return url.concat(String.format("/%s/%s/%s/%s",
                usuarioLogado.getRhFuncionario().getEntidade().getId(), 
                usuarioLogado.getRhFuncionario().getId().getMatricula(),
                cursoSelecionado.getCurso(),
                cursoSelecionado.getTurma()));
    }

}

/*
 * Serves the vacation-schedule screens. It reads current schedules and employees' requests through
 * the schedule repository, works out which subordinates of a manager still lack a dated request,
 * lists the requests a manager must judge, records approval or rejection, and triggers server-side
 * processing of a requisition over HTTP. The HTTP path runs getUrlServidor, then
 * getResponseOrThrow, then getRetorno, and processarRequisicaoEscalaFerias turns any failure along
 * that path into a logged null. Both writes call saveOrUpdate on the schedule that owns a request,
 * not on the request itself.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaFeriasEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.repository.RepositoryRhEscalaFerias;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicao;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.hibernate.Hibernate;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;
import org.springframework.stereotype.Service;

@Service("srvEscalaFerias")
public class SrvEscalaFeriasImpl extends EloLogger implements SrvRhEscalaFerias {

    /**
     * Charset used to decode the HTTP response body in getRetorno.
     */
    private static final String UTF_8 = "UTF-8";
    /**
     * Key of the JSON array whose first element getRetorno returns.
     */
    private static final String RESULTADO_JSON = "result";

    @Resource
    private RepositoryRhEscalaFerias repositoryEscala;
    @Resource
    private RepositoryRhFuncionario repositoryFuncionario;
    @Resource
    private RepositoryRhLotacao repositoryLotacao;
    @Resource
    private RepositoryRhRequisicao repositoryRequisicao;
    @Resource
    private RepositoryParametroGeral repositoryParametroGeral;

    @Override
    public List<RhEscalaFeriasEntity> carregarEscalasVigentes() {
        return repositoryEscala.carregarEscalasVigentes();
    }

    @Override
    public List<RhFuncionarioEntity> carregarEscalaFeriasFuncionarios(RhFuncionarioEntity funcionario) {
        // Only schedules the repository counts as current are considered, so requests in older
        // schedules exclude nobody.
        List<RhEscalaFeriasEntity> escalas = repositoryEscala.carregarEscalasVigentes();
        List<RhFuncionarioEntity> funcionarios = Lists.newArrayList();
        List<RhEscalaFeriasSolicitadaEntity> escalasSolicitadas = Lists.newArrayList();
        List<RhFuncionarioEntity> funcionariosEscala = Lists.newArrayList();

        // The requests collection is forced to load here, before the streams below read it,
        // because Hibernate can only initialise it while the entities are still attached to their
        // session.
        escalas.stream().forEach(escala -> Hibernate.initialize(escala.getEscalasSolicitadas()));
        // A request counts only if it has a start date. deferirIndeferirEscalaSolicitada clears
        // the dates of rejected requests, so a rejected employee shows up again as still needing a
        // schedule.
        escalas.stream().forEach(e -> escalasSolicitadas.addAll(e.getEscalasSolicitadas().stream()
                .filter(p -> p.getDataInicio() != null).collect(Collectors.toList())));

        // Employees are gathered from every lotação the given employee is responsible for. With no
        // such lotação the result is empty.
        for (RhLotacaoResponsavelEntity resp : lotacoesPorReponsavel(funcionario)) {
            funcionarios.addAll(repositoryFuncionario.carregarFuncionariosPorLotacao(resp.getRhLotacao()));
        }

        // Keeps employees whose matrícula matches no dated request, comparing matrícula alone.
        // Example: dated requests for 10 and 20 with employees 10, 30 and 40 give 30 and 40.
        for (RhFuncionarioEntity func : funcionarios) {
            if (Objects.isNull(escalasSolicitadas.stream().filter(e -> e.getMatricula().equals(func.getId().getMatricula())).findAny().orElse(null))) {
                funcionariosEscala.add(func);
            }
        }

        return funcionariosEscala;
    }

    private List<RhLotacaoResponsavelEntity> lotacoesPorReponsavel(RhFuncionarioEntity funcionario) {
        return repositoryLotacao.carregarLotacoesPorResponsavel(funcionario);
    }

    /**
     * Returns the first object of the server's result array. It returns null after logging when
     * the parameter is missing, the GET fails, or the body is not the expected JSON, including an
     * empty result array.
     */
    @Override
    public JSONObject processarRequisicaoEscalaFerias(Long entidade, Long codigoRequisicao) {
        try {
            Response response = getResponseOrThrow(getUrlServidor(entidade, codigoRequisicao));
            return getRetorno(response);
        } catch (BaseException | JSONException | IOException e) {
            logger.error(e);
            return null;
        }

    }

    /**
     * Builds the full endpoint from the general parameter URLSERVICODATASNAP of the configuration
     * module, then the processing suffix, then the entity and requisition codes. A missing or
     * empty parameter raises ParametroException before any request is made.
     */
    private String getUrlServidor(Long entidade, Long codigoRequisicao) throws BaseException {
        String urlServidor = SpringContext.getBean(FacadeLoginAise.class).getValorParamGeral(
                Modulo.CONFIGURACAO.getCodigo(), PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());

        if (EloStringUtils.isEmpty(urlServidor)) {
            throw new ParametroException(String.format(
                    "O parâmetro %s não foi configurado para o módulo %s",
                    PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));
        }

        urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.PROCESSAR_REQUISICAO_ESCALA.getValor());

        return concatenarRequisicaoNaURL(urlServidor, entidade, codigoRequisicao);
    }

    /**
     * Appends two path segments: entity 1 and requisition 42 turn base into base/1/42. A null
     * argument is formatted as the text null.
     */
    private String concatenarRequisicaoNaURL(String urlServidor, Long entidade, Long codigoRequisicao) {
        return urlServidor.concat(
                String.format("/%s/%s", entidade, codigoRequisicao));
    }

    private Response executeRequestGet(String urlServidor) throws IOException {
        return Request.Get(urlServidor).execute();
    }

    /**
     * Wraps an I/O failure of the GET in HttpResponseFailException, keeping the cause. A null
     * response is treated the same way, with the URL in the message.
     */
    private Response getResponseOrThrow(String urlServidor) throws BaseException {
        Response response;
        try {
            response = executeRequestGet(urlServidor);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            String error = "Falha ao processar as requisições de escala de férias: " + e.getCause();
            throw new HttpResponseFailException(error, e);
        }

        if (response == null) {
            throw new HttpResponseFailException(
                    "Falha ao processar as requisições de escala de férias: " + urlServidor);
        }
        return response;
    }

    /**
     * Reads the whole body as UTF-8 text and parses it. A body without a result array, or with an
     * empty one, throws JSONException.
     */
    private JSONObject getRetorno(Response response) throws IOException, JSONException {
        String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
        JSONObject obj = new JSONObject(json);
        return obj.getJSONArray(RESULTADO_JSON).getJSONObject(0);
    }

    @Override
    public List<RhEscalaFeriasSolicitadaEntity> carregarEscalasByMatricula(Long matricula) {
        return repositoryEscala.carregarEscalasByMatricula(matricula);
    }

    /**
     * Persists the schedule that owns the request, not the request object passed in.
     */
    @Override
    public RhEscalaFeriasEntity salvarEscala(RhEscalaFeriasSolicitadaEntity escalaSolicitada) {
        return repositoryEscala.saveOrUpdate(escalaSolicitada.getEscalaFerias());
    }

    @Override
    public List<RhEscalaFeriasEntity> carregarEscalasFeriasServidores() {
        return repositoryEscala.carregarEscalaFeriasServidores();
    }

    /**
     * Combines the requests found through the lotações the superior is responsible for with the
     * requests tied to the superior's own matrícula, which are added only when at least one such
     * lotação exists. The result is then ordered by name; the sort is stable, so entries with
     * equal names keep the lotação results first.
     */
    @Override
    public List<RhEscalaFeriasSolicitadasVO> carregarDetalhesEscalaPorResponsavel(RhFuncionarioEntity superior, Long escala) {
        List<RhLotacaoResponsavelEntity> lotacoes = repositoryLotacao.carregarLotacoesPorResponsavel(superior);

        List<RhEscalaFeriasSolicitadasVO> escalas = repositoryEscala.carregarEscalasSolicitadasPorLotacaoResponsavel(escala, lotacoes);
        if (!EloListUtils.safeIsEmpty(lotacoes)) {
            escalas.addAll(repositoryEscala.carregarEscalasSolicitadasPorEscalaResponsavel(escala, superior.getId().getMatricula()));
        }

        return escalas.stream().sorted(Comparator.comparing(RhEscalaFeriasSolicitadasVO::getNome)).collect(Collectors.toList());
    }

    @Override
    public void deferirIndeferirEscalaSolicitada(RhEscalaFeriasSolicitadasVO escalaSolicitada, SituacaoEscalaFeriasEnum situacao) {
        // The entity is reloaded by the id carried in the VO, so only the status and dates come
        // from this call.
        RhEscalaFeriasSolicitadaEntity escala = repositoryEscala.findEscalaSolicitadaById(escalaSolicitada.getEscalaFeriasSolicitada());
        escala.setStatus(situacao.getSigla());
        // A rejection clears both dates, so the request no longer counts as dated in
        // carregarEscalaFeriasFuncionarios.
        if (SituacaoEscalaFeriasEnum.INDEFERIDO.equals(situacao)) {
            escala.setDataFim(null);
            escala.setDataInicio(null);
        }
        // Saving goes through the owning schedule, as in salvarEscala.
        repositoryEscala.saveOrUpdate(escala.getEscalaFerias());
    }
}

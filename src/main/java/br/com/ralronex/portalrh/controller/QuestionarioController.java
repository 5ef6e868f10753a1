/*
 * Backs the pages where the logged-in employee lists, answers and moves forward performance and
 * probationary evaluations, holding the working state for one user session. iniciar reads the
 * logged user, builds a filter limited to a fixed set of flow types, loads both evaluation lists
 * through FacadeRhQuestionario and reads how many answer options fit on a row. responder selects
 * an evaluation, records its opening and loads its flow step, earlier flows and answers. The page
 * then edits avaliacaoSelecionada in place through setters and upload handlers. salvar,
 * salvarEnviar, concordarRespostas, discordarRespostas or enviarArquivoAvaliado then hand it to
 * the facades and record an action. The renderizar methods read fluxoAvaliacaoSequencia, set by
 * responder, and podeAlterarQuestionario, cleared by iniciar and set by alterarQuestionario.
 */
package br.com.ralronex.portalrh.controller;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.SendMailException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.folha.domain.RhAnexoAvaliacaoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.domain.questionario.RespostasQuestionarioEntity;
import br.com.ralronex.folha.enumerator.AcaoEnum;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.TipoFluxoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhAvaliacaoAcao;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.facade.FacadeRhQuestionario;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.RoundingMode;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.context.annotation.Scope;

/**
 * Spring session scope gives each HTTP session its own instance, so the selected evaluation, the
 * filter, the uploaded files and the edit flag persist across one user's requests.
 */
@EloController
@Scope("session")
public class QuestionarioController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -8033097394432408211L;

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * Set only in iniciar (or setFuncionarioLogado); criarFiltro, setPergunta, getLotacoes,
     * handleFileUploadAnexos and the parameter lookup all dereference it, so iniciar must run
     * first.
     */
    private RhFuncionarioWebEntity funcionarioLogado;

    private FiltroQuestionarios filtro;

    private String situacao;

    /**
     * Both lists are replaced by carregarAvaliacoes; pesquisar calls clear on them, so it needs at
     * least one load to have succeeded.
     */
    private List<RhAvaliacaoInformacoesEntity> listAvalicoesDesempenho;

    private List<RhAvaliacaoInformacoesEntity> listEstagioProbatorio;

    /**
     * The evaluation being answered, set by responder. Setters and upload handlers change this
     * object directly, and the save methods pass the whole object to the facade.
     */
    private RhAvaliacaoInformacoesEntity avaliacaoSelecionada;

    private QuestionarioGrupoPerguntaPerguntaEntity pergunta;

    /**
     * Grows by one entry for every non-null setPergunta call and is only replaced through
     * setRespostas.
     */
    private List<RespostasQuestionarioEntity> respostas = Lists.newArrayList();

    /**
     * Page copy of the meeting answer; responder fills it from the evaluation and the setter
     * writes it back, so the validators reading the evaluation see the edited value.
     */
    private String houveReuniao;

    private String observacaoGeral;

    private RhAvaliacaoInformacoesEntity avaliacaoInfomacoes;

    private AfFluxoAvaliacaoSequenciaEntity fluxoAvaliacaoSequencia;

    /**
     * False after iniciar and true once alterarQuestionario records its action; while true, the
     * concordar and alterar buttons are hidden and bloquearResposta no longer blocks answers.
     */
    private boolean podeAlterarQuestionario;

    private List<RhAvaliacaoDesempenhoFluxoEntity> fluxosAnteriores;

    /**
     * Only written by calcularMedia when an evaluation is selected, so without one it keeps its
     * last value.
     */
    private Double media = 0D;

    /**
     * Number of answer options per row, read from a portal parameter in iniciar; defaults to 4
     * when the lookup fails.
     */
    private Integer opcaoRespostasPorLinha;

    /**
     * Order matters: funcionarioLogado must be set before criarFiltro copies it into the filter
     * and before the parameter lookup reads its contract. avaliacaoSelecionada is not reset here,
     * so calcularMedia recomputes for an evaluation kept from earlier in the session.
     */
    public void iniciar() throws BaseException {
        funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        pergunta = null;
        criarFiltro();
        carregarAvaliacoes();
        podeAlterarQuestionario = false;
        calcularMedia();
        opcaoRespostasPorLinha = getValorParametroQuantidadeOpcaoResposta();
    }

    public Boolean renderizarFitros() {
        return true;
    }

    public FiltroQuestionarios getFiltro() {
        return filtro;
    }

    public void setFiltro(FiltroQuestionarios filtro) {
        this.filtro = filtro;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public List<RhAvaliacaoInformacoesEntity> getListAvalicoesDesempenho() {
        return listAvalicoesDesempenho;
    }

    public List<RhAvaliacaoInformacoesEntity> getListEstagioProbatorio() {
        return listEstagioProbatorio;
    }

    /**
     * Both lists use the same filter. A failure is only logged: if the first call fails, neither
     * list changes; if the second fails, only the performance list is replaced.
     */
    public void carregarAvaliacoes() {
        try {
            listAvalicoesDesempenho = SpringContext.getBean(FacadeRhQuestionario.class).carregarAvalicoesDesempenho(filtro);
            listEstagioProbatorio = SpringContext.getBean(FacadeRhQuestionario.class).carregarAvaliacoesProbatorio(filtro);
        } catch (BaseException e) {
            logger.error("Erro ao carregar as avaliações " + e.getMessage(), e);
        }
    }

    /**
     * Builds a new filter each time, dropping earlier criteria, and limits results to the logged
     * employee and the seven flow types added below, matched by their sequence values.
     */
    private void criarFiltro() {
        List<Long> tipoFluxo = Lists.newArrayList();
        tipoFluxo.add(TipoFluxoEnum.AUTO_AVALIACAO.getSequencia());
        tipoFluxo.add(TipoFluxoEnum.COMISSAO_SOMENTE_PRESIDENTE.getSequencia());
        tipoFluxo.add(TipoFluxoEnum.RESPONSAVEL_LOTACAO.getSequencia());
        tipoFluxo.add(TipoFluxoEnum.RESPONSAVEL_LOTACAO_NIVEIS_ACIMA.getSequencia());
        tipoFluxo.add(TipoFluxoEnum.DIRETORIA_HIERARQUICA.getSequencia());
        tipoFluxo.add(TipoFluxoEnum.COMISSAO_PRESIDENTE_MEMBRO.getSequencia());
        tipoFluxo.add(TipoFluxoEnum.COMISSAO_SUPLENTE.getSequencia());
        filtro = new FiltroQuestionarios();
        filtro.setFuncionario(funcionarioLogado);
        filtro.setFiltraTipoFluxo(true);
        filtro.setTipoFluxo(tipoFluxo);
    }

    /**
     * Flags the evaluation as unchanged, asks the facade to set its current flow for this
     * employee, and records the opening with situation AB. It then reads the flow step from
     * getFluxoAtual, which relies on setFluxoAtual having just run. The earlier flows are loaded
     * before the answers because the answer call may need one of them. Returns the outcome that
     * navigates to the questionnaire page.
     */
    public String responder(RhAvaliacaoInformacoesEntity avaliacao) throws BaseException {
        avaliacaoSelecionada = avaliacao;
        avaliacaoSelecionada.setQuestionarioAlterado(false);
        SpringContext.getBean(FacadeRhQuestionario.class).setFluxoAtual(avaliacao, funcionarioLogado);
        SpringContext.getBean(FacadeRhAvaliacaoAcao.class).aberturaQuestionario(funcionarioLogado, avaliacao, AvaliacaoSituacoes.AB.toString());
        fluxoAvaliacaoSequencia = SpringContext.getBean(FacadeRhQuestionario.class).getFluxoSequencia(avaliacaoSelecionada.getFluxoAtual());
        fluxosAnteriores = SpringContext.getBean(FacadeRhQuestionario.class).getFluxosAnteriores(avaliacao);
        // When the current flow is a diretoria hierárquica flow, the earlier flow with
        // sequenciaResposta 1 is passed along with true. Otherwise null and false are passed. In
        // the first case such a flow must exist, or Optional.get throws NoSuchElementException.
        SpringContext.getBean(FacadeRhQuestionario.class).carregarRespostas(
                avaliacao,
                funcionarioLogado,
                nonNull(avaliacaoSelecionada.getFluxoAtual()) && avaliacaoSelecionada.getFluxoAtual().isDiretoriaHierarquica()
                ? fluxosAnteriores.stream()
                        .filter(p -> p.getSequenciaResposta().equals(1L))
                        .findFirst()
                        .get()
                : null,
                nonNull(avaliacaoSelecionada.getFluxoAtual()) ? avaliacaoSelecionada.getFluxoAtual().isDiretoriaHierarquica() : false
        );

        // Page copies are taken after carregarRespostas so they reflect the loaded evaluation.
        houveReuniao = avaliacao.getHouveReuniao();
        observacaoGeral = avaliacao.getObservacaoGeral();
        return "toQuestionario";
    }

    public RhAvaliacaoInformacoesEntity getAvaliacaoSelecionada() {
        return avaliacaoSelecionada;
    }

    public void setAvaliacaoSelecionada(RhAvaliacaoInformacoesEntity avaliacaoSelecionada) {
        this.avaliacaoSelecionada = avaliacaoSelecionada;
    }

    public QuestionarioGrupoPerguntaPerguntaEntity getPergunta() {
        return pergunta;
    }

    /**
     * Besides storing the question, each non-null call appends a new response built from the
     * question's chosen option and observation under the logged employee's entidade. Setting the
     * same question twice adds two entries.
     */
    public void setPergunta(QuestionarioGrupoPerguntaPerguntaEntity pergunta) {
        this.pergunta = pergunta;

        if (pergunta != null) {
            RespostasQuestionarioEntity resposta = new RespostasQuestionarioEntity();
            resposta.setEntidade(funcionarioLogado.getRhFuncionario().getEntidade());
            resposta.setOpcaoResposta(pergunta.getOpcaoRespostaItem());
            resposta.setObservacao(pergunta.getObservacaoResposta());
            respostas.add(resposta);
        }
    }

    /**
     * Probationary questionnaires show the change date through the probationary end date. All
     * others show inicioPeriodo through fimPeriodo, joined by " - ".
     */
    public String periodoAvaliacao() {
        if (avaliacaoSelecionada.getQuestionario().isEstagioProbatorio()) {
            return UtilsController.formatarData(avaliacaoSelecionada.getDataMudanca())
                    + " - "
                    + UtilsController.formatarData(avaliacaoSelecionada.getDataFimAvaliacaoProbatorio());
        }
        return UtilsController.formatarData(avaliacaoSelecionada.getInicioPeriodo())
                + " - "
                + UtilsController.formatarData(avaliacaoSelecionada.getFimPeriodo());
    }

    /**
     * Non-probationary questionnaires are validated first: meeting, then required observations.
     * Each validator throws on its own, so a missing meeting answer hides the observation message.
     * The situation is set to the PE code, but the save and the recorded action use SN. Validation
     * errors go to the "validacao" component, and any other exception is logged and shown.
     * Returning "" keeps the user on the page.
     */
    public String salvar() {
        try {
            if (!this.avaliacaoSelecionada.getQuestionario().isEstagioProbatorio()) {
                validarHouveReuniao(avaliacaoSelecionada);
                validarObservacaoObrigatoria(avaliacaoSelecionada);
            }

            avaliacaoSelecionada.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla("PE"));
            SpringContext.getBean(FacadeRhQuestionario.class).salvar(avaliacaoSelecionada, AvaliacaoSituacoes.SN.toString(), funcionarioLogado);
            SpringContext.getBean(FacadeRhAvaliacaoAcao.class).inserirAcao(funcionarioLogado, avaliacaoSelecionada, AvaliacaoSituacoes.SN.toString());
            return "toQuestionariosPendenteResposta";
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
        } catch (Exception e) {
            logger.error("Erro ao salvar respostas " + e.getMessage(), e);
            ShowMessage.addErrorMessage("erro", "Erro ao salvar respostas " + e.getMessage());
        }
        return "";
    }

    public String getHouveReuniao() {
        return houveReuniao;
    }

    /**
     * Writes through to avaliacaoSelecionada, so an evaluation must be selected before the page
     * submits this value.
     */
    public void setHouveReuniao(String houveReuniao) {
        this.houveReuniao = houveReuniao;
        avaliacaoSelecionada.setHouveReuniao(houveReuniao);
    }

    public String getObservacaoGeral() {
        return observacaoGeral;
    }

    /**
     * Writes through to avaliacaoSelecionada, which is the object the facade receives on save.
     */
    public void setObservacaoGeral(String observacaoGeral) {
        this.observacaoGeral = observacaoGeral;
        avaliacaoSelecionada.setObservacaoGeral(observacaoGeral);
    }

    public RhAvaliacaoInformacoesEntity getAvaliacaoInfomacoes() {
        return avaliacaoInfomacoes;
    }

    public void setAvaliacaoInfomacoes(RhAvaliacaoInformacoesEntity avaliacaoInfomacoes) {
        this.avaliacaoInfomacoes = avaliacaoInfomacoes;
    }

    /**
     * Same as salvar but with SE, followed by notification. The validators run in the opposite
     * order, so missing observations are reported before a missing meeting answer. If the mail
     * fails, the save and action calls have already run; the user sees the mail error and stays on
     * the page.
     */
    public String salvarEnviar() {
        try {

            if (!avaliacaoSelecionada.getQuestionario().isEstagioProbatorio()) {
                validarObservacaoObrigatoria(avaliacaoSelecionada);
                validarHouveReuniao(avaliacaoSelecionada);
            }

            avaliacaoSelecionada.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla("PE"));
            SpringContext.getBean(FacadeRhQuestionario.class).salvar(avaliacaoSelecionada, AvaliacaoSituacoes.SE.toString(), funcionarioLogado);
            SpringContext.getBean(FacadeRhAvaliacaoAcao.class).inserirAcao(funcionarioLogado, avaliacaoSelecionada, AvaliacaoSituacoes.SE.toString());
            notificarEnvolvidos();

            return "toQuestionariosPendenteResposta";
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
        } catch (SendMailException e) {
            ShowMessage.mostrarErro("msg", "Erro ao enviar email de notificação!");
        } catch (BaseException e) {
            logger.error("Erro ao salvar respostas " + e.getMessage(), e);
            ShowMessage.addErrorMessage("salvar", "Erro ao salvar e enviar respostas " + e.getMessage());
        }
        return "";
    }

    public String cancelar() {
        return "toQuestionariosPendenteResposta";
    }

    /**
     * Looks up the item of the questionnaire's option set whose item id equals the question's
     * chosen item and returns its description. A null question gives "". Unlike
     * descricaoSubResposta, a chosen item with no match makes Optional.get throw.
     */
    public String opcaoResposta(QuestionarioGrupoPerguntaPerguntaEntity resposta) {
        if (nonNull(resposta)) {
            return avaliacaoSelecionada.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem().stream().filter(o -> o.getId().getOpcaoRespostaItem().equals(resposta.getOpcaoRespostaItem())).findFirst().get().getDescricao();
        }
        return "";
    }

    /**
     * Builds the report path entidade/matricula/year/idAvaliacao with %d formatting. The year is
     * the current calendar year, not one from the evaluation. For example, entity 3, registration
     * 1520 and evaluation 88 give 3/1520/<current year>/88.
     */
    public void imprimirAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) throws URISyntaxException, IOException, Exception {
        Calendar calendar = Calendar.getInstance();
        String parametrosURL = String.format("%d/%d/%d/%d",
                avaliacao.getFuncionario().getEntidade().getId(),
                avaliacao.getFuncionario().getId().getMatricula(),
                calendar.get(Calendar.YEAR),
                avaliacao.getIdAvaliacao()
        );
        UtilsController.imprimirRelatorioDataSnap(SufixoUrlServicoDataSnapEnum.RELATORIO_AVALIACAO_DESEMPENHO, parametrosURL);
    }

    /**
     * On a facade error the failure is logged and null is returned, so the page must accept a null
     * list.
     */
    public List<QuestionarioEntity> carregarQuestionarios() {
        try {
            return SpringContext.getBean(FacadeRhQuestionario.class).carregarQuestionarios();
        } catch (BaseException e) {
            logger.error("Erro ao carregar filtro questionários " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Loads lotações for the entidade of the logged user's contract; returns null after logging on
     * failure.
     */
    public List<RhLotacaoEntity> getLotacoes() {
        try {
            return SpringContext.getBean(FacadeRhLotacao.class).carregarLotacoes(
                    funcionarioLogado.getContrato().getEntidade());
        } catch (BaseException e) {
            logger.error("Erro ao carregar lotações " + e.getMessage(), e);
        }
        return null;
    }

    public AvaliacaoSituacoes[] getSituacoesAvaliacao() {
        return AvaliacaoSituacoes.values();
    }

    /**
     * The old lists are cleared in place before reloading. Because carregarAvaliacoes only assigns
     * on success, a failed reload leaves empty lists rather than the previous results.
     */
    public void pesquisar() {
        listAvalicoesDesempenho.clear();
        listEstagioProbatorio.clear();
        carregarAvaliacoes();
    }

    /**
     * Only resets the filter criteria; the lists keep their content until pesquisar runs.
     */
    public void limpar() {
        filtro.limparFiltros();
    }

    public String descricaoSituacao(String sigla) {
        return AvaliacaoSituacoes.fromSigla(sigla);
    }

    public boolean renderizarObservacoes() {
        return !EloStringUtils.isEmpty(avaliacaoSelecionada.getQuestionario().getObservacao());
    }

    /**
     * True only when an evaluation is selected, the facade reports answers blocked for SE, and the
     * current flow step asks for an attached file to follow the flow. The step is fetched again on
     * each call instead of using fluxoAvaliacaoSequencia.
     */
    public boolean renderizarEnviarAvaliacao() throws BaseException {
        return nonNull(avaliacaoSelecionada)
                && SpringContext.getBean(FacadeRhAvaliacaoAcao.class).bloquearRespostas(avaliacaoSelecionada, AvaliacaoSituacoes.SE.toString(), funcionarioLogado)
                && SimNaoEnum.equalSim(SpringContext.getBean(FacadeRhQuestionario.class).getFluxoSequencia(avaliacaoSelecionada.getFluxoAtual()).getAnexarArquivoSeguirFluxo());
    }

    /**
     * Answers are blocked only while the facade says so and editing has not been unlocked by
     * alterarQuestionario. A facade error is logged and returns false, so answers stay editable.
     */
    public boolean bloquearResposta() {
        try {
            return SpringContext.getBean(FacadeRhAvaliacaoAcao.class).bloquearRespostas(avaliacaoSelecionada, AvaliacaoSituacoes.SE.toString(), funcionarioLogado)
                    && !podeAlterarQuestionario;
        } catch (BaseException e) {
            logger.error(e.getMessage());
            return false;
        }
    }

    /**
     * Holds a single attachment: each upload replaces the one on the evaluation. The file is only
     * set on the entity here; it reaches the facade with the next save call. Empty events are
     * ignored.
     */
    public void handleFileUploadAnexo(FileUploadEvent event) {
        if (event.getFile() != null && event.getFile().getContent() != null) {
            EloArquivoEntity eloArquivo = new EloArquivoEntity();
            eloArquivo.setNome(event.getFile().getFileName());
            eloArquivo.setDataCriacao(new Date());
            eloArquivo.getContent()
                    .withArquivo(eloArquivo)
                    .withBinary(event.getFile().getContent());

            avaliacaoSelecionada.setEloArquivo(eloArquivo);

            avaliacaoSelecionada.getEloArquivo().getId();
        }
    }

    /**
     * Clears the single attachment on the entity only; nothing is sent to the facade here.
     */
    public void removerAnexo() {
        avaliacaoSelecionada.setEloArquivo(null);
    }

    /**
     * Needs an attached file, otherwise the getEloArquivo chain fails. The stream is created once
     * per call and the supplier always returns that same instance.
     */
    public StreamedContent downloadAnexo() {
        InputStream stream = new ByteArrayInputStream(avaliacaoSelecionada.getEloArquivo().getContent()
                .getBinary());
        return DefaultStreamedContent.builder()
                .stream((SerializableSupplier<InputStream>) () -> stream)
                .name(avaliacaoSelecionada.getEloArquivo().getNome())
                .build();
    }

    /**
     * Does nothing unless a file is attached. The save comes before the action is recorded, as in
     * salvar(). Navigation leaves the page unless saving fails, also when no file is
     * attached.
     */
    public String enviarArquivoAvaliado() {
        try {
            if (nonNull(avaliacaoSelecionada.getEloArquivo())) {
                // Here the situation code, the save and the recorded action all use AA, whereas
                // salvar sets PE but saves and records SN.
                avaliacaoSelecionada.setSituacao(AvaliacaoSituacoes.getCodigoFromSigla("AA"));
                SpringContext.getBean(FacadeRhQuestionario.class).salvar(avaliacaoSelecionada, AvaliacaoSituacoes.AA.toString(), funcionarioLogado);
                SpringContext.getBean(FacadeRhAvaliacaoAcao.class).inserirAcao(funcionarioLogado, avaliacaoSelecionada, AvaliacaoSituacoes.AA.toString());
            }
        } catch (BaseException e) {
            logger.error("Erro ao anexar avaliação", e);
            ShowMessage.addErrorMessage("erro", "Erro ao anexar avaliação " + e.getMessage());
            return "";
        }
        return "toQuestionariosPendenteResposta";
    }

    /**
     * Adds to the evaluation's list of attachments, each linked to the evaluation and tagged with
     * the uploader's registration. Uploading the same file twice adds two entries.
     */
    public void handleFileUploadAnexos(FileUploadEvent event) {
        if (event.getFile() != null && event.getFile().getContent() != null) {
            EloArquivoEntity eloArquivo = new EloArquivoEntity();
            eloArquivo.setNome(event.getFile().getFileName());
            eloArquivo.setDataCriacao(new Date());
            eloArquivo.getContent()
                    .withArquivo(eloArquivo)
                    .withBinary(event.getFile().getContent());

            RhAnexoAvaliacaoEntity anexoAvaliacao = new RhAnexoAvaliacaoEntity();
            anexoAvaliacao.setAvaliacaoInformacoes(avaliacaoSelecionada);
            anexoAvaliacao.setEloArquivo(eloArquivo);
            anexoAvaliacao.setMatricula(funcionarioLogado.getRhFuncionario().getId().getMatricula());

            avaliacaoSelecionada.getAnexos().add(anexoAvaliacao);
        }
    }

    /**
     * Removes the first element equal to arquivo. An item not in the list leaves it unchanged.
     */
    public void removerAnexo(RhAnexoAvaliacaoEntity arquivo) {
        if (avaliacaoSelecionada.getAnexos().contains(arquivo)) {
            avaliacaoSelecionada.getAnexos().remove(arquivo);
        }
    }

    /**
     * Same download pattern as the single attachment, but for an item of the attachment list.
     */
    public StreamedContent downloadAnexo(RhAnexoAvaliacaoEntity arquivo) {
        InputStream stream = new ByteArrayInputStream(arquivo.getEloArquivo().getContent().getBinary());
        return DefaultStreamedContent.builder()
                .stream((SerializableSupplier<InputStream>) () -> stream)
                .name(arquivo.getEloArquivo().getNome())
                .build();
    }

    /**
     * Shown when the step's concordar code is greater than the SEM_ACAO code and editing is not
     * unlocked, so it relies on SEM_ACAO having the smallest code used.
     */
    public boolean renderizarConcordar() {
        return nonNull(fluxoAvaliacaoSequencia)
                && fluxoAvaliacaoSequencia.getConcordaComRespostas() > AcaoEnum.SEM_ACAO.getCodigo()
                && !podeAlterarQuestionario;
    }

    /**
     * Unlike renderizarConcordar, this ignores podeAlterarQuestionario, so the button stays
     * visible while editing is unlocked.
     */
    public boolean renderizarDiscordar() {
        return nonNull(fluxoAvaliacaoSequencia) && fluxoAvaliacaoSequencia.getDiscordaComRespostas() > AcaoEnum.SEM_ACAO.getCodigo();
    }

    /**
     * Only the meeting answer is validated here, not required observations. The final argument is
     * true only when the step's concordar action is SEGUIR_FLUXO and the step does not require an
     * attachment. Requires fluxoAvaliacaoSequencia, which renderizarConcordar checks before
     * showing the button.
     */
    public String concordarRespostas() {
        try {
            validarHouveReuniao(avaliacaoSelecionada);
            SpringContext.getBean(FacadeRhAvaliacaoAcao.class).concordarDiscordarResposta(
                    funcionarioLogado,
                    avaliacaoSelecionada,
                    AvaliacaoSituacoes.CD.toString(),
                    fluxoAvaliacaoSequencia.getConcordaComRespostas().equals(AcaoEnum.SEGUIR_FLUXO.getCodigo())
                    && SimNaoEnum.equalNao(fluxoAvaliacaoSequencia.getAnexarArquivoSeguirFluxo())
            );
            return "toQuestionariosPendenteResposta";
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
        } catch (BaseException e) {
            logger.error(e);
            ShowMessage.addErrorMessage("erro", "Erro ao concordar com as respostas " + e.getMessage());
        }
        return "";
    }

    /**
     * Mirror of concordarRespostas with situation DD and the step's discordar action deciding the
     * final argument.
     */
    public String discordarRespostas() {
        try {
            validarHouveReuniao(avaliacaoSelecionada);
            SpringContext.getBean(FacadeRhAvaliacaoAcao.class).concordarDiscordarResposta(
                    funcionarioLogado,
                    avaliacaoSelecionada,
                    AvaliacaoSituacoes.DD.toString(),
                    fluxoAvaliacaoSequencia.getDiscordaComRespostas().equals(AcaoEnum.SEGUIR_FLUXO.getCodigo())
                    && SimNaoEnum.equalNao(fluxoAvaliacaoSequencia.getAnexarArquivoSeguirFluxo())
            );
            return "toQuestionariosPendenteResposta";
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
        } catch (BaseException e) {
            logger.error(e);
            ShowMessage.addErrorMessage("erro", "Erro ao discordar das respostas " + e.getMessage());
        }
        return "";
    }

    /**
     * Shown when the step allows changing an answered questionnaire, with either SEGUIR_FLUXO or
     * FINALIZAR_AVALIACAO, and only until alterarQuestionario unlocks editing.
     */
    public boolean renderizarAlterar() {
        return nonNull(fluxoAvaliacaoSequencia)
                && (AcaoEnum.SEGUIR_FLUXO.getCodigo().equals(fluxoAvaliacaoSequencia.getAlteraQuestionarioRespondido())
                || AcaoEnum.FINALIZAR_AVALIACAO.getCodigo().equals(fluxoAvaliacaoSequencia.getAlteraQuestionarioRespondido()))
                && !podeAlterarQuestionario;
    }

    /**
     * The QA action is recorded first, and editing is unlocked only if that succeeds. A failure is
     * only logged, so the user gets no message and the page stays locked.
     */
    public void alterarQuestionario() {
        try {
            SpringContext.getBean(FacadeRhAvaliacaoAcao.class).inserirAcao(
                    funcionarioLogado,
                    avaliacaoSelecionada,
                    AvaliacaoSituacoes.QA.toString());
            podeAlterarQuestionario = true;
            avaliacaoSelecionada.setQuestionarioAlterado(true);
        } catch (BaseException e) {
            logger.error("Erro ao alterar questionário", e);
        }
    }

    /**
     * && binds tighter than ||. Save is shown either when participants answer simultaneously or
     * when the step's concordar code is SEM_ACAO, as when no approval step follows.
     */
    public boolean renderizarSalvar() {
        return nonNull(avaliacaoSelecionada) && avaliacaoSelecionada.getQuestionario().isRespondemFormaSimultanea()
                || nonNull(fluxoAvaliacaoSequencia) && fluxoAvaliacaoSequencia.getConcordaComRespostas().equals(AcaoEnum.SEM_ACAO.getCodigo());
    }

    /**
     * Sorts the given list in place by item id and returns the same list, so the caller's list
     * order changes too.
     */
    public List<QuestionarioOpcaoRespostaItemEntity> ordenarOpcaoResposta(List<QuestionarioOpcaoRespostaItemEntity> opcoesResposta) {
        Collections.sort(opcoesResposta, (o1, o2) -> o1.getId().getOpcaoRespostaItem().compareTo(o2.getId().getOpcaoRespostaItem()));
        return opcoesResposta;
    }

    /**
     * The check applies only when the questionnaire asks for meeting confirmation. An empty
     * meeting answer adds the one message handed to lancarException.
     */
    private void validarHouveReuniao(RhAvaliacaoInformacoesEntity avaliacao) throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (avaliacao.getQuestionario().exibirConfirmacaoReuniao()
                && EloStringUtils.isEmpty(avaliacao.getHouveReuniao())) {
            ve.adicionarMensagem("Informar se houve reunião!");
        }
        ve.lancarException();
    }

    /**
     * Scans every question of every group. Any question whose chosen answer requires a description
     * but has an empty observation sets the flag. A single message is produced however many
     * questions fail, without naming them.
     */
    private void validarObservacaoObrigatoria(RhAvaliacaoInformacoesEntity avaliacao) throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        boolean semObservacao = false;
        for (QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
            for (QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupo.getPerguntas()) {
                if (nonNull(pergunta.getRespostaPergunta())
                        && SimNaoEnum.equalSim(pergunta.getRespostaPergunta().getExigeDescricao())
                        && EloStringUtils.isEmpty(pergunta.getObservacaoResposta())) {
                    semObservacao = true;
                }
            }
        }
        if (semObservacao) {
            ve.adicionarMensagem("Resposta sem observação informada!");
        }
        ve.lancarException();
    }

    public List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosAnteriores() {
        return fluxosAnteriores;
    }

    /**
     * Asks the facade whether the chosen item of the questionnaire's option set requires a
     * description; a null question gives false.
     */
    public Boolean renderizarObservacao(QuestionarioGrupoPerguntaPerguntaEntity resposta) throws BaseException {
        if (nonNull(resposta)) {
            return SpringContext.getBean(FacadeRhQuestionario.class).respostaExigeDescricao(
                    avaliacaoSelecionada.getQuestionario().getOpcaoResposta(),
                    resposta.getOpcaoRespostaItem()
            );
        }
        return false;
    }

    /**
     * Mean of the points of each group's selected answer. Groups without a selection are left out
     * of both sum and count. For example, points 4, 3 and 5 give 12 / 3 = 4.0. With no answered
     * group media is 0.
     */
    public void calcularMedia() throws BaseException {
        Double totalPontos = 0D;
        Integer qtdRespondida = 0;
        // Without a selected evaluation, media is left unchanged rather than reset to 0.
        if (nonNull(avaliacaoSelecionada)) {

            for (QuestionarioGrupoPerguntaEntity grupoPergunta : avaliacaoSelecionada.getQuestionario().getGruposPergunta()) {
                if (nonNull(grupoPergunta.getRespostaSelecionada())) {
                    totalPontos += SpringContext.getBean(FacadeRhQuestionario.class).getPontos(
                            avaliacaoSelecionada.getQuestionario().getOpcaoResposta(),
                            grupoPergunta.getRespostaSelecionada().getOpcaoRespostaItem()
                    );
                    qtdRespondida++;
                }
            }

            if (qtdRespondida > 0) {
                media = totalPontos / qtdRespondida;
            } else {
                media = 0D;
            }
        }
    }

    /**
     * Recomputes on every read so the shown value follows the latest selections; on failure it
     * logs and shows the last value. With "0.00" and HALF_UP, 11 / 3 = 3.666… is shown as 3.67,
     * with the decimal separator of the default locale.
     */
    public String getMedia() {
        try {
            calcularMedia();
        } catch (BaseException e) {
            logger.error("Erro ao calcular a média", e);
        }
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(media);
    }

    /**
     * Mail goes out only when the questionnaire enables notification and is addressed by
     * evaluation id. A SendMailException propagates to salvarEnviar.
     */
    private void notificarEnvolvidos() throws SendMailException, BaseException {
        if (avaliacaoSelecionada.getQuestionario().isNotificarEnvolvidos()) {
            SpringContext.getBean(FacadeRhQuestionario.class).notificarEnvolvidosEmail(avaliacaoSelecionada.getIdAvaliacao());
        }
    }

    /**
     * After a new answer is picked, the average is refreshed and the sub-answer is cleared, so a
     * sub-answer from the previous choice is not kept.
     */
    public void onSelectRespostaPergunta (QuestionarioGrupoPerguntaPerguntaEntity pergunta) throws BaseException {
        calcularMedia();
        pergunta.setSubRespostaPergunta(null);
    }

    /**
     * Any exception falls back to 4, including a failed lookup, a null value or non-numeric text,
     * which make parseInt throw NumberFormatException. For example, "5" gives 5 and "abc" gives 4.
     */
    private Integer getValorParametroQuantidadeOpcaoResposta () {
        final Integer padrao = 4;
        try {
            String valor = SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(
                    this.funcionarioLogado.getContrato().getEntidade().getId(),
                    ParametroPortalRHEnum.OPCOES_RESPOSTA_LINHA.name()).getValor();
            return Integer.parseInt(valor);
        } catch (Exception e) {
            return padrao;
        }
    }

    public Integer getOpcaoRespostasPorLinha() {
        return opcaoRespostasPorLinha;
    }

    /**
     * Matches both the option set id of the questionnaire and the item id. When nothing matches,
     * it returns "" instead of throwing.
     */
    public String descricaoSubResposta(QuestionarioGrupoPerguntaPerguntaRespostaEntity opcao) {
        QuestionarioOpcaoRespostaItemEntity opResposta = avaliacaoSelecionada.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem().stream().
                filter(item-> item.getId().getOpcaoResposta().getOpcaoResposta().equals(avaliacaoSelecionada.getQuestionario().getOpcaoResposta().getOpcaoResposta())
                        && item.getId().getOpcaoRespostaItem().equals(opcao.getOpcaoRespostaItem())).findFirst().orElse(null);
        if (isNull(opResposta)) {
            return "";
        }
        return opResposta.getDescricao();
    }

    /**
     * The average is shown only for questionnaires not answered simultaneously.
     */
    public boolean renderizarMedia() {
        return nonNull(avaliacaoSelecionada) && !avaliacaoSelecionada.getQuestionario().isRespondemFormaSimultanea();
    }

    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return authenticationProviderAise;
    }

    public RhFuncionarioWebEntity getFuncionarioLogado() {
        return funcionarioLogado;
    }

    public List<RespostasQuestionarioEntity> getRespostas() {
        return respostas;
    }

    public AfFluxoAvaliacaoSequenciaEntity getFluxoAvaliacaoSequencia() {
        return fluxoAvaliacaoSequencia;
    }

    public boolean isPodeAlterarQuestionario() {
        return podeAlterarQuestionario;
    }

    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }

    public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
        this.funcionarioLogado = funcionarioLogado;
    }

    public void setListAvalicoesDesempenho(List<RhAvaliacaoInformacoesEntity> listAvalicoesDesempenho) {
        this.listAvalicoesDesempenho = listAvalicoesDesempenho;
    }

    public void setListEstagioProbatorio(List<RhAvaliacaoInformacoesEntity> listEstagioProbatorio) {
        this.listEstagioProbatorio = listEstagioProbatorio;
    }

    public void setRespostas(List<RespostasQuestionarioEntity> respostas) {
        this.respostas = respostas;
    }

    public void setFluxoAvaliacaoSequencia(AfFluxoAvaliacaoSequenciaEntity fluxoAvaliacaoSequencia) {
        this.fluxoAvaliacaoSequencia = fluxoAvaliacaoSequencia;
    }

    public void setPodeAlterarQuestionario(boolean podeAlterarQuestionario) {
        this.podeAlterarQuestionario = podeAlterarQuestionario;
    }

    public void setFluxosAnteriores(List<RhAvaliacaoDesempenhoFluxoEntity> fluxosAnteriores) {
        this.fluxosAnteriores = fluxosAnteriores;
    }

    public void setMedia(Double media) {
        this.media = media;
    }

    public void setOpcaoRespostasPorLinha(Integer opcaoRespostasPorLinha) {
        this.opcaoRespostasPorLinha = opcaoRespostasPorLinha;
    }
}

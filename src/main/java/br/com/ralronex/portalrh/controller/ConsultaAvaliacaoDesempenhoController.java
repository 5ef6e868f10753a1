/*
 * Flow-scoped JSF controller behind the performance-evaluation lookup screens, for the logged-in
 * employee acting in one of several roles. Each iniciar method first fixes
 * tipoConsultaAvaliacaoDesempenho, then a loader reads the logged-in user, builds or restores the
 * shared filtro, and fills the evaluation lists through FacadeAvaliacaoDesempenho. The filter goes
 * into the session when avaliar navigates to the evaluation screen, and instanciarFiltroAvaliacoes
 * takes it back out on return if it belongs to the same role. The class also prints evaluation
 * reports as byte arrays, reopens evaluations, saves the HR opinion and changes closing dates. It
 * also creates a new periodic evaluation from dialog selections, which iniciarNovaAvaliacao clears
 * and whose choice lists it loads beforehand.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.folha.enumerator.TipoAvaliacaoDesempenhoEnum;
import br.com.ralronex.folha.enumerator.TipoConsultaAvaliacaoDesempenho;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeAvaliacaoDesempenho;
import br.com.ralronex.portalrh.facade.FacadeParametroEntidade;
import br.com.ralronex.portalrh.facade.FacadeQuestionario;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.portalrh.util.LimparFormulario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

/**
 * The flow scope keeps the lists, the filter and the dialog selections between requests of the
 * same flow, and the dialog actions below rely on that state.
 */
@Scope("flow")
@EloController
public class ConsultaAvaliacaoDesempenhoController extends EloLogger implements LimparFormulario {

    private static final long serialVersionUID = -7803878381826589344L;

    private static final String ACEITO_PELO_SUBORDINADO = "AF";

    private static final String RESPONDIDO_LINHA_HIERAQUICA = "RC";

    private static final String ANALISE_COMISSAO_AVALIACAO = "AC";

    private static final String[] SITUACOES_PERMITIDAS_IMPRIMIR = { ACEITO_PELO_SUBORDINADO, RESPONDIDO_LINHA_HIERAQUICA,
            ANALISE_COMISSAO_AVALIACAO };

    /**
     * Situation codes compared as plain strings against getSituacao() of probationary evaluations.
     */
    private static final String RESPONDIDO_ENVIADO = "RE";

    private static final String VALIDADO_ASSINADO = "VA";

    private static final String AVALIACAO_ESTAGIO_FINALIZADA = "AE";

    private static final String CONFERIDO_RH = "CF";

    /**
     * A probationary report can be printed only when the evaluation is in one of these four
     * situations; any other code, including null, disables the button in
     * desabilitaBotaoImprimirAvaliacaoEstagio.
     */
    private static final String[] SITUACOES_PERMITIDAS_IMPRIMIR_ESTAGIO = { RESPONDIDO_ENVIADO, VALIDADO_ASSINADO,
            AVALIACAO_ESTAGIO_FINALIZADA, CONFERIDO_RH };

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * Role the lookups run for. Each entry method sets it before loading, it is copied into new
     * filters, and renderizarFiltros, renderizarInserirAvaliacao and renderizarAlterarDataFinal
     * branch on it.
     */
    private TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho;

    /**
     * Re-read from the authentication provider by every loader; the filter builders, the
     * probationary print check, salvarParecer and getLotacoes read it, so one of the loaders must
     * have run first.
     */
    private RhFuncionarioWebEntity funcionarioLogado;

    private RhFuncionarioEntity funcionarioSelecionado;

    private List<RhLotacaoResponsavelEntity> lotacoesResponsavel = Lists.newArrayList();

    private List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesDesempenhoMudancaLotacao = Lists.newArrayList();

    private List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesDesempenhoMudancaSuperior = Lists.newArrayList();

    private List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesDesempenhoEstagioProbatorio = Lists.newArrayList();

    private List<AvaliacaoPeriodicaVO> avaliacoesDesempenhoPeriodica = Lists.newArrayList();

    /**
     * Criteria passed to every facade query; it also survives the trip to the evaluation screen
     * through the session key filtroConsultaAvaliacaoDesempenho.
     */
    private FiltroAvaliacaoDesempenho filtro;

    /**
     * Target of the dialog actions (reopen, HR opinion, date change); set by either
     * selecionarAvaliacao overload.
     */
    private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacaoSelecionada;

    private List<AvaliacaoPeriodicaVO> autoAvaliacao = Lists.newArrayList();

    private List<AvaliacaoPeriodicaVO> avaliacaoEquipe = Lists.newArrayList();

    /**
     * Situation chosen in the opinion dialog; while it is null, salvarParecer saves nothing.
     */
    private String situacao;

    private QuestionarioEntity questionarioSelecionado;

    private RhFuncionarioEntity avaliadoSelecionado;

    private RhFuncionarioEntity avaliadorSelecionado;

    private RhFuncionarioEntity superiorImediato;

    private RhFuncionarioEntity chefiaSuperior;

    private List<RhFuncionarioEntity> listaFuncionarios = Lists.newArrayList();

    private List<RhFuncionarioEntity> listaAvaliadores = Lists.newArrayList();

    /**
     * After loading, each filtered list is the same instance as its full list; the view can
     * replace it through the setter with a subset without losing the full list.
     */
    private List<RhFuncionarioEntity> listaFuncionariosFiltrados = Lists.newArrayList();

    private List<RhFuncionarioEntity> listaAvaliadoresFiltrados = Lists.newArrayList();

    /**
     * Filled lazily by getLotacoes; null or empty triggers a fetch.
     */
    private List<RhLotacaoEntity> listaLotacoes = null;

    /**
     * Date typed in the date-change dialog and applied by alterarDataFinal or
     * alterarDataFinalProbatorio.
     */
    private Date novaDataEncerramento;

    public RhFuncionarioWebEntity getFuncionarioLogado() {
        return funcionarioLogado;
    }

    public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
        this.funcionarioLogado = funcionarioLogado;
    }

    public List<RhLotacaoResponsavelEntity> getLotacoesResponsavel() {
        return lotacoesResponsavel;
    }

    public void setLotacoesResponsavel(List<RhLotacaoResponsavelEntity> lotacoesResponsavel) {
        this.lotacoesResponsavel = lotacoesResponsavel;
    }

    public RhFuncionarioEntity getFuncionarioSelecionado() {
        return funcionarioSelecionado;
    }

    public void setFuncionarioSelecionado(RhFuncionarioEntity funcionarioSelecionado) {
        this.funcionarioSelecionado = funcionarioSelecionado;
    }

    public List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesDesempenhoMudancaLotacao() {
        return avaliacoesDesempenhoMudancaLotacao;
    }

    public void setAvaliacoesDesempenhoMudancaLotacao(
            List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesDesempenhoMudancaLotacao) {
        this.avaliacoesDesempenhoMudancaLotacao = avaliacoesDesempenhoMudancaLotacao;
    }

    public List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesDesempenhoMudancaSuperior() {
        return avaliacoesDesempenhoMudancaSuperior;
    }

    public void setAvaliacoesDesempenhoMudancaSuperior(
            List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesDesempenhoMudancaSuperior) {
        this.avaliacoesDesempenhoMudancaSuperior = avaliacoesDesempenhoMudancaSuperior;
    }

    public List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesDesempenhoEstagioProbatorio() {
        return avaliacoesDesempenhoEstagioProbatorio;
    }

    public void setAvaliacoesDesempenhoEstagioProbatorio(
            List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesDesempenhoEstagioProbatorio) {
        this.avaliacoesDesempenhoEstagioProbatorio = avaliacoesDesempenhoEstagioProbatorio;
    }

    public List<AvaliacaoPeriodicaVO> getAvaliacoesDesempenhoPeriodica() {
        return avaliacoesDesempenhoPeriodica;
    }

    public void setAvaliacoesDesempenhoPeriodica(List<AvaliacaoPeriodicaVO> avaliacoesDesempenhoPeriodica) {
        this.avaliacoesDesempenhoPeriodica = avaliacoesDesempenhoPeriodica;
    }

    public FiltroAvaliacaoDesempenho getFiltro() {
        return filtro;
    }

    public void setFiltro(FiltroAvaliacaoDesempenho filtro) {
        this.filtro = filtro;
    }

    public TipoConsultaAvaliacaoDesempenho getTipoConsultaAvaliacaoDesempenho() {
        return tipoConsultaAvaliacaoDesempenho;
    }

    public void setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho) {
        this.tipoConsultaAvaliacaoDesempenho = tipoConsultaAvaliacaoDesempenho;
    }

    public RhAvaliacaoDesempenhoMovimentacaoEntity getAvaliacaoSelecionada() {
        return avaliacaoSelecionada;
    }

    public void setAvaliacaoSelecionada(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacaoSelecionada) {
        this.avaliacaoSelecionada = avaliacaoSelecionada;
    }

    /**
     * The role is set before loading because instanciarFiltroAvaliacoes compares it with any
     * filter saved in the session.
     */
    public void iniciarConsultaServidor() throws BaseException {
        tipoConsultaAvaliacaoDesempenho = TipoConsultaAvaliacaoDesempenho.SERVIDOR;
        carregarDados();
    }

    public void iniciarConsultaSuperior() throws BaseException {
        tipoConsultaAvaliacaoDesempenho = TipoConsultaAvaliacaoDesempenho.SUPERIOR;
        carregarDados();
    }

    public void iniciarConsultaSuperiorImediato() throws BaseException {
        tipoConsultaAvaliacaoDesempenho = TipoConsultaAvaliacaoDesempenho.SUPERIOR_IMEDIATO;
        carregarDados();
    }

    /**
     * Uses its own loader so that the periodic list comes from the chain-of-command query instead
     * of the generic periodic one.
     */
    public void iniciarConsultaChefiaHierarquica() throws BaseException {
        tipoConsultaAvaliacaoDesempenho = TipoConsultaAvaliacaoDesempenho.CHEFIA_LINHA_HIERARQUICA;
        carregarDadosChefiaHierarquica();
    }

    /**
     * The user is loaded before the filter because a fresh filter copies
     * funcionarioLogado.getRhFuncionario(); the four queries then run with that filter in the same
     * order as carregarAvaliacoes.
     */
    private void carregarDadosChefiaHierarquica() throws BaseException {
        funcionarioLogado = carregarFuncionarioLogado();
        instanciarFiltroAvaliacoes();
        carregarAvaliacoesPorMudancaDeLotacao();
        carregarAvaliacoesPorMudancaDeSuperior();
        carregarAvaliacaoPorAvaliacaoPeriodicaChefiaHierarquica();
        carregarAvaliacoesPorEstagioProbatorio();
    }

    private void carregarAvaliacaoPorAvaliacaoPeriodicaChefiaHierarquica() throws BaseException {
        avaliacoesDesempenhoPeriodica =
                SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                        .carregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica(filtro);
    }

    public void iniciarConsultaComissaoAvaliacao() throws BaseException {
        tipoConsultaAvaliacaoDesempenho = TipoConsultaAvaliacaoDesempenho.RESPONSAVEIS_GERENCIAR_AVALIACOES;
        carregarDados();
    }

    /**
     * Fills only avaliacaoEquipe, with a new filter that never comes from the session.
     */
    public void iniciarConsultaAvaliacaoEquipe() throws BaseException {
        tipoConsultaAvaliacaoDesempenho = TipoConsultaAvaliacaoDesempenho.EQUIPE;
        carregarAvaliacaoEquipe();
    }

    /**
     * Order matters: instanciarFiltroAvaliacoes reads funcionarioLogado when it builds a fresh
     * filter, and every query reads filtro. reabrirAvaliacao also calls this to refresh the
     * tables.
     */
    public void carregarDados() throws BaseException {
        funcionarioLogado = carregarFuncionarioLogado();
        instanciarFiltroAvaliacoes();
        carregarAvaliacoes();
    }

    /**
     * Re-runs the four queries with the current filtro without rebuilding it, so criteria edited
     * in the view apply; each list is replaced by the facade's result.
     */
    public void carregarAvaliacoes() throws BaseException {
        carregarAvaliacoesPorMudancaDeLotacao();
        carregarAvaliacoesPorMudancaDeSuperior();
        carregarAvaliacoesPorAvaliacaoPeriodica();
        carregarAvaliacoesPorEstagioProbatorio();
    }

    private void instanciarFiltroAvaliacoes() {
        // The filter that avaliar stored is taken out and removed at once, so it is reused at most
        // once; later calls find nothing in the session and start from defaults.
        filtro = (FiltroAvaliacaoDesempenho) FacesUtil.getSession("filtroConsultaAvaliacaoDesempenho");
        FacesUtil.removeSession("filtroConsultaAvaliacaoDesempenho");

        // A saved filter is kept only if it was saved for the same role. For example, one saved
        // under SUPERIOR and then read while entering as SERVIDOR is dropped and rebuilt.
        // tipoConsultaAvaliacaoDesempenho must be set here, because equals is called on it.
        if (Objects.isNull(filtro)
                || !tipoConsultaAvaliacaoDesempenho.equals(filtro.getTipoConsultaAvaliacaoDesempenho())) {
            filtro = new FiltroAvaliacaoDesempenho();
            filtro.setTipoConsultaAvaliacaoDesempenho(tipoConsultaAvaliacaoDesempenho);
            filtro.setFuncionarioLogado(funcionarioLogado.getRhFuncionario());
            filtro.setSituacoes(new ArrayList<String>());
            // The default situations belong to the consultations that show the filter; the others
            // filter by their own step (RE, RF) or, for the servant, by an empty list.
            if (renderizarFiltros()) {
                filtro.getSituacoes().add(SituacaoAvaliacao.AS.name());
                filtro.getSituacoes().add(SituacaoAvaliacao.RS.name());
                filtro.getSituacoes().add(SituacaoAvaliacao.CF.name());
            }

            // For the committee role, renderizarFiltros has just added AS, RS and CF;
            // iniciarFiltrosConferenciaRH then replaces that list with its own seven codes and
            // limits results to overdue evaluations.
            if (TipoConsultaAvaliacaoDesempenho.RESPONSAVEIS_GERENCIAR_AVALIACOES.equals(filtro
                    .getTipoConsultaAvaliacaoDesempenho())) {
                iniciarFiltrosConferenciaRH();
            }
        }
    }

    private void carregarAvaliacoesPorMudancaDeSuperior() throws BaseException {
        avaliacoesDesempenhoMudancaSuperior = SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                .carregarAvaliacoesPorMudancaDeSuperior(filtro);
    }

    private void carregarAvaliacoesPorMudancaDeLotacao() throws BaseException {
        avaliacoesDesempenhoMudancaLotacao = SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                .carregarAvaliacoesPorMudancaDeLotacao(filtro);
    }

    private void carregarAvaliacoesPorEstagioProbatorio() throws BaseException {
        avaliacoesDesempenhoEstagioProbatorio = SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                .carregarAvaliacoesPorEstagioProbatorio(filtro);
    }

    private void carregarAvaliacoesPorAvaliacaoPeriodica() throws BaseException {
        avaliacoesDesempenhoPeriodica = SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                .carregarAvaliacoesPorAvaliacaoPeriodica(filtro);
    }

    /**
     * Casts whatever user the provider holds; a user of another type would fail here with a
     * ClassCastException.
     */
    protected RhFuncionarioWebEntity carregarFuncionarioLogado() {
        return (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
    }

    /**
     * Builds the report request, renders it to bytes and sends them to the browser. A null or
     * empty array shows an error under the "msg" component, while an exception is only logged and
     * shows no message.
     */
    public void executaImpressaoAvaliacaoDataSnap(EntidadeAiseEntity entidade, QuestionarioEntity questionario,
            String matricula, Long matriculaAvaliador) {
        try {
            ImprimeRelatorioDto imprimeRelatorioDto =
                    SpringContext.getBean(FacadeRelatorio.class).buildRelatorioAvaliacao(entidade, questionario,
                            matricula, matriculaAvaliador);
            byte[] relatorio =
                    SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(imprimeRelatorioDto);

            if (relatorio != null && relatorio.length != 0) {
                UtilsController.imprimirRelatorio(relatorio);
            } else {
                ShowMessage.addErrorMessage("msg", "Falha ao imprimir a Avaliação de Desempenho!");
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Same steps as executaImpressaoAvaliacaoDataSnap, except that the whole evaluation goes to
     * the probationary report builder instead of an evaluator registration number.
     */
    public void executaImpressaoAvaliacaoEstagioDataSnap(EntidadeAiseEntity entidade,
            QuestionarioEntity questionario, String matricula, RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        try {
            ImprimeRelatorioDto imprimeRelatorioDto = SpringContext.getBean(FacadeRelatorio.class)
                    .buildRelatorioAvaliacaoEstagio(entidade, questionario, matricula, avaliacao);
            byte[] relatorio =
                    SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(imprimeRelatorioDto);

            if (relatorio != null && relatorio.length != 0) {
                UtilsController.imprimirRelatorio(relatorio);
            } else {
                ShowMessage.addErrorMessage("msg", "Falha ao imprimir a Avaliação de Estágio Probatório!");
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Disabled when there is no row or its situation is PR; a null situation leaves the button
     * enabled. For example, situation "PR" gives true and "AS" gives false.
     */
    public boolean desabilitaBotaoImprimirAvaliacaoVO(AvaliacaoPeriodicaVO avaliacaoPeriodica) {
        return (avaliacaoPeriodica == null) || ((avaliacaoPeriodica.getSituacao() != null)
                && (avaliacaoPeriodica.getSituacao().equals(SituacaoAvaliacao.PR.toString())));
    }

    public boolean desabilitaBotaoImprimirAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        return (avaliacao == null) || ((avaliacao.getSituacao() != null)
                && (avaliacao.getSituacao().equals(SituacaoAvaliacao.PR.toString())));
    }

    /**
     * Disabled when there is no row, when the situation is outside the four allowed codes, or when
     * the logged-in employee is the one being evaluated. This needs funcionarioLogado to be
     * loaded.
     */
    public boolean desabilitaBotaoImprimirAvaliacaoEstagio(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        return (avaliacao == null)
                || (!Arrays.asList(SITUACOES_PERMITIDAS_IMPRIMIR_ESTAGIO).contains(avaliacao.getSituacao()))
                || (avaliacao.isFuncionarioLogadoAvaliado(funcionarioLogado.getRhFuncionario()));
    }

    /**
     * The evaluated employee's registration is passed as a String and the superior's as the raw
     * number, so both avaliado and superior must have ids.
     */
    public void imprimirAvaliacaoDataSnap(AvaliacaoPeriodicaVO avaliacaoPeriodica) {
        executaImpressaoAvaliacaoDataSnap(avaliacaoPeriodica.getEntidade(), avaliacaoPeriodica.getQuestionario(),
                avaliacaoPeriodica.getAvaliado().getId().getMatricula().toString(), avaliacaoPeriodica.getSuperior()
                        .getId().getMatricula());
    }

    public void imprimirAvaliacaoDataSnap(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        executaImpressaoAvaliacaoDataSnap(avaliacao.getEntidade(), avaliacao.getQuestionario(), avaliacao
                .getAvaliado().getId().getMatricula().toString(), avaliacao.getSuperior().getId().getMatricula());
    }

    public void imprimirAvaliacaoEstagioDataSnap(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        executaImpressaoAvaliacaoEstagioDataSnap(avaliacao.getEntidade(), avaliacao.getQuestionario(), avaliacao
                .getAvaliado().getId().getMatricula().toString(), avaliacao);
    }

    /**
     * Puts the evaluation, the role and the current filter in the session, then returns the
     * navigation outcome. The filter stored here is what instanciarFiltroAvaliacoes restores when
     * the user comes back.
     */
    public String avaliar(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        FacesUtil.putSession("avaliacao", avaliacao);
        FacesUtil.putSession("tipoConsultaAvaliacaoDesempenho", tipoConsultaAvaliacaoDesempenho);
        FacesUtil.putSession("filtroConsultaAvaliacaoDesempenho", filtro);

        return "toAvaliacao";
    }

    /**
     * Clears situacao so the opinion dialog does not carry over the choice made for the previous
     * row.
     */
    public void selecionarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
        limparSituacao();
        avaliacaoSelecionada = avaliacao;
    }

    /**
     * A periodic row without an id has no stored evaluation yet, so it is saved from the row here.
     * Opening or selecting such a row therefore creates a record, and the saved entity is
     * returned.
     */
    private RhAvaliacaoDesempenhoMovimentacaoEntity recuperarOuCriarAvaliacao(
            AvaliacaoPeriodicaVO avaliacaoPeriodica) throws BaseException {
        RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao = null;

        if (Objects.nonNull(avaliacaoPeriodica.getIdAvaliacao())) {
            avaliacao =
                    SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                            .carregarRhAvaliacaoDesempenhoMovimento(avaliacaoPeriodica.getIdAvaliacao());
        } else {
            avaliacao =
                    SpringContext.getBean(FacadeAvaliacaoDesempenho.class)
                            .salvarRhAvaliacaoDesempenhoMovimento(avaliacaoPeriodica.toRhAvaliacaoDesempenhoMov());
        }

        return avaliacao;
    }

    /**
     * May persist a new evaluation through recuperarOuCriarAvaliacao before putting it in the
     * session and navigating.
     */
    public String avaliar(AvaliacaoPeriodicaVO avaliacaoPeriodica) throws BaseException {
        RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao = recuperarOuCriarAvaliacao(avaliacaoPeriodica);
        FacesUtil.putSession("avaliacao", avaliacao);
        FacesUtil.putSession("tipoConsultaAvaliacaoDesempenho", tipoConsultaAvaliacaoDesempenho);
        FacesUtil.putSession("filtroConsultaAvaliacaoDesempenho", filtro);

        return "toAvaliacao";
    }

    public void selecionarAvaliacao(AvaliacaoPeriodicaVO avaliacaoPeriodica) throws BaseException {
        limparSituacao();
        avaliacaoSelecionada = recuperarOuCriarAvaliacao(avaliacaoPeriodica);
    }

    /**
     * Resets the filter, which is usually a fresh default one because the session entry was
     * already consumed, and empties five lists. autoAvaliacao, avaliacaoEquipe and the dialog
     * selections are left as they are.
     */
    @Override
    public void limparFormulario() {
        instanciarFiltroAvaliacoes();
        limparListas();
    }

    private void limparListas() {
        lotacoesResponsavel = Lists.newArrayList();
        avaliacoesDesempenhoMudancaLotacao = Lists.newArrayList();
        avaliacoesDesempenhoMudancaSuperior = Lists.newArrayList();
        avaliacoesDesempenhoPeriodica = Lists.newArrayList();
        avaliacoesDesempenhoEstagioProbatorio = Lists.newArrayList();
    }

    public SituacaoAvaliacao[] getSituacoesAvaliacao() {
        return SituacaoAvaliacao.values();
    }

    /**
     * Queries the facade on every call; nothing is cached.
     */
    public List<QuestionarioEntity> getQuestionarios() throws BaseException {
        return SpringContext.getBean(FacadeQuestionario.class).carregarQuestionariosAvaliacaoDesempenho();
    }

    /**
     * Sets the role without loading anything, unlike the iniciar methods.
     */
    public void atribuirTipoConsultaAvaliacaoDesempenho(
            TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho) {
        this.tipoConsultaAvaliacaoDesempenho = tipoConsultaAvaliacaoDesempenho;
    }

    /**
     * After reopening, carregarDados reloads every list; validation messages are shown as a list
     * under "avaliacao", and any other error is logged and its message shown.
     */
    public void reabrirAvaliacao() {
        try {
            SpringContext.getBean(FacadeAvaliacaoDesempenho.class).reabrirAvaliacao(avaliacaoSelecionada);
            carregarDados();
            ShowMessage.addInfoMessage("avaliacao", "O questionário foi reaberto.");
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("avaliacao", ve.getMensagens());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("avaliacao", e.getMessage());
        }
    }

    /**
     * True only for the SUPERIOR and committee roles; instanciarFiltroAvaliacoes also uses it to
     * decide whether to add the AS, RS and CF defaults.
     */
    public boolean renderizarFiltros() {
        return TipoConsultaAvaliacaoDesempenho.SUPERIOR.equals(tipoConsultaAvaliacaoDesempenho)
                || TipoConsultaAvaliacaoDesempenho.RESPONSAVEIS_GERENCIAR_AVALIACOES
                        .equals(tipoConsultaAvaliacaoDesempenho);
    }

    /**
     * Starts with a new list, so any situations already in the filter are discarded.
     */
    private void iniciarFiltrosConferenciaRH() {
        filtro.setSomenteVencidas(true);
        filtro.setSituacoes(new ArrayList<String>());
        filtro.getSituacoes().add(SituacaoAvaliacao.PR.name());
        filtro.getSituacoes().add(SituacaoAvaliacao.SA.name());
        filtro.getSituacoes().add(SituacaoAvaliacao.RE.name());
        filtro.getSituacoes().add(SituacaoAvaliacao.AF.name());
        filtro.getSituacoes().add(SituacaoAvaliacao.VA.name());
        filtro.getSituacoes().add(SituacaoAvaliacao.CF.name());
        filtro.getSituacoes().add(SituacaoAvaliacao.RJ.name());
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    /**
     * The chosen situation is written onto the selected entity before the facade saves it with the
     * logged-in employee as author. When situacao is null nothing is saved, but the dialog still
     * closes.
     */
    public void salvarParecer() throws BaseException {
        if (situacao != null) {
            avaliacaoSelecionada.setSituacao(situacao);
            SpringContext.getBean(FacadeAvaliacaoDesempenho.class).salvarParecerRH(avaliacaoSelecionada,
                    funcionarioLogado.getRhFuncionario());
        }

        PrimeFaces.current().executeScript("PF('dialogParecer').hide()");
    }

    public void limparSituacao() {
        situacao = null;
    }

    /**
     * Builds a new filter limited to the logged-in employee's own registration number, ignores any
     * saved filter, and stores the result in autoAvaliacao.
     */
    public void carregarAutoAvaliacoes() throws BaseException {
        tipoConsultaAvaliacaoDesempenho = TipoConsultaAvaliacaoDesempenho.AUTO_AVALIACAO;
        funcionarioLogado = carregarFuncionarioLogado();
        filtro = new FiltroAvaliacaoDesempenho();
        filtro.setTipoConsultaAvaliacaoDesempenho(tipoConsultaAvaliacaoDesempenho);
        filtro.setFuncionarioLogado(funcionarioLogado.getRhFuncionario());
        filtro.setMatricula(funcionarioLogado.getRhFuncionario().getId().getMatricula());

        setAutoAvaliacao(SpringContext.getBean(FacadeAvaliacaoDesempenho.class).carregarAutoAvaliacao(filtro));
    }

    public List<AvaliacaoPeriodicaVO> getAutoAvaliacao() {
        return autoAvaliacao;
    }

    public void setAutoAvaliacao(List<AvaliacaoPeriodicaVO> autoAvaliacao) {
        this.autoAvaliacao = autoAvaliacao;
    }

    public List<AvaliacaoPeriodicaVO> getAvaliacaoEquipe() {
        return avaliacaoEquipe;
    }

    public void setAvaliacaoEquipe(List<AvaliacaoPeriodicaVO> avaliacaoEquipe) {
        this.avaliacaoEquipe = avaliacaoEquipe;
    }

    /**
     * Uses whatever role is current; through iniciarConsultaAvaliacaoEquipe that role is EQUIPE.
     * The filter carries the logged-in employee's registration number.
     */
    public void carregarAvaliacaoEquipe() throws BaseException {
        funcionarioLogado = carregarFuncionarioLogado();
        filtro = new FiltroAvaliacaoDesempenho();
        filtro.setTipoConsultaAvaliacaoDesempenho(tipoConsultaAvaliacaoDesempenho);
        filtro.setFuncionarioLogado(funcionarioLogado.getRhFuncionario());
        filtro.setMatricula(funcionarioLogado.getRhFuncionario().getId().getMatricula());

        avaliacaoEquipe = SpringContext.getBean(FacadeAvaliacaoDesempenho.class).carregarAvaliacaoEquipe(filtro);
    }

    public QuestionarioEntity getQuestionarioSelecionado() {
        return questionarioSelecionado;
    }

    public void setQuestionarioSelecionado(QuestionarioEntity questionarioSelecionado) {
        this.questionarioSelecionado = questionarioSelecionado;
    }

    public RhFuncionarioEntity getAvaliadoSelecionado() {
        return avaliadoSelecionado;
    }

    public void setAvaliadoSelecionado(RhFuncionarioEntity avaliadoSelecionado) {
        this.avaliadoSelecionado = avaliadoSelecionado;
    }

    public void setAvaliadorSelecionado(RhFuncionarioEntity avaliadorSelecionado) {
        this.avaliadorSelecionado = avaliadorSelecionado;
    }

    public RhFuncionarioEntity getAvaliadorSelecionado() {
        return avaliadorSelecionado;
    }

    /**
     * Navigation outcome only; the fields are prepared by iniciarNovaAvaliacao.
     */
    public String novoAvaliador() {
        return "toNovoAvaliador";
    }

    /**
     * Each selection method follows the same pattern: with nothing chosen it warns under the
     * dialog's component and leaves the dialog open; otherwise it hides the PrimeFaces widget by
     * script.
     */
    public void selecionarQuestionario() {
        if (questionarioSelecionado == null) {
            ShowMessage.addWarnMessage("selecionaQuestionario", "Nenhum questionário selecionado.");
            return;
        }

        PrimeFaces.current().executeScript("PF('dialogQuestionarios').hide()");
    }

    public void selecionarAvaliador() {
        if (avaliadorSelecionado == null) {
            ShowMessage.addWarnMessage("selecionaAvaliador", "Nenhum avaliador selecionado.");
            return;
        }

        PrimeFaces.current().executeScript("PF('dialogAvaliador').hide()");
    }

    public void selecionarAvaliado() {
        if (avaliadoSelecionado == null) {
            ShowMessage.addWarnMessage("selecionaAvaliado", "Nenhum funcionário selecionado.");
            return;
        }

        PrimeFaces.current().executeScript("PF('dialogAvaliado').hide()");
    }

    public List<RhFuncionarioEntity> getListaFuncionarios() {
        return listaFuncionarios;
    }

    public List<RhFuncionarioEntity> getListaAvaliadores() {
        return listaAvaliadores;
    }

    public void setListaAvaliadores(List<RhFuncionarioEntity> listaAvaliadores) {
        this.listaAvaliadores = listaAvaliadores;
    }

    /**
     * Clears the five selections that verificarCamposInformados checks, then loads the evaluator
     * and employee choices for the logged-in employee's entity.
     */
    public void iniciarNovaAvaliacao() throws BaseException {
        funcionarioLogado = carregarFuncionarioLogado();
        limparCampos();
        carregarListaAvaliadores();
        carregarListaFuncionarios();
    }

    private void carregarListaFuncionarios() throws BaseException {
        listaFuncionarios =
                SpringContext.getBean(FacadeAvaliacaoDesempenho.class).carregarFuncionariosAvaliacao(
                        funcionarioLogado.getRhFuncionario().getId().getEntidade().getId());

        listaFuncionariosFiltrados = listaFuncionarios;
    }

    private void carregarListaAvaliadores() throws BaseException {
        listaAvaliadores =
                SpringContext.getBean(FacadeAvaliacaoDesempenho.class).carregarAvaliadores(
                        funcionarioLogado.getRhFuncionario().getId().getEntidade().getId());

        listaAvaliadoresFiltrados = listaAvaliadores;
    }

    public RhFuncionarioEntity getSuperiorImediato() {
        return superiorImediato;
    }

    public RhFuncionarioEntity getChefiaSuperior() {
        return chefiaSuperior;
    }

    public void setSuperiorImediato(RhFuncionarioEntity superiorImediato) {
        this.superiorImediato = superiorImediato;
    }

    public void setChefiaSuperior(RhFuncionarioEntity chefiaSuperior) {
        this.chefiaSuperior = chefiaSuperior;
    }

    public void selecionarSuperior() {
        if (superiorImediato == null) {
            ShowMessage.addWarnMessage("selecionaSuperior", "Nenhum funcionário selecionado.");
            return;
        }

        PrimeFaces.current().executeScript("PF('dialogSuperiorImediato').hide()");
    }

    public void selecionarChefia() {
        if (chefiaSuperior == null) {
            ShowMessage.addWarnMessage("selecionaChefia", "Nenhum funcionário selecionado.");
            return;
        }

        PrimeFaces.current().executeScript("PF('dialogChefiaSuperior').hide()");
    }

    private void limparCampos() {
        questionarioSelecionado = null;
        avaliadoSelecionado = null;
        avaliadorSelecionado = null;
        superiorImediato = null;
        chefiaSuperior = null;
    }

    /**
     * Validates the selections, builds an evaluation with no id and persists it through
     * recuperarOuCriarAvaliacao. It returns the navigation outcome on success; on failure it
     * returns "" so the current view stays. A non-numeric days parameter is only logged.
     */
    public String salvarNovoAvaliador() {
        try {
            verificarCamposInformados();
            recuperarOuCriarAvaliacao(criarAvaliacao());
            return "toGerenciamentoQuestionarios";
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("avaliacaoDesempenho", ve.getMensagens());
        } catch (NumberFormatException e) {
            logger.error(e.getMessage(), e);
        } catch (BaseException e) {
            logger.error(e.getMessage(), e);
        }
        return "";
    }

    /**
     * Reads the entity parameter LIBERARDIASFINALIZACAO and parses it as an int; a non-numeric
     * value throws NumberFormatException.
     */
    private int getDiasLiberado(Long entidade) throws NumberFormatException, BaseException {
        return Integer.parseInt(SpringContext.getBean(FacadeParametroEntidade.class).consultaParametroEntidade(
                entidade,
                ParametroEntidadeEnum.LIBERARDIASFINALIZACAO.name()).getValor());
    }

    /**
     * Any of the five selections missing adds a single combined message; lancarException is called
     * either way.
     */
    private void verificarCamposInformados() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        if (Objects.isNull(avaliadoSelecionado) || Objects.isNull(avaliadorSelecionado)
                || Objects.isNull(superiorImediato) || Objects.isNull(questionarioSelecionado)
                || Objects.isNull(chefiaSuperior)) {
            ve.adicionarMensagem("Existe(m) campo(s) obrigatório(s) não informados(s)!");
        }

        ve.lancarException();
    }

    /**
     * The new evaluation starts in situation PR with type AP and belongs to the evaluated
     * employee's entity. Its closing date is the questionnaire's next evaluation date plus the
     * parameter's days; for example, next evaluation on the 10th with a parameter of 5 gives a
     * closing date on the 15th.
     */
    private AvaliacaoPeriodicaVO criarAvaliacao() throws NumberFormatException, BaseException {
        AvaliacaoPeriodicaVO avaliacao = new AvaliacaoPeriodicaVO();
        avaliacao.setEntidade(avaliadoSelecionado.getEntidade());
        avaliacao.setAvaliado(avaliadoSelecionado);
        avaliacao.setSuperior(avaliadorSelecionado);
        avaliacao.setSuperiorImediato(superiorImediato);
        avaliacao.setQuestionario(questionarioSelecionado);
        avaliacao.setTipo(TipoAvaliacaoDesempenhoEnum.AP);
        avaliacao.setSituacao(SituacaoAvaliacao.PR.toString());
        avaliacao.setDataMudanca(questionarioSelecionado.getDataAvaliacao());
        avaliacao.setDataEncerramento(EloDateUtils.addDay(
                questionarioSelecionado.getDataProximaAvaliacao(),
                getDiasLiberado(avaliadoSelecionado.getEntidade().getId())));
        avaliacao.setChefiaSuperior(chefiaSuperior);

        return avaliacao;
    }

    /**
     * The insert action is offered only to the committee role.
     */
    public boolean renderizarInserirAvaliacao() {
        return TipoConsultaAvaliacaoDesempenho.RESPONSAVEIS_GERENCIAR_AVALIACOES
                .equals(tipoConsultaAvaliacaoDesempenho);
    }

    public List<RhFuncionarioEntity> getListaAvaliadoresFiltrados() {
        return listaAvaliadoresFiltrados;
    }

    public void setListaAvaliadoresFiltrados(List<RhFuncionarioEntity> listaAvaliadoresFiltrados) {
        this.listaAvaliadoresFiltrados = listaAvaliadoresFiltrados;
    }

    public List<RhFuncionarioEntity> getListaFuncionariosFiltrados() {
        return listaFuncionariosFiltrados;
    }

    public void setListaFuncionariosFiltrados(List<RhFuncionarioEntity> listaFuncionariosFiltrados) {
        this.listaFuncionariosFiltrados = listaFuncionariosFiltrados;
    }

    /**
     * Fetched by the entity of the logged-in employee's contract, so funcionarioLogado must be
     * loaded. An empty result is fetched again on the next call.
     */
    public List<RhLotacaoEntity> getLotacoes() throws BaseException {
        if (EloListUtils.safeIsEmpty(listaLotacoes)) {
            listaLotacoes = SpringContext.getBean(FacadeRhLotacao.class).carregarLotacoes(
                    funcionarioLogado.getContrato().getEntidade());
        }

        return listaLotacoes;
    }

    public Date getNovaDataEncerramento() {
        return novaDataEncerramento;
    }

    public void setNovaDataEncerramento(Date novaDataEncerramento) {
        this.novaDataEncerramento = novaDataEncerramento;
    }

    /**
     * The facade persists the new date, and the selected entity is updated too so the table shows
     * it without reloading. A null date changes nothing, but the dialog still closes.
     */
    public void alterarDataFinal() throws BaseException {
        if (novaDataEncerramento != null) {
            SpringContext.getBean(FacadeAvaliacaoDesempenho.class).alterarDataFinal(avaliacaoSelecionada,
                    novaDataEncerramento);
            avaliacaoSelecionada.setDataEncerramento(novaDataEncerramento);
        }

        PrimeFaces.current().executeScript("PF('dialogMudarData').hide()");
    }

    /**
     * Same steps and dialog as alterarDataFinal, for probationary rows.
     */
    public void alterarDataFinalProbatorio() throws BaseException {
        if (novaDataEncerramento != null) {
            SpringContext.getBean(FacadeAvaliacaoDesempenho.class).alterarDataFinal(avaliacaoSelecionada,
                    novaDataEncerramento);
            avaliacaoSelecionada.setDataEncerramento(novaDataEncerramento);
        }

        PrimeFaces.current().executeScript("PF('dialogMudarData').hide()");
    }

    /**
     * The decision rests entirely with the facade.
     */
    public Boolean permiteAlterarDataFinal(AvaliacaoPeriodicaVO avaliacao) throws BaseException {
        return SpringContext.getBean(FacadeAvaliacaoDesempenho.class).permiteAlterarDataEncerramento(avaliacao);
    }

    /**
     * Allowed for every situation except AE; for example, "AE" gives false and "RE" gives true.
     */
    public Boolean permiteAlterarDataFinalProbatorio(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao)
            throws BaseException {
        return !avaliacao.getSituacao().equals(SituacaoAvaliacao.AE.toString());
    }

    /**
     * Delegates to the role enum, so a role must be set before the view asks.
     */
    public Boolean renderizarAlterarDataFinal() {
        return tipoConsultaAvaliacaoDesempenho.isResponsaveisGerenciarAvaliacoes();
    }
}

/*
 * Loads an employee's functional-life records for one view and exposes them, with a set of
 * tab-visibility flags, through getters. iniciar picks the employee: one set beforehand, or else
 * the logged-in user. It then loads the display parameters into consultarCampos and builds filtro
 * before calling the loaders in a fixed order, because the loaders read the employee from filtro
 * and several flags depend on exibirCampo. When isMinisterioPublico is true, the vacation and
 * premium-leave loaders are skipped and the MP-only loaders run instead. Some loaders swallow
 * their errors and set flags, while others rethrow and stop iniciar at that point.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.DadosAtuaisFuncionarioEntity;
import br.com.ralronex.folha.domain.FuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.LicencaAfastamentoOutrasEntity;
import br.com.ralronex.folha.domain.LicencaTratamentoSaudeEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalComissoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFeriasEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLicencaPremioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLotacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalMovimentacaoComissionadoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DadosAdicionaisAsseguraFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioMpVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.facade.FacadeRecadastro;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeVidaFuncional;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class ConsultaFeriasLicencaController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 3086209403884612139L;

    /**
     * Assigned to opcaoSelecionada when iniciar starts, so the view opens on this option.
     */
    private static final String FERIAS = "F";

    /**
     * Has the same value as FERIAS and FUNCAO, but each constant goes to a different facade
     * method, so the shared value does not mix their results.
     */
    private static final String FORMACOES = "F";
    private static final String CURSOS_COMPLEMENTARES = "C";
    /**
     * FUNCAO and DESIGNA go to the same facade method, carregarFuncoesGratificadas, and select
     * which records fill funcoesGratificadas and designas respectively.
     */
    private static final String FUNCAO = "F";
    private static final String DESIGNA = "D";

    // 1. Ferias
    @Resource
    private AuthenticationProviderAise authenticationProviderAise;
    /**
     * If this is set before iniciar runs, through iniciarComFuncionario or setFuncionario, it is
     * used as is; only a null value makes iniciar take the logged-in user's employee.
     */
    private RhFuncionarioEntity funcionario;
    private boolean feriasAtivo;
    private List<RhProgramacaoFeriasEntity> programacaoFerias;
    private List<RhProgramacaoPremioEntity> programacaoPremio;
    /**
     * Rebuilt by instanciarFiltro on each iniciar around the current funcionario; every facade
     * loader takes the employee from here.
     */
    private FiltroProgramacaoFeriasLicenca filtro;
    private String opcaoSelecionada;

    // 2. Movimentacao
    private List<RhMovimentacaoOutrosEntity> listaMovimentacaoOutros;

    // 3. Vida funcional
    // a-) Dados atuais
    private DadosAtuaisFuncionarioEntity dadosAtuais;

    // c-) licenca tratamento saude
    private List<LicencaTratamentoSaudeEntity> licencaTratamentoSaude;

    // e-) licenca outras
    private List<LicencaAfastamentoOutrasEntity> licencaAfastamentoOutras;

    // f-) Funcao gratificada
    private FuncaoGratificadaEntity funcaoGratificada;

    // g-) Adicional
    private static final Long INIT_TEMPO_SERVICO = new Long(0L);

    /**
     * Holds the facade result, or after any failure a fresh object whose twelve time fields are
     * all zero (see init_tempoServico).
     */
    private DadosAdicionaisAsseguraFuncionarioDataSnapVO dadosAdicionaisAssegura;

    /**
     * Facade history with the open acquisition periods inserted at the front. It is only loaded
     * when isMinisterioPublico is false, so for MP employees it stays null.
     */
    private List<VidaFuncionalFeriasEntity> vidaFuncionalFerias;

    /**
     * Only loaded when isMinisterioPublico is false and the employee's class grants premium leave;
     * otherwise it stays null.
     */
    private List<VidaFuncionalLicencaPremioEntity> vidaFuncionalLicencaPremio;

    /**
     * Set to true by the vacation, additional-time and MP vacation loaders when they fail. Only
     * the setter writes false, so once raised it stays raised across later iniciar calls.
     */
    private boolean possuiErroDataSnap = false;

    /**
     * faixa and nivel are only written when the employee has a grupoOcupacionalFaixa; otherwise
     * they keep their earlier value, which is null on the first run.
     */
    private String faixa;
    private String nivel;

    // Parâmetro para exibir ou não a aba de Função Gratificada
    private boolean exibirFuncaoGratificada = false;

    // Parâmetro para exibir ou não a aba de Adicionais e Tempo de Serviço
    private boolean exibirAdicionais = false;

    // Parâmetro para exibir ou não a aba de Licenças Prêmio
    private boolean exibirLicencaPremio = false;

    // Parâmetro para exibir ou não a aba de Férias
    private boolean exibirFerias = false;
    /**
     * Result of the facade check for the employee's entity id, filled by verificarUtilizaAssegura.
     */
    private boolean utilizaAsseguraLicenca;

    /**
     * Computed at the start of iniciar, before any loader runs, because the loaders branch on it.
     */
    private boolean isMinisterioPublico;

    /**
     * totalSaldoFerias and totalSaldoPremio are only computed by the MP loaders; they stay 0 for
     * other employees or when those loads fail.
     */
    private long totalSaldoFerias;
    private long totalSaldoPremio;

    private List<RhParametroRecadastroEntity> parametrosExibicao;
    /**
     * Maps each parameter campo to whether its consulta is Sim. It is never cleared, so entries
     * from an earlier iniciar stay unless a later run overwrites them.
     */
    private Map<String, Boolean> consultarCampos = new HashMap<>();

    /**
     * These lists start empty. Their loaders catch BaseException and keep the old value, so a
     * failed load leaves an empty list rather than null.
     */
    private List<VidaFuncionalFormacoesEntity> formacoes = Lists.newArrayList();
    private List<VidaFuncionalFormacoesEntity> cursosComplementares = Lists.newArrayList();
    private List<VidaFuncionalComissoesEntity> comissoes = Lists.newArrayList();
    private List<VidaFuncionalLotacoesEntity> lotacoes = Lists.newArrayList();
    private List<VidaFuncionalFuncaoGratificadaEntity> funcoesGratificadas = Lists.newArrayList();
    private List<VidaFuncionalFuncaoGratificadaEntity> designas = Lists.newArrayList();
    private List<VidaFuncionalMovimentacaoComissionadoEntity> movimentacoesComissionados = Lists.newArrayList();
    private List<PeriodoAquisitivoFeriasDataSnapVO> periodosFeriasMP = Lists.newArrayList();
    private List<LicencaPremioMpVO> licencaPremioMP = Lists.newArrayList();

    /**
     * Sets the employee to show, then runs the load. The dialog hide still runs when loading
     * fails, because iniciar catches every exception itself.
     */
    public void iniciarComFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
        this.iniciar();

        // Asks the page to hide the client-side widget named statusDialog once loading is over.
        FacesUtil.execute("PF('statusDialog').hide()");
    }

    /**
     * Any exception stops the remaining loads. It is logged and shown as a faces error under
     * "msg", and fields loaded before the failure keep their new values.
     */
    public void iniciar() {
        try {
            if (funcionario == null) {
                // A user object of another type makes this cast throw, which ends in the catch
                // below.
                RhFuncionarioWebEntity usuarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
                funcionario = usuarioLogado.getRhFuncionario();
            }

            isMinisterioPublico = UtilsController.isMinisterioPublico(funcionario.getEntidade());

            // parametros de exibição
            carregarParametrosExibicao();
            // Must come before every loader call, since they all read the employee from filtro.
            instanciarFiltro();
            opcaoSelecionada = FERIAS;
            feriasAtivo = Boolean.TRUE;

            // A BaseException here propagates and skips all the loads below.
            verificarUtilizaAssegura();
            // Must succeed before the lotação mask step below, which rewrites a field of
            // dadosAtuais.
            carregarDadosAtuaisFuncionario();
            carregarLicencaTratamentoSaude();
            carregarLicencaAfastamentoOutras();

            // Rethrows on failure, so everything after this call is skipped when the
            // function-gratified load fails.
            carregarFuncaoGratificada();

            // Never throws; on failure it falls back to zeroed service time.
            carregarAdicionaisAssegura();

            // Vacations are loaded before premium leave. Both only act when isMinisterioPublico is
            // false; carregarPeriodosFeriasMP and carregarLicencaPremioMP cover the true case.
            carregarVidaFuncionalFerias();
            carregarVidaFuncionalLicencaPremio();

            // Each of these seven loaders catches BaseException and only logs it, so one failure
            // does not stop the others.
            carregarFormacoes();
            carregarCursosComplementares();
            carregarComissoes();
            carregarLotacoes();
            carregarFuncoesGratificadas();
            carregarDesignas();
            carregarMovimentacoesComissionados();
            carregarPeriodosFeriasMP();
            carregarLicencaPremioMP();

            if (Objects.nonNull(funcionario.getLotacao())) {
                // Walks the chain from the employee's lotação to its model's mask; a null link
                // anywhere throws and is reported by the catch below.
                String mascaraLotacao = funcionario.getLotacao().getId().getNivelLotacao().getId().getModeloLotacao().getMascara();
                // Reformats the lotação text already loaded into dadosAtuais using that mask.
                dadosAtuais.setLotacao(EloStringUtils.mask(mascaraLotacao, dadosAtuais.getLotacao()));
            }

            if (Objects.nonNull(funcionario.getGrupoOcupacionalFaixa())) {
                faixa = funcionario.getGrupoOcupacionalFaixa().getId().getFaixa();
                // The numeric nivel is turned into text with String.valueOf, and faixa is taken as
                // it is.
                nivel = String.valueOf(funcionario.getGrupoOcupacionalFaixa().getId().getGrupoOcupacionalCompetencia().getId().getGrupoOcupacionalNivel().getId().getNivel());
            }

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("msg", e.getMessage());
        }
    }

    /**
     * Converts each open acquisition period into a vacation entry: aquisitivoInicial and
     * aquisitivoFinal are copied, and saldo becomes diasDeDireito. A null source value leaves the
     * entity's own default in place.
     */
    private void adicionarAquisitivoEmAberto() throws BaseException {
        // The facade may hand back no list; a new one lets the inserts below work.
        if(vidaFuncionalFerias ==null){
            vidaFuncionalFerias = new ArrayList<>();
        }
        // Only reached from the non-MP branch, so isMinisterioPublico is false here; the MP loader
        // makes the same call with true.
        List<PeriodoAquisitivoFeriasDataSnapVO> aquisitivosFeriasDataSnap =
                SpringContext.getBean(FacadeRequisicao.class).carregarPeriodosAquisitivoFeriasDataSnap(filtro.getFuncionario(), isMinisterioPublico, true);
        aquisitivosFeriasDataSnap.forEach(aquisitivoFeriasDataSnap -> {
            VidaFuncionalFeriasEntity ferias = new VidaFuncionalFeriasEntity();
            if (aquisitivoFeriasDataSnap.getAquisitivoInicial() != null) {
                ferias.setAquisitivoInicial(aquisitivoFeriasDataSnap.getAquisitivoInicial());
            }
            if (aquisitivoFeriasDataSnap.getAquisitivoFinal() != null) {
                ferias.setAquisitivoFinal(aquisitivoFeriasDataSnap.getAquisitivoFinal());
            }
            if (aquisitivoFeriasDataSnap.getSaldo() != null) {
                ferias.setDiasDeDireito(aquisitivoFeriasDataSnap.getSaldo());
            }
            // Each entry goes to index 0, so open periods come before the history and in reverse
            // order. Example: periods A then B with history H give [B, A, H].
            vidaFuncionalFerias.add(0,ferias);
        });
    }

    /**
     * Turns the flag off and rethrows on any failure, keeping only the message, so the original
     * exception type and cause are lost and iniciar stops at this step.
     */
    private void carregarVidaFuncionalLicencaPremio() throws Exception {
        if (!isMinisterioPublico) {
            try {
                // The tab shows whenever the employee's class grants premium leave; no display
                // parameter is consulted here, unlike the vacation tab.
                exibirLicencaPremio = filtro.getFuncionario().classePossuiDireitoPremio();

                if (exibirLicencaPremio) {
                    vidaFuncionalLicencaPremio = SpringContext.getBean(FacadeVidaFuncional.class).carregarVidaFuncionalLicencaPremio(filtro.getFuncionario());
                }

            } catch (Exception e) {
                exibirLicencaPremio = false;
                throw new Exception(e.getMessage());
            }
        }
    }

    /**
     * Catches only BaseException. On that failure the tab is hidden and the error flag is raised,
     * and vidaFuncionalFerias may hold the history without the open periods. Other exceptions
     * reach iniciar.
     */
    private void carregarVidaFuncionalFerias() throws BaseException {
        if (!isMinisterioPublico) {
            try {
                vidaFuncionalFerias = SpringContext.getBean(FacadeVidaFuncional.class).carregarVidaFuncionalFerias(filtro.getFuncionario());
                adicionarAquisitivoEmAberto();
                // Computed only after both loads succeed; it needs the class right and the
                // vf_aba_ferias parameter to be Sim.
                exibirFerias = filtro.getFuncionario().classePossuiDireitoFerias() && exibirCampo("vf_aba_ferias");
            }catch (BaseException e) {
                logger.error(e.getCause(), e);
                this.possuiErroDataSnap = true;
                exibirFerias = false;
            }

        }
    }

    /**
     * Catches every exception, including one thrown while evaluating the visibility rule, so a
     * null result from the facade also ends in the zeroed fallback.
     */
    private void carregarAdicionaisAssegura() {
        try {
            dadosAdicionaisAssegura = SpringContext.getBean(FacadeVidaFuncional.class).carregarDadosAdicionaisAssegura(filtro.getFuncionario());

            // Example: a quantity of 0 with a next additional present, and
            // vf_adicionais_tempo_servico mapped to true, gives true.
            exibirAdicionais = exibirAdicionais(dadosAdicionaisAssegura) && exibirCampo("vf_adicionais_tempo_servico");

        } catch (Exception e) {
            this.possuiErroDataSnap = true;
            exibirAdicionais = false;
            init_tempoServico();
        }

    }

    /**
     * True when the employee has more than zero additionals or a next additional is set; either
     * condition is enough.
     */
    private boolean exibirAdicionais(DadosAdicionaisAsseguraFuncionarioDataSnapVO dadosAdicionaisAssegura) {
        return EloNumberUtils.isBiggerThanZero(dadosAdicionaisAssegura.getQuantidadeAdicionais())
                || Objects.nonNull(dadosAdicionaisAssegura.getProximoAdicional());
    }

    /**
     * Sets years, months and days to zero for the four groups (AvPrivada, AvPublico, AvAtual,
     * AvTotal). Sharing one Long is harmless because Long is immutable.
     */
    private void init_tempoServico() {
        this.dadosAdicionaisAssegura = new DadosAdicionaisAsseguraFuncionarioDataSnapVO();
        this.dadosAdicionaisAssegura.setAnosAvPrivada(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setMesAvPrivada(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setDiasAvPrivada(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setAnosAvPublico(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setMesAvPublico(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setDiasAvPublico(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setAnosAvAtual(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setMesAvAtual(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setDiasAvAtual(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setAnosAvTotal(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setMesAvTotal(INIT_TEMPO_SERVICO);
        this.dadosAdicionaisAssegura.setDiasAvTotal(INIT_TEMPO_SERVICO);
    }

    /**
     * The tab shows only when the facade returns an object. Any failure hides it and is rethrown
     * with just its message, which stops iniciar.
     */
    private void carregarFuncaoGratificada() throws Exception {
        try {
            funcaoGratificada = SpringContext.getBean(FacadeVidaFuncional.class).carregarFuncaoGratificada(filtro.getFuncionario());
            exibirFuncaoGratificada = Objects.nonNull(funcaoGratificada);
        } catch (Exception e) {
            exibirFuncaoGratificada = false;
            throw new Exception(e.getMessage());
        }

    }

    /**
     * This loader and the two below let BaseException through, so a failure in any of them stops
     * iniciar at that point.
     */
    private void carregarLicencaAfastamentoOutras() throws BaseException {
        licencaAfastamentoOutras = SpringContext.getBean(FacadeVidaFuncional.class).carregarLicencaAfastamentoOutras(filtro.getFuncionario());
    }

    private void carregarLicencaTratamentoSaude() throws BaseException {
        licencaTratamentoSaude = SpringContext.getBean(FacadeVidaFuncional.class).carregarLicencaTratamentoSaude(filtro.getFuncionario());
    }

    private void carregarDadosAtuaisFuncionario() throws BaseException {
        dadosAtuais = SpringContext.getBean(FacadeVidaFuncional.class).carregarDadosAtuaisFuncionario(filtro.getFuncionario());
    }

    /**
     * A new filter is built on each call, so a funcionario changed through the setter is picked up
     * on the next iniciar.
     */
    private void instanciarFiltro() {
        filtro = new FiltroProgramacaoFeriasLicenca();
        filtro.withFuncionario(funcionario);
    }

    /**
     * Logs only the message, without the stack trace, and keeps the previous list.
     */
    private void carregarFormacoes() {
        try {
            this.formacoes = SpringContext.getBean(FacadeVidaFuncional.class).carregarFormacoes(filtro.getFuncionario(), FORMACOES);
        } catch (BaseException e) {
            logger.error(e.getMessage());
        }
    }

    private void carregarCursosComplementares() {
        try {
            // Goes through the setter, which has the same effect as assigning the field directly.
            this.setCursosComplementares(SpringContext.getBean(FacadeVidaFuncional.class).carregarCursos(filtro.getFuncionario(), CURSOS_COMPLEMENTARES));
        } catch (BaseException e) {
            logger.error(e.getMessage());
        }
    }

    private void carregarComissoes() {
        try {
            this.comissoes = SpringContext.getBean(FacadeVidaFuncional.class).carregarComissoes(filtro.getFuncionario());
        } catch (BaseException e) {
            logger.error(e.getMessage());
        }
    }

    private void carregarLotacoes() {
        try {
            this.lotacoes = SpringContext.getBean(FacadeVidaFuncional.class).carregarLotacoes(filtro.getFuncionario());
        } catch (BaseException e) {
            logger.error(e.getMessage());
        }
    }

    private void carregarFuncoesGratificadas() {
        try {
            this.funcoesGratificadas = SpringContext.getBean(FacadeVidaFuncional.class).carregarFuncoesGratificadas(filtro.getFuncionario(), FUNCAO);
        } catch (BaseException e) {
            logger.error(e.getMessage());
        }
    }

    private void carregarDesignas() {
        try {
            // Same facade method as carregarFuncoesGratificadas, but with DESIGNA, so the result
            // goes to a separate list.
            this.designas = SpringContext.getBean(FacadeVidaFuncional.class).carregarFuncoesGratificadas(filtro.getFuncionario(), DESIGNA);
        } catch (BaseException e) {
            logger.error(e.getMessage());
        }
    }

    private void carregarMovimentacoesComissionados() {
        try {
            this.movimentacoesComissionados = SpringContext.getBean(FacadeVidaFuncional.class).carregarMovimentacoesComissionados(filtro.getFuncionario());
        } catch (BaseException e) {
            logger.error(e.getMessage());
        }
    }

    /***************************** Getters e setter da classe *********************************/
    public RhFuncionarioEntity getFuncionario() {
        return funcionario;
    }

    /**
     * Setting a funcionario before iniciar chooses whose records are loaded; calling the setter
     * alone does not reload anything.
     */
    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }

    public boolean isFeriasAtivo() {
        return feriasAtivo;
    }

    public void setFeriasAtivo(boolean feriasAtivo) {
        this.feriasAtivo = feriasAtivo;
    }

    public List<RhProgramacaoFeriasEntity> getProgramacaoFerias() {
        return programacaoFerias;
    }

    public void setProgramacaoFerias(List<RhProgramacaoFeriasEntity> programacaoFerias) {
        this.programacaoFerias = programacaoFerias;
    }

    public List<RhProgramacaoPremioEntity> getProgramacaoPremio() {
        return programacaoPremio;
    }

    public void setProgramacaoPremio(List<RhProgramacaoPremioEntity> programacaoPremio) {
        this.programacaoPremio = programacaoPremio;
    }

    public String getOpcaoSelecionada() {
        return opcaoSelecionada;
    }

    public void setOpcaoSelecionada(String opcaoSelecionada) {
        this.opcaoSelecionada = opcaoSelecionada;
    }

    public FiltroProgramacaoFeriasLicenca getFiltro() {
        return filtro;
    }

    public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
        this.filtro = filtro;
    }

    public List<RhMovimentacaoOutrosEntity> getListaMovimentacaoOutros() {
        return listaMovimentacaoOutros;
    }

    public void setListaMovimentacaoOutros(List<RhMovimentacaoOutrosEntity> listaMovimentacaoOutros) {
        this.listaMovimentacaoOutros = listaMovimentacaoOutros;
    }

    public DadosAtuaisFuncionarioEntity getDadosAtuais() {
        return dadosAtuais;
    }

    public void setDadosAtuais(DadosAtuaisFuncionarioEntity dadosAtuais) {
        this.dadosAtuais = dadosAtuais;
    }

    public List<LicencaTratamentoSaudeEntity> getLicencaTratamentoSaude() {
        return licencaTratamentoSaude;
    }

    public void setLicencaTratamentoSaude(List<LicencaTratamentoSaudeEntity> licencaTratamentoSaude) {
        this.licencaTratamentoSaude = licencaTratamentoSaude;
    }

    public List<LicencaAfastamentoOutrasEntity> getLicencaAfastamentoOutras() {
        return licencaAfastamentoOutras;
    }

    public void setLicencaAfastamentoOutras(List<LicencaAfastamentoOutrasEntity> licencaAfastamentoOutras) {
        this.licencaAfastamentoOutras = licencaAfastamentoOutras;
    }

    public FuncaoGratificadaEntity getFuncaoGratificada() {
        return funcaoGratificada;
    }

    public void setFuncaoGratificada(FuncaoGratificadaEntity funcaoGratificada) {
        this.funcaoGratificada = funcaoGratificada;
    }

    public DadosAdicionaisAsseguraFuncionarioDataSnapVO getDadosAdicionaisAssegura() {
        return dadosAdicionaisAssegura;
    }

    public void setDadosAdicionaisAssegura(DadosAdicionaisAsseguraFuncionarioDataSnapVO dadosAdicionaisAssegura) {
        this.dadosAdicionaisAssegura = dadosAdicionaisAssegura;
    }

    /**
     * Null for MP employees, because only the non-MP branch loads this list.
     */
    public List<VidaFuncionalFeriasEntity> getVidaFuncionalFerias() {
        return vidaFuncionalFerias;
    }

    public void setVidaFuncionalFerias(List<VidaFuncionalFeriasEntity> vidaFuncionalFerias) {
        this.vidaFuncionalFerias = vidaFuncionalFerias;
    }

    public List<VidaFuncionalLicencaPremioEntity> getVidaFuncionalLicencaPremio() {
        return vidaFuncionalLicencaPremio;
    }

    public void setVidaFuncionalLicencaPremio(List<VidaFuncionalLicencaPremioEntity> vidaFuncionalLicencaPremio) {
        this.vidaFuncionalLicencaPremio = vidaFuncionalLicencaPremio;
    }

    public boolean isPossuiErroDataSnap() {
        return possuiErroDataSnap;
    }

    public void setPossuiErroDataSnap(boolean possuiErroDataSnap) {
        this.possuiErroDataSnap = possuiErroDataSnap;
    }

    public String getFaixa() {
        return faixa;
    }

    public void setFaixa(String faixa) {
        this.faixa = faixa;
    }

    public String getNivel() {
        return nivel;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public boolean isExibirFuncaoGratificada() {
        return exibirFuncaoGratificada;
    }

    public void setExibirFuncaoGratificada(boolean exibirFuncaoGratificada) {
        this.exibirFuncaoGratificada = exibirFuncaoGratificada;
    }

    public boolean isExibirAdicionais() {
        return exibirAdicionais;
    }

    public void setExibirAdicionais(boolean exibirAdicionais) {
        this.exibirAdicionais = exibirAdicionais;
    }

    public boolean isExibirLicencaPremio() {
        return exibirLicencaPremio;
    }

    public void setExibirLicencaPremio(boolean exibirLicencaPremio) {
        this.exibirLicencaPremio = exibirLicencaPremio;
    }

    public boolean isUtilizaAsseguraLicenca() {
        return utilizaAsseguraLicenca;
    }

    public void setUtilizaAsseguraLicenca(boolean utilizaAsseguraLicenca) {
        this.utilizaAsseguraLicenca = utilizaAsseguraLicenca;
    }

    /**
     * Uses the entity id reached through funcionario.getEntidade(); a BaseException propagates to
     * iniciar.
     */
    private void verificarUtilizaAssegura() throws BaseException {
        utilizaAsseguraLicenca = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).verificarUtilizaAsseguraLicenca(this.funcionario.getEntidade().getId());
    }

    public boolean isExibirFerias() {
        return exibirFerias;
    }

    public void setExibirFerias(boolean exibirFerias) {
        this.exibirFerias = exibirFerias;
    }

    public List<RhParametroRecadastroEntity> getParametrosExibicao() {
        return parametrosExibicao;
    }

    public void setParametrosExibicao(List<RhParametroRecadastroEntity> parametrosExibicao) {
        this.parametrosExibicao = parametrosExibicao;
    }

    public Map<String, Boolean> getConsultarCampos() {
        return consultarCampos;
    }

    public void setConsultarCampos(Map<String, Boolean> consultarCampos) {
        this.consultarCampos = consultarCampos;
    }

    /**
     * Reaches the entity through funcionario.getId(), a different path from
     * verificarUtilizaAssegura. When the list is empty, consultarCampos is left as it was.
     */
    private void carregarParametrosExibicao() throws BaseException {

        parametrosExibicao = SpringContext.getBean(FacadeRecadastro.class)
                .carregarParametrosRecadastro(this.funcionario.getId().getEntidade(), "");

        if (!EloListUtils.safeIsEmpty(parametrosExibicao)) {
            adicionarParametroExibicao();
        }
    }

    /**
     * When a campo appears twice, the later entry overwrites the earlier one in the map.
     */
    private void adicionarParametroExibicao() {

        parametrosExibicao.forEach(campo -> {
            consultarCampos.put(campo.getCampo(), SimNaoEnum.equalSim(campo.getConsulta()));
        });

    }

    /**
     * A missing key or a null value both give false. Example: with only vf_aba_ferias mapped to
     * true, exibirCampo("vf_aba_ferias") is true and exibirCampo("vf_adicionais_tempo_servico") is
     * false.
     */
    public boolean exibirCampo(String campo) {
        Boolean mostraCampo = consultarCampos.get(campo);
        return mostraCampo != null ? mostraCampo : false;
    }

    /**
     * Runs only for MP employees. A failure raises the error flag and hides the tab, and
     * totalSaldoFerias keeps its previous value.
     */
    private void carregarPeriodosFeriasMP() {
        if(isMinisterioPublico) {
            try {
                periodosFeriasMP = SpringContext.getBean(FacadeRequisicao.class)
                        .carregarPeriodosAquisitivoFeriasDataSnap(filtro.getFuncionario(), isMinisterioPublico, true);
                // On success the tab is shown without consulting vf_aba_ferias, unlike the non-MP
                // vacation loader.
                exibirFerias = true;
                // A null saldo is skipped in the sum. Example: saldos 30, 12 and 0 give 42. An
                // empty list gives 0.
                totalSaldoFerias = periodosFeriasMP.stream().map(x -> x.getSaldo()).filter(Objects::nonNull)
                        .collect(Collectors.summingLong(Long::longValue));
            } catch (BaseException e) {
                logger.error(e.getCause(), e);
                this.possuiErroDataSnap = true;
                exibirFerias = false;
            }
        }
    }

    /**
     * Runs only for MP employees. A BaseException is logged and printed but does not raise
     * possuiErroDataSnap, and the flag and total keep their previous values.
     */
    private void carregarLicencaPremioMP() {
        if(isMinisterioPublico) {
            try {
                licencaPremioMP = SpringContext.getBean(FacadeVidaFuncional.class).carregarLicencasPremioMP(filtro.getFuncionario());
                // Each saldo must be non-null, and an empty list gives 0.
                totalSaldoPremio = licencaPremioMP.stream().map(x -> x.getSaldo()).collect(Collectors.summingLong(Long::longValue));
                // Set after the total is computed, so a failure in the sum leaves the tab hidden.
                exibirLicencaPremio = true;
            } catch (BaseException e) {
                logger.error("Erro ao carregar as licenças.", e);
                e.printStackTrace();
            }
        }
    }

    public List<VidaFuncionalFormacoesEntity> getFormacoes() {
        return formacoes;
    }

    public void setFormacoes(List<VidaFuncionalFormacoesEntity> formacoes) {
        this.formacoes = formacoes;
    }

    public List<VidaFuncionalFormacoesEntity> getCursosComplementares() {
        return cursosComplementares;
    }

    public void setCursosComplementares(List<VidaFuncionalFormacoesEntity> cursosComplementares) {
        this.cursosComplementares = cursosComplementares;
    }

    public List<VidaFuncionalComissoesEntity> getComissoes() {
        return comissoes;
    }

    public List<VidaFuncionalLotacoesEntity> getLotacoes() {
        return lotacoes;
    }

    public void setLotacoes(List<VidaFuncionalLotacoesEntity> lotacoes) {
        this.lotacoes = lotacoes;
    }

    public List<VidaFuncionalFuncaoGratificadaEntity> getFuncoesGratificadas() {
        return funcoesGratificadas;
    }

    public void setFuncoesGratificadas(List<VidaFuncionalFuncaoGratificadaEntity> funcoesGratificadas) {
        this.funcoesGratificadas = funcoesGratificadas;
    }

    public List<VidaFuncionalFuncaoGratificadaEntity> getDesignas() {
        return designas;
    }

    public List<VidaFuncionalMovimentacaoComissionadoEntity> getMovimentacoesComissionados() {
        return movimentacoesComissionados;
    }

    public void setMovimentacoesComissionados(List<VidaFuncionalMovimentacaoComissionadoEntity> movimentacoesComissionados) {
        this.movimentacoesComissionados = movimentacoesComissionados;
    }

    /**
     * Recomputed from the employee's entity at the start of every iniciar, so a value written
     * through the setter is replaced on the next load.
     */
    public boolean isMinisterioPublico() {
        return isMinisterioPublico;
    }

    public void setMinisterioPublico(boolean isMinisterioPublico) {
        this.isMinisterioPublico = isMinisterioPublico;
    }

    public List<PeriodoAquisitivoFeriasDataSnapVO> getPeriodosFeriasMP() {
        return periodosFeriasMP;
    }

    public void setPeriodosFeriasMP(List<PeriodoAquisitivoFeriasDataSnapVO> periodosFeriasMP) {
        this.periodosFeriasMP = periodosFeriasMP;
    }

    /**
     * Zero unless carregarPeriodosFeriasMP has succeeded for an MP employee.
     */
    public long getTotalSaldoFerias() {
        return totalSaldoFerias;
    }

    public void setTotalSaldoFerias(long totalSaldoFerias) {
        this.totalSaldoFerias = totalSaldoFerias;
    }

    /**
     * Zero unless carregarLicencaPremioMP has succeeded for an MP employee.
     */
    public long getTotalSaldoPremio() {
        return totalSaldoPremio;
    }

    public void setTotalSaldoPremio(long totalSaldoPremio) {
        this.totalSaldoPremio = totalSaldoPremio;
    }

    public List<LicencaPremioMpVO> getLicencaPremioMP() {
        return licencaPremioMP;
    }

    public void setLicencaPremioMP(List<LicencaPremioMpVO> licencaPremioMP) {
        this.licencaPremioMP = licencaPremioMP;
    }
}

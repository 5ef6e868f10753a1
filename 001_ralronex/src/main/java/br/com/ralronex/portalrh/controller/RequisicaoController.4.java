package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.ParentescoDiasRequisicaoEnum;
import br.com.ralronex.folha.enumerator.TipoProgressaoEnum;
import br.com.ralronex.folha.enumerator.TipoRequisicaoEnum;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

/**
 * Flow-scoped, so this state is kept across the requests of one flow. Every field must stay
 * serializable.
 */
@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {

    private RhFuncionarioWebEntity funcionarioWeb;
    private RhRequisicaoEntity requisicao;
    private List<RhTipoRequisicaoEntity> tiposRequisicao;
    private RhRequisicaoTramiteEntity tramite;
    private RhFuncionarioEntity funcionarioSelecionado;
    private String descricaoTramite;
    private PeriodoAquisitivoVO periodoAquisitivo;
    private PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivoFerias;
    private Long quantidadeDias;
    private RhFeriasEntity configuracaoFerias;
    private RhLicencaPremioEntity configuracaoLicencaPremio;
    private boolean existeErroConfiguracao = false;
    private RhFuncionarioVO subordinado;
    private EntidadeAiseEntity entidadeFuncionario;

    /**
     * Only the first failing check is reported. Each failure resets the day count and then clears
     * or recomputes the dates, so the form is never left in a state that failed validation.
     */
    private void validarDataInicioDataFimQuantidadeDias() {
        // Dates are compared at the start of the day, so a start date earlier today is not treated
        // as retroactive. Types that allow retroactive dates skip this check.
        if (requisicao.getDataInicio() != null && EloDateUtils.getFirstHourOfDay(requisicao.getDataInicio()).before(EloDateUtils.getFirstHourOfDay(new Date())) && !requisicao.getTipoRequisicao().permiteDataRetroativa()) {
            ShowMessage.addErrorMessage("cadastro", "Data de Início não pode ser anterior a Data Atual.");
            atribuirQuantidadeDias();
            requisicao.setDataInicio(null);
            requisicao.setDataFim(null);
        } else if (datasInicioFimPreenchidas() && EloDateUtils.getFirstHourOfDay(requisicao.getDataFim()).before(EloDateUtils.getFirstHourOfDay(requisicao.getDataInicio()))) {
            ShowMessage.addErrorMessage("cadastro", "Data de Término não pode ser anterior a Data de Início.");
            atribuirQuantidadeDias();
            atualizarDataFimPeloCampoDias();
        } else if (requisicao.validarSaldoDias() && quantidadeDias > getDadosPeriodoAquisitivo().getSaldoDias()) {
            ShowMessage.addErrorMessage("cadastro", "Quantidade de dias solicitados superior ao saldo atual " + getDadosPeriodoAquisitivo().getSaldoDias() + " dias.");
            atribuirQuantidadeDias();
            // Pecúnia and banco days are zeroed so the recomputed end date uses the whole balance.
            requisicao.setDiasBancoFerias(0L);
            requisicao.setDiasPecunia(0L);
            atualizarDataFimPeloCampoDias();
        }
    }

    /**
     * Skipped entirely for Ministério Público entities. The steps depend on each other: the
     * subordinate is swapped in first so the configuration and period load for that person, and
     * the period must be loaded before the day count is assigned and checked.
     */
    private void preencherRequisicaoFerias() throws BaseException {
        if (!UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade())) {
            if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMovimentacaoSubordinado() && Objects.nonNull(subordinado)) {
                this.funcionarioSelecionado = criarFuncionario(subordinado);
            }

            carregarConfiguracaoFerias();
            validarConfiguracaoPeriodoAquisitivo();
            carregarPeriodoAquisitivoFerias();
            atribuirQuantidadeDias();
            ValidarAquisitivoFerias();
        }
    }

    private void preencherRequisicaLicencaGala() {
        if (Objects.nonNull(requisicao.getDataInicio())) {
            // The end date is inclusive, so it is start plus limit minus one. With a limit of 8
            // days starting on the 1st, the end is the 8th.
            final Date dataFim = EloDateUtils.addDay(requisicao.getDataInicio(), TipoRequisicaoEnum.LICENCA_GALA.getDiasLimite() - 1);
            requisicao.setDataFim(dataFim);
        }
    }


    private void preencherRequisicaLicencaPaternidade() {
        if (Objects.nonNull(requisicao.getDataInicio())) {
            final Date dataFim = EloDateUtils.addDay(requisicao.getDataInicio(), TipoRequisicaoEnum.LICENCA_PATERNIDADE.getDiasLimite() - 1);
            requisicao.setDataFim(dataFim);
        }
    }

    public void preencheDataFim() throws BaseException {
        if (requisicao.getTipoRequisicao().exigeDataFim() && Objects.isNull(requisicao.getDataFim())) {
            this.descricaoTramite = null;

        }
    }

    private void carregarConfiguracaoFerias() throws BaseException {
        configuracaoFerias = ((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class)).carregarConfiguracaoFerias(funcionarioSelecionado);
    }

    /**
     * Failures do not propagate. They become screen messages and set existeErroConfiguracao, which
     * hides the day, pecúnia and banco fields below.
     */
    private void carregarConfiguracaoLicencaPremio() {
        try {
            configuracaoLicencaPremio = ((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class)).carregarConfiguracaoLicencaPremio(funcionarioSelecionado, requisicao.getTipoRequisicao().getLicencaPremio());
            if (configuracaoLicencaPremio != null) {
                configuracaoLicencaPremio.validar();
            }
        } catch (ValidacaoException ve) {
            existeErroConfiguracao = true;
            ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("cadastro", "Erro ao recuperar a Configuração de Licença Prêmio [" + e.getMessage() + "] ");
            existeErroConfiguracao = true;
        }
    }

    private void carregarPeriodoAquisitivoLicencaPremio() throws BaseException {
        if (!isMinisterioPublico()) {
            periodoAquisitivo = ((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class)).carregarPeriodoAquisitivoLicencaPremioDataSnap(funcionarioSelecionado, requisicao.getTipoRequisicao().getLicencaPremio());
            carregarListaFruicaoPremio();
        }
    }

    /**
     * The period is loaded even for Ministério Público, but the fruição list is loaded only for
     * other entities.
     */
    private void carregarPeriodoAquisitivoFerias() throws BaseException {
        this.periodoAquisitivoFerias = ((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class)).carregarPeriodoAquisitivoFeriasDataSnap(funcionarioSelecionado);
        if (!isMinisterioPublico()) {
            carregarListaFruicaoFerias();
        }
    }


    private RhFuncionarioEntity criarFuncionario(final RhFuncionarioVO funcionario) throws BaseException {
        return ((FacadeRhFuncionario) SpringContext.getBean(FacadeRhFuncionario.class)).consultarRhFuncionarioPorMatricula(funcionario.getEntidade(), funcionario.getMatricula().toString());
    }

    public boolean obrigatorioZeraSaldo() {
        return Objects.nonNull(configuracaoFerias) && "S".equals(configuracaoFerias.getZerarDiasDireito());
    }

    public void trocarMatriculas() {
        if (requisicao != null && funcionarioSelecionado != null) {
            requisicao.setRhFuncionario(funcionarioSelecionado);
        }
    }

    public void selecionarTramite(RhRequisicaoTramiteEntity tramite) {
        this.tramite = tramite;
    }

    public Boolean renderizarQuantidadeDiasLicenca() {
        return requisicao.isTipoRequisicaoLicencaPremio();
    }

    public boolean mostraRadioButtonLicencaLuto() {
        return requisicao.isTipoRequisicaoLicencaLuto();
    }

    public ParentescoDiasRequisicaoEnum[] getParentescos() {
        return ParentescoDiasRequisicaoEnum.values();
    }

    /**
     * Inclusive range: 10 days starting on the 5th end on the 14th. A missing start date or day
     * count clears the end date.
     */
    public void atualizarDataFimPeloCampoDias() {
        if (requisicao.getDataInicio() != null && quantidadeDias != null) {
            requisicao.setDataFim(EloDateUtils.addDay(requisicao.getDataInicio(), quantidadeDias.intValue() - 1));
        } else {
            requisicao.setDataFim(null);
        }
    }

    public void atualizarDataFim2Periodo() {
        if (requisicao.getDataInicio2Periodo() != null) {
            // The second period lasts diasBancoFerias days, which must be non-null here. The
            // description is only generated when empty, so user text is kept.
            requisicao.setDataFim2Periodo(EloDateUtils.addDay(requisicao.getDataInicio2Periodo(), requisicao.getDiasBancoFerias().intValue() - 1));
            if (EloStringUtils.isEmpty(descricaoTramite)) {
                setDescricaoFerias();
            }
        } else {
            requisicao.setDataFim2Periodo(null);
        }
    }

    private boolean datasInicioFimPreenchidas() {
        return requisicao.getDataInicio() != null && requisicao.getDataFim() != null;
    }

    public String getValorParametroDiasFeriasBanco() throws Exception {
        return ((FacadeRhParametroPortalRh) SpringContext.getBean(FacadeRhParametroPortalRh.class))
                .consultaParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.POSSUI_CONVERSAO_FERIAS_BANCO.name()).getValor();
    }

    public boolean renderizarDiasBancoFerias() throws Exception {
        // A configuration error hides the field regardless of type.
        if (existeErroConfiguracao) {
            return false;
        }
        // The null check on configuracaoFerias must stay before getNumeroMaximoPeriodos(). The
        // parameter lookup runs only after the type check passes.
        return Objects.nonNull(requisicao) &&
                requisicao.isTipoRequisicaoFerias() &&
                "SIM".equals(getValorParametroDiasFeriasBanco()) &&
                Objects.nonNull(configuracaoFerias) &&
                configuracaoFerias.getNumeroMaximoPeriodos() > 1;
    }

    public boolean renderizarDiasPecunia() {
        if (existeErroConfiguracao) {
            return false;
        }

        return (requisicao.isTipoRequisicaoFerias() && renderizarDiasPecuniaFerias()) ||
                (requisicao.isTipoRequisicaoLicencaPremio() && renderizarDiasPecuniaLicencaPremio());
    }

    private boolean renderizarDiasPecuniaLicencaPremio() {
        return (configuracaoLicencaPremio != null &&
                EloNumberUtils.isBiggerThanZero(configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()));
    }

    public boolean renderizarQuantidadeDias() {
        if (existeErroConfiguracao) {
            return false;
        }
        if (requisicao.isTipoRequisicaoFerias()) {
            return (periodoAquisitivoFerias != null) || UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade());
        }
        if (requisicao.isTipoRequisicaoLicencaPremio()) {
            return (configuracaoLicencaPremio != null) || UtilsController.isMinisterioPublico(funcionarioWeb.getRhFuncionario().getEntidade());
        }
        if (isAlgumTipoRequisicaoAfastamento() || renderizarListaRecessoEstagiario()
                || (Objects.nonNull(requisicao.getTipoRequisicao())
                && requisicao.getTipoRequisicao().isRequisicaoLancamentoEstagiario())) {
            return true;
        }
        if (isRequisicaoEscalaMembro()) {
            return true;
        }
        if (requisicao.isRequisicaoResolucao()) {
            return renderizarDataFim();
        }
        if (Objects.nonNull(requisicao.getTipoRequisicao()) &&
                requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao()) {
            return true;
        }
        return false;
    }

    private boolean isAlgumTipoRequisicaoAfastamento() {
        return requisicao.isTipoRequisicaoLicencaSemVencimentos() ||
                requisicao.isTipoRequisicaoLicencaMaternidade() ||
                requisicao.isTipoRequisicaoLicencaTratamentoSaude() ||
                requisicao.isTipoRequisicaoLicencaOutras();

    }

    /**
     * Nomeação, término and exoneração types keep the end date editable in this part. The
     * Ministério Público rule on the return line can still disable it.
     */
    public boolean disabledDataFim() {
        boolean desabilitar = !requisicao.getTipoRequisicao().isNomeacaoDesigna() &&
                !requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao() &&
                !requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao() &&
                (requisicao.getDataInicio() == null ||
                        (requisicao.isTipoRequisicaoFerias() && (configuracaoFerias != null &&
                                configuracaoFerias.getNumeroMaximoPeriodos() == 1)) ||
                        requisicao.isTipoRequisicaoLicencaLuto() ||
                        (requisicao.isTipoRequisicaoLicencaPremio() && (configuracaoLicencaPremio != null &&
                                configuracaoLicencaPremio.getNumeroMaximoPeriodos() == 1)) ||
                        (diasMinimoEMaximoConfigurados() && diasMinimoEMaximoIguais()));
        // For Ministério Público the end date is disabled unless the type is a resolução or
        // cancels a folha movement type.
        return desabilitar || (UtilsController.isMinisterioPublico(entidadeFuncionario) && !requisicao.getTipoRequisicao().isResolucao() && Objects.isNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela()));
    }

    public boolean disabledDataInicio() {
        // For licença luto the degree of kinship must be chosen before the start date can be
        // edited.
        return (requisicao.isTipoRequisicaoLicencaLuto() && requisicao.getRhAfastamentoGrauParentesco() == null)
                || desativaBtnSalvar();
    }


    /**
     * Zeroes a null diasBancoFerias first, because the comparison below unboxes it.
     */
    public boolean renderizarCampos2Periodo() throws Exception {
        setarDiasBancoFeriasZeroSeNulo();
        return requisicao.isTipoRequisicaoFerias() &&
                ("SIM".equals(getValorParametroDiasFeriasBanco()) &&
                        requisicao.getDiasBancoFerias() > 0);
    }

    public boolean disabledQuantidadeDias() {
        if (requisicao.isTipoRequisicaoLicencaPremio()) {
            // Ministério Público may always edit the day count for licença prêmio.
            if (isMinisterioPublico()) {
                return false;
            }
            // && binds tighter than ||, so desativaBtnSalvar() disables the field even without a
            // configuration.
            return Objects.nonNull(configuracaoLicencaPremio) && Objects.nonNull(configuracaoLicencaPremio.getNumeroMaximoPeriodos()) && configuracaoLicencaPremio.getNumeroMaximoPeriodos() == 1 || desativaBtnSalvar();
        }

        if (diasMinimoEMaximoConfigurados()) {
            return diasMinimoEMaximoIguais();
        }

        return false;
    }

    /**
     * Requires a start date. Pecúnia and banco are zeroed so the whole balance becomes the
     * requested quantity.
     */
    public void utilizarSaldoPeriodoAquisitivo() {
        if (requisicao.getDataInicio() == null) {
            ShowMessage.addErrorMessage("cadastro", "A Data Inicial deve ser informada.");
        } else {
            atribuirQuantidadeDias();
            requisicao.setDiasBancoFerias(0L);
            requisicao.setDiasPecunia(0L);
            atualizarDataFimPeloCampoDias();
        }
    }

    /**
     * The supplier returns the same stream instance, so the content is consumed by the first read.
     */
    public StreamedContent gerarStreamContent(EloArquivoEntity eloArquivoEntity) {
        InputStream stream = new ByteArrayInputStream(eloArquivoEntity.getContent().getBinary());
        return DefaultStreamedContent.builder()
                .stream(() -> stream)
                .name(eloArquivoEntity.getNome())
                .build();
    }

    public boolean exibirOpcaoNovaRequisicao() {
        // safeIsEmpty also treats a null list as empty.
        return Objects.nonNull(funcionarioWeb) && !EloListUtils.safeIsEmpty(tiposRequisicao);
    }

    public boolean renderizarUtilizarSaldoPeriodoAquisitivo() {
        return (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) && (!UtilsController.isMinisterioPublico(entidadeFuncionario));
    }

    public boolean renderizarTextoPeriodoAquisitivo() throws Exception {
        if (Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isMovimentacaoSubordinado()) {
            return Objects.nonNull(subordinado);
        }
        return !existeErroConfiguracao && (requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio()) &&
                (periodoAquisitivo != null || periodoAquisitivoFerias != null);
    }

    /**
     * Returns null for types other than férias, resolução de férias and licença prêmio, so callers
     * must handle null.
     */
    public DadosPeriodoAquisitivo getDadosPeriodoAquisitivo() {
        if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
            return periodoAquisitivoFerias;
        } else if (requisicao.isTipoRequisicaoLicencaPremio()) {
            return periodoAquisitivo;
        }
        return null;
    }


    public DadosConfiguracaoPeriodoAquisitivo getDadosConfiguracaoPeriodoAquisitivo() {
        if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
            return configuracaoFerias;
        } else if (requisicao.isTipoRequisicaoLicencaPremio()) {
            return configuracaoLicencaPremio;
        }
        return null;
    }

    public String descricaoDataInicio() {
        // A demissão label takes precedence over every other label.
        if (requisicao.isAlgumTipoMovimentacaoDemissao()) {
            return "Data da Rescisão:";
        }
        // Mixed && and ||: this branch runs for somente-responsáveis types or for any type that is
        // neither término nor exoneração. The rest get "Data Término".
        if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isSomenteResponsaveis()
                || (!requisicao.getTipoRequisicao().isRequisicaoTerminoMovimentacao()
                && !requisicao.getTipoRequisicao().isRequisicaoExoneracaoNomeacao())) {
            // The cassação checks run before the alteração check, so a type matching both gets the
            // cassação label. The cancel code is null-checked before equals.
            if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
                    && requisicao.getTipoRequisicao().isSomenteResponsaveis()
                    && (Objects.nonNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela())
                    && requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela().equals(56L))) {
                return "Início Cassação Férias:";
            }
            if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
                    && Objects.nonNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela())
                    && (requisicao.getTipoRequisicao().isSomenteResponsaveis()
                    && (requisicao.getTipoRequisicao().getTipoMovimentacaoFolhaCancela().equals(16L)))) {
                return "Início Cassação Licença Prêmio:";
            }
            if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao())
                    && requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao()) {
                return "Nova Data de Início:";
            }
            return requisicao.isTipoRequisicaoPromocaoProgressao() ? "Data:" : "Data de Início:";
        } else {
            return "Data Término: ";
        }
    }

    public String placeHolderDataInicio() {
        return (!requisicao.isAlgumTipoMovimentacaoDemissao() && !requisicao.isTipoRequisicaoPromocaoProgressao()) ? "Início" : "Data";
    }

    public List<TipoProgressaoEnum> tiposProgressaoExistentes() {
        return TipoProgressaoEnum.toList();
    }

    /**
     * The order is required. Nulls are zeroed before the arithmetic unboxes them, the quantity is
     * recomputed before the end date that depends on it, and validation runs last.
     */
    public void processarDiasPecunia() throws BaseException {
        setarDiasPecuniaZeroSeNulo();
        setarDiasBancoFeriasZeroSeNulo();
        atualizarQuantidadeDias();
        atualizarDataFimPeloCampoDias();
        validarDiasPecunia();
    }


    private void atualizarQuantidadeDias() {
        if (requisicao.isTipoRequisicaoFerias()) {
            // For férias the count is rebuilt from the balance. A balance of 30 with 10 pecúnia
            // and 5 banco days gives 15.
            quantidadeDias = periodoAquisitivoFerias.getSaldoDias() - (requisicao.getDiasPecunia() + requisicao.getDiasBancoFerias());
        } else {
            // Other types reduce the current value instead, so the result depends on what
            // quantidadeDias held before the call.
            quantidadeDias = quantidadeDias - requisicao.getDiasPecunia();
        }
    }

    private boolean aquisitivoLicencaPremioValido() {
        // When assegura is used, only a positive quinquênio counts. The date rule below is not
        // applied.
        if (periodoAquisitivo.isUtilizaAssegura()) {
            return EloNumberUtils.isBiggerThanZero(periodoAquisitivo.getQuinquenio());
        }
        // The period is valid from the configured number of days before its end. If it ends on the
        // 31st and the parameter is 10, it is valid from the 21st.
        return EloDateUtils.isLessOrEqualsNow(EloDateUtils.addDay(periodoAquisitivo.getAquisitivoFinal(), getValorParametroQtdAntesCompletarAquisitivo() * -1));
    }

    private boolean aquisitivoFeriasValido() {
        return EloDateUtils.isLessOrEqualsNow(EloDateUtils.addDay(periodoAquisitivoFerias.getAquisitivoFinal(), getValorParametroQtdAntesCompletarAquisitivo() * -1));
    }

    private boolean diasMinimoEMaximoConfigurados() {
        return requisicao.getTipoRequisicao().getDiasMinimo() != null && requisicao.getTipoRequisicao().getDiasMaximo() != null;
    }

    private boolean diasMinimoEMaximoIguais() {
        // Only called after diasMinimoEMaximoConfigurados(), so both values are non-null here.
        return requisicao.getTipoRequisicao().getDiasMinimo().equals(requisicao.getTipoRequisicao().getDiasMaximo());
    }

}

package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAfastamentoGrauParentescoEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhRequPortalRhMembroSubstitutoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPontoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.enumerator.TipoMovimentacaoFolhaEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.joda.time.LocalDateTime;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

/**
 * Form state lives across the requests of one flow, which is why the controller is Serializable.
 */
@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    private RhFuncionarioWebEntity funcionarioWeb;

    private RhRequisicaoEntity requisicao;

    private String descricaoTramite;
    private Long quantidadeDias;
    private Long diasDiferenca = 0L;
    private RhFeriasEntity configuracaoFerias;
    private RhLicencaPremioEntity configuracaoLicencaPremio;
    private List<RhAfastamentoGrauParentescoEntity> grausParentescoDefinidos;

    private RhFuncionarioVO filtro;
    private FiltroProgramacaoFeriasLicenca filtroFeriasPremio;

    private HashMap<String, String> variaveisAmbiente = new HashMap<>();

    private List<RhFuncionarioVO> listFuncionariosDesigna = Lists.newArrayList();
    private List<RhMovimentacaoPessoalVO> movimentacoesFuncionario = Lists.newArrayList();

    private RhMovimentacaoPessoalVO movimentacaoSelecionada;

    private EntidadeAiseEntity entidadeFuncionario;

    private RhRequisicaoPontoEntity requisicaoPonto;

    private RhEstagiarioEntity estagiario;

    private String nomeEstagiario;

    /**
     * This is the balance that validarSaldoDias compares the requested days against.
     */
    private long saldoDiasRecesso;

    private Double valorMensalidade;

    private RhEscalaMembroEntity escalaMembroSelecionada;
    private List<RhEscalaMembroEntity> listEscalasMembro = Lists.newArrayList();
    private List<RhFuncionarioVO> listMembros = Lists.newArrayList();
    private RhFuncionarioVO membroSubstituto;
    private Date inicioSubstituicao;
    private Date fimSubstituicao;
    private List<RhFuncionarioVO> listSubstitutos = Lists.newArrayList();

    private String nomeMembro;

    /**
     * The two branches differ only by the leading description line, which is omitted when
     * descricaoTramite is empty.
     */
    private String montarMsgRecessoEstagiario() {
        if (!EloStringUtils.isEmpty(descricaoTramite)) {
            return new StringBuilder()
                .append(descricaoTramite)
                .append("\r\n")
                .append("Início: ")
                .append(UtilsController.formatarData(requisicao.getDataInicio()))
                .append("\r\n")
                .append("Fim: ")
                .append(UtilsController.formatarData(requisicao.getDataFim()))
                .append("\r\n")
                .append("Estagiário: ")
                .append(estagiario.getId().getEstagiario())
                .append(" - ")
                .append(nomeEstagiario)
                .toString();
        }

        return new StringBuilder()
            .append("Início: ")
            .append(UtilsController.formatarData(requisicao.getDataInicio()))
            .append("\r\n")
            .append("Fim: ")
            .append(UtilsController.formatarData(requisicao.getDataFim()))
            .append("\r\n")
            .append("Estagiário: ")
            .append(estagiario.getId().getEstagiario())
            .append(" - ")
            .append(nomeEstagiario)
            .toString();
    }

    private void validarSaldoDias() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        // A request equal to the balance passes; only a strictly larger one is refused.
        if (requisicao.getQuantidadeDias() > saldoDiasRecesso) {
            ve.adicionarMensagem("Saldo de dias insuficiente!");
        }
        ve.lancarException();
    }

    private String montarMsgLancamentoEstagiario() {
        return new StringBuilder()
            .append(descricaoTramite)
            .append("\r\n")
            .append("Estagiário: ")
            .append(estagiario.getId().getEstagiario())
            .append(" - ")
            .append(nomeEstagiario)
            .append("\r\n")
            .append("Quantidade de dias: ")
            .append(requisicao.getQtdDias())
            .toString();
    }

    public String getDescricaoCampoTipoSolicitacaoPonto() {
        // The same qtdHoras field holds either days or hours, depending on the type.
        return requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias() ? "Qtde. Dias" : "Qtd. Horas";
    }

    public void atualizarQtdDias() {
        if (Objects.isNull(requisicaoPonto.getData()) &&
            Objects.isNull(requisicaoPonto.getDataFim())) {
            requisicaoPonto.setQtdHoras(null);
        } else {
            // The day count is inclusive and is stored in qtdHoras: from the 10th to the 12th
            // gives 2 + 1 = 3. Clearing it to null happens only when both dates are null.
            requisicaoPonto.setQtdHoras(Long.valueOf(EloDateUtils.daysBetween(requisicaoPonto.getData(), requisicaoPonto.getDataFim())) + 1);
        }
    }

    public void atualizarDataFimQtdDias() {
        // This is the inverse of atualizarQtdDias: a quantity of 3 adds 2 days to the start date.
        // Both qtdHoras and data must be set.
        int dias = (int) (requisicaoPonto.getQtdHoras() - 1);
        requisicaoPonto.setDataFim(EloDateUtils.addDay(requisicaoPonto.getData(), dias));
    }

    private Long getDiasSaldoRecessoEstagiario() {
        // dias desde o início do período aquisitivo até hoje
        double diasTrabalhados = EloDateUtils.daysBetween(requisicao.getAquisitivoInicial(), LocalDateTime.now().toDate()) + 1;
        // A negative count yields a balance of 0 rather than a negative balance.
        if (diasTrabalhados < 0) {
            return 0L;
        }
        // 2,5 dias de recesso por mês (30 dias) trabalhado
        return Math.round(Math.round(diasTrabalhados / 30.0) *2.50);
    }

    public Double getValorMensalidade() {
        return valorMensalidade;
    }

    public void setValorMensalidade(Double valorMensalidade) {
        this.valorMensalidade = valorMensalidade;
    }

    public boolean podeAdicionarOutraMarcacao(Long tamanhoAtual) {
        // The default is 2 when there is no request type or it has no quantity.
        Long quantidadeMaximaMarcacao = Optional.ofNullable(requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getQuantidadeMarcacao).orElse(2L);
        // The check uses > rather than >=, so with the default of 2, sizes 0 to 2 return true and
        // 3 returns false.
        if (tamanhoAtual > quantidadeMaximaMarcacao) {
            return false;
        }
        return true;
    }

    public RhEscalaMembroEntity getEscalaMembroSelecionada() {
        return escalaMembroSelecionada;
    }

    public void setEscalaMembroSelecionada(RhEscalaMembroEntity escalaMembroSelecionada) {
        this.escalaMembroSelecionada = escalaMembroSelecionada;
    }

    public List<RhEscalaMembroEntity> getListEscalasMembro() {
        return listEscalasMembro;
    }

    public void setListEscalasMembro(List<RhEscalaMembroEntity> listEscalasMembro) {
        this.listEscalasMembro = listEscalasMembro;
    }

    public Boolean renderPontoIntegral() {
        // Full-day abatement is offered only for hour-based types that allow it.
        return !requisicao.getTipoRequisicao().isTipoRequisicaoPontoDias() && SimNaoEnum.equalSim(requisicao.getTipoRequisicao().getPermiteAbonoIntegralPonto());
    }

    public Boolean desabilitarDataFimRequisicaoPonto() {
        return !SimNaoEnum.equalSim(requisicao.getTipoRequisicao().getHabilitaDataFim());
    }

    public void atualizarDataFimPonto() {
        if (desabilitarDataFimRequisicaoPonto()) {
            // When the end date field is disabled, the end date mirrors the start date, so the
            // recalculated quantity is 1.
            requisicaoPonto.setDataFim(requisicaoPonto.getData());
            atualizarQtdDias();
        }
    }

    private void carregarListaMembros() {
        try {
            listMembros =
                SpringContext.getBean(FacadeRhFuncionario.class).carregarMembros(funcionarioWeb.getContrato().getEntidade(), true);
        } catch (BaseException e) {
            logger.error("Erro ao carregar a lista de membros.", e);

        }
    }

    public void selecionarMembro() {
        nomeMembro = "";
        if (Objects.nonNull(membroSubstituto)) {
            nomeMembro = membroSubstituto.getNome();
        }
        // The widget name must match the dialog's widgetVar on the page.
        PrimeFaces.current().executeScript("PF('membrosDialog').hide()");
    }

    /**
     * The order of the checks matters. Chronology is checked first, then the period bounds, then
     * overlap. The view list and the requisition's entity list are appended together only after
     * all three pass, so they stay parallel; any removal must update both. On a validation error
     * the input fields are kept so the user can correct them. membroSubstituto must be non-null
     * here.
     */
    public void adicionarMembroSubstituto() {
        RhFuncionarioVO membro = new RhFuncionarioVO();
        try {
            validarInicioMenorFim();
            verificarPeriodosubstituicaoValido();
            verificarConflitosSubstitutos();
            membro.setMatricula(membroSubstituto.getMatricula());
            membro.setNome(membroSubstituto.getNome());
            membro.setDataInicio(inicioSubstituicao);
            membro.setDataFim(fimSubstituicao);

            listSubstitutos.add(membro);

            RhRequPortalRhMembroSubstitutoEntity substituto = new RhRequPortalRhMembroSubstitutoEntity();
            substituto.setRequisicao(requisicao);
            substituto.setEntidade(funcionarioWeb.getContrato().getEntidade());
            substituto.setMatricula(membroSubstituto.getMatricula());
            substituto.setDataInicio(inicioSubstituicao);
            substituto.setDataFim(fimSubstituicao);

            requisicao.getMembrosSubstitutos().add(substituto);

            // Clearing resets membroSubstituto to an empty VO, not null, so a later
            // selecionarMembro shows that VO's name.
            limparCamposMembroSubstituto();
        } catch (ValidacaoException e) {
            ShowMessage.mostrarErrosValidacao("msg", e.getMensagens());
        }
    }

    private void limparCamposMembroSubstituto() {
        inicioSubstituicao = null;
        fimSubstituicao = null;
        nomeMembro = null;
        membroSubstituto = new RhFuncionarioVO();
        FacesUtil.execute("PF('membrosDialog').unselectAllRows()");
    }

    private void verificarConflitosSubstitutos() throws ValidacaoException {
        // Resolution requisitions skip the overlap check, so their substitutes may overlap.
        if (!requisicao.isRequisicaoResolucao()) {
            ValidacaoException ve = new ValidacaoException();

            if (!EloListUtils.safeIsEmpty(
                listSubstitutos.stream()
                    .filter(s -> EloDateUtils.isLessOrEquals(inicioSubstituicao, s.getDataFim()) &&
                        EloDateUtils.isGreatherOrEquals(fimSubstituicao, s.getDataInicio())
                    )
                    .collect(Collectors.toList())
            )) {
                ve.adicionarMensagem("Data de Substituição em Conflito com outra Substituição já informada!");
            }

            ve.lancarException();
        }
    }

    private void verificarPeriodosubstituicaoValido() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        // The bounds are inclusive: a substitution may start or end exactly on the requisition's
        // own dates.
        if (inicioSubstituicao.before(requisicao.getDataInicio()) || fimSubstituicao.after(requisicao.getDataFim())) {
            ve.adicionarMensagem("Datas de Substituição informadas fora do período informado");
        }

        ve.lancarException();
    }

    private void validarInicioMenorFim() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        // Equal dates pass, which allows a one-day substitution.
        if (inicioSubstituicao.after(fimSubstituicao)) {
            ve.adicionarMensagem("Data final menor que a inicial.");
        }
        ve.lancarException();
    }

    private String criarMsgMembrosSubstitutos() {
        StringBuilder msg = new StringBuilder();

        msg.append("Nome do Membro: ").append(funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getNome()).append("\r\n");
        msg.append("Escala: ").append(escalaMembroSelecionada.getTipoEscala().getDescricao()).append("\r\n");
        msg.append("Data Início: ").append(UtilsController.formatarData(requisicao.getDataInicio())).append("\r\n");
        msg.append("Data  Fim: ").append(UtilsController.formatarData(requisicao.getDataFim())).append("\r\n");
        msg.append("Quantidade de Dias: ").append(quantidadeDias).append("\r\n");
        msg.append("\r\n");

        if (!EloListUtils.safeIsEmpty(listSubstitutos)) {
            listSubstitutos.forEach(s -> {
                msg.append("Nome Substituto: ").append(s.getNome()).append("\r\n");
                msg.append("Data Início Substituição: ").append(UtilsController.formatarData(s.getDataInicio())).append("\r\n");
                msg.append("Data  Fim: ").append(UtilsController.formatarData(s.getDataFim())).append("\r\n");
                // The count is inclusive, matching the other day counts in this class.
                msg.append("Quantidade de Dias: ").append((EloDateUtils.daysBetween(s.getDataInicio(), s.getDataFim()) + 1)).append("\r\n");
                msg.append("\r\n");
            });
        }
        msg.append(descricaoTramite);
        return msg.toString();
    }

    public Boolean renderizarComponentesMembroSubstituto() {
        return isRequisicaoEscalaMembro() || isRequisicaoResolucaoMovimentacaoComSubstituicao();
    }

    private Boolean isRequisicaoResolucaoMovimentacaoComSubstituicao() {
        return requisicao.isRequisicaoResolucao()
            && getMovimentacoesResolucaoComSubstituicao()
            .stream()
            .anyMatch(tipoMovimentacao -> tipoMovimentacao.getTipoMovimentacao().equals(requisicao.getTipoRequisicao().getParametrizacaoGabinete().getTipoMovimentacao()));
    }

    /**
     * Tipos de movimentação que, em requisições de resolução, exibem os campos de membro substituto.
     */
    private ArrayList<TipoMovimentacaoFolhaEnum> getMovimentacoesResolucaoComSubstituicao() {
        // A new mutable list is built on each call, so changes to the returned list do not
        // persist.
        return new ArrayList<>(Arrays.asList(
            TipoMovimentacaoFolhaEnum.LICENCA_PREMIO,
            TipoMovimentacaoFolhaEnum.LICENCA_SEM_VENCIMENTOS,
            TipoMovimentacaoFolhaEnum.LICENCA_MATERNIDADE,
            TipoMovimentacaoFolhaEnum.LICENCA_TRATAMENTO_SAUDE,
            TipoMovimentacaoFolhaEnum.CEDIDO_OUTRA_ENTIDADE_PUBLICA,
            TipoMovimentacaoFolhaEnum.LICENCAS_OUTRAS,
            TipoMovimentacaoFolhaEnum.LICENCA_ASSUMIR_OUTRO_CARGO,
            TipoMovimentacaoFolhaEnum.AFASTAMENTO_PRISAO_AUSENCIA,
            TipoMovimentacaoFolhaEnum.SUSPENSAO,
            TipoMovimentacaoFolhaEnum.LICENCA_ACIDENTE_TRABALHO,
            TipoMovimentacaoFolhaEnum.FERIAS)
        );
    }

    public void onChangeDataInicioPonto() {
        // The end date must be synced before onChangeDatasPonto compares start and end, so these
        // two calls cannot be swapped.
        atualizarDataFimPonto();
        onChangeDatasPonto();
    }

    public void onChangeDataFimPonto() {
        atualizarQtdDias();
        onChangeDatasPonto();
    }

    /**
     * A range longer than one day can only be abated in full. The type must allow that, so
     * integral is forced and the hour fields are cleared. This can blank the quantity that
     * atualizarQtdDias has just set.
     */
    private void onChangeDatasPonto() {
        if (renderPontoIntegral() && isDataInicioFimPontoDiferente()) {
            requisicaoPonto.setIntegral(SimNaoEnum.SIM.getShortText());
            requisicaoPonto.setQtdHoras(null);
            requisicaoPonto.setQtdHoraMascara(null);
        }
    }

    private boolean isDataInicioFimPontoDiferente() {
        return Objects.nonNull(requisicaoPonto.getData()) &&
            Objects.nonNull(requisicaoPonto.getDataFim()) &&
            !requisicaoPonto.getData().equals(requisicaoPonto.getDataFim());
    }

    public boolean enableHoraIntegralPonto() {
        return Objects.isNull(requisicaoPonto.getData()) ||
            Objects.isNull(requisicaoPonto.getDataFim()) ||
            requisicaoPonto.getData().equals(requisicaoPonto.getDataFim());
    }

    private void validarQtdDiasAbono() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (isRequisicaoControlePonto() && (requisicao.getTipoRequisicao().getTipoPonto().equals(2L)
            && EloDateUtils.daysBetween(requisicaoPonto.getData(), requisicaoPonto.getDataFim()) + 1 > 3)) {

            ve.adicionarMensagem("Requisição superior a 3 dias.");
        }
        ve.lancarException();
    }

    public boolean renderizarDataInicioAlteracao() {
        return Objects.nonNull(requisicao.getTipoRequisicao()) &&
            requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao();
    }

    public boolean renderizarFuncionario() {
        return requisicao.getTipoRequisicao().isMovimentacaoSubordinado() && !funcionarioWeb.getRhFuncionario().getClasse().getDefinicaoClasse().isDefinicaoMembro();
    }

    private void filtroFuncionario(){
        // The two flags are always opposite. A member lists only themself, and anyone else sees
        // everyone but themself.
        filtro.setListarSomenteLogado(funcionarioWeb.getRhFuncionario().isMembro());
        filtro.setNaoListarLogado(!funcionarioWeb.getRhFuncionario().isMembro());
    }

    public String getDescricaoQtdDias() {
        // This getter is null-safe on requisicao and its type. The render methods above it are
        // not, and they assume a request type is set.
        if (Objects.isNull(requisicao) || Objects.isNull(requisicao.getTipoRequisicao())) {
            return "Quantidade de dias";
        }

        if (requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao()) {
            return "Nova Qtd Dias:";
        }
        return "Quantidade de dias";
    }

    private void validarQtdDiasAlteracaoMovimentacao() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        // Keeping the same number of days is accepted; only a value above getDiasGozo fails.
        // quantidadeDias must be non-null.
        if (quantidadeDias > movimentacaoSelecionada.getDiasGozo()) {
            ve.adicionarMensagem("A nova quantidade de dias, não pode ser maior que " + movimentacaoSelecionada.getDiasGozo());
        }
        ve.lancarException();
    }

    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return authenticationProviderAise;
    }

    public Long getDiasDiferenca() {
        return diasDiferenca;
    }

    public RhFeriasEntity getConfiguracaoFerias() {
        return configuracaoFerias;
    }

    public RhLicencaPremioEntity getConfiguracaoLicencaPremio() {
        return configuracaoLicencaPremio;
    }

    public List<RhAfastamentoGrauParentescoEntity> getGrausParentescoDefinidos() {
        return grausParentescoDefinidos;
    }

    public RhFuncionarioVO getFiltro() {
        return filtro;
    }

    public FiltroProgramacaoFeriasLicenca getFiltroFeriasPremio() {
        return filtroFeriasPremio;
    }

    public HashMap<String, String> getVariaveisAmbiente() {
        return variaveisAmbiente;
    }

    public EntidadeAiseEntity getEntidadeFuncionario() {
        return entidadeFuncionario;
    }

    public List<RhFuncionarioVO> getListMembros() {
        return listMembros;
    }

    public RhFuncionarioVO getMembroSubstituto() {
        return membroSubstituto;
    }

    public Date getInicioSubstituicao() {
        return inicioSubstituicao;
    }

    public Date getFimSubstituicao() {
        return fimSubstituicao;
    }

    public List<RhFuncionarioVO> getListSubstitutos() {
        return listSubstitutos;
    }

    public String getNomeMembro() {
        return nomeMembro;
    }

    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }

    public void setDiasDiferenca(Long diasDiferenca) {
        this.diasDiferenca = diasDiferenca;
    }

    public void setConfiguracaoFerias(RhFeriasEntity configuracaoFerias) {
        this.configuracaoFerias = configuracaoFerias;
    }

    public void setConfiguracaoLicencaPremio(RhLicencaPremioEntity configuracaoLicencaPremio) {
        this.configuracaoLicencaPremio = configuracaoLicencaPremio;
    }

    public void setGrausParentescoDefinidos(List<RhAfastamentoGrauParentescoEntity> grausParentescoDefinidos) {
        this.grausParentescoDefinidos = grausParentescoDefinidos;
    }

    public void setFiltro(RhFuncionarioVO filtro) {
        this.filtro = filtro;
    }

    public void setFiltroFeriasPremio(FiltroProgramacaoFeriasLicenca filtroFeriasPremio) {
        this.filtroFeriasPremio = filtroFeriasPremio;
    }

    public void setVariaveisAmbiente(HashMap<String, String> variaveisAmbiente) {
        this.variaveisAmbiente = variaveisAmbiente;
    }

    public void setListFuncionariosDesigna(List<RhFuncionarioVO> listFuncionariosDesigna) {
        this.listFuncionariosDesigna = listFuncionariosDesigna;
    }

    public void setMovimentacoesFuncionario(List<RhMovimentacaoPessoalVO> movimentacoesFuncionario) {
        this.movimentacoesFuncionario = movimentacoesFuncionario;
    }

    public void setEntidadeFuncionario(EntidadeAiseEntity entidadeFuncionario) {
        this.entidadeFuncionario = entidadeFuncionario;
    }

    public void setListMembros(List<RhFuncionarioVO> listMembros) {
        this.listMembros = listMembros;
    }

    public void setMembroSubstituto(RhFuncionarioVO membroSubstituto) {
        this.membroSubstituto = membroSubstituto;
    }

    public void setInicioSubstituicao(Date inicioSubstituicao) {
        this.inicioSubstituicao = inicioSubstituicao;
    }

    public void setFimSubstituicao(Date fimSubstituicao) {
        this.fimSubstituicao = fimSubstituicao;
    }

    public void setListSubstitutos(List<RhFuncionarioVO> listSubstitutos) {
        this.listSubstitutos = listSubstitutos;
    }

    public void setNomeMembro(String nomeMembro) {
        this.nomeMembro = nomeMembro;
    }
}

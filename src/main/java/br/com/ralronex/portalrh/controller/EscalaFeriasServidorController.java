/*
 * Backs a flow-scoped screen where the logged-in employee requests vacation for one of their
 * vacation schedules and routes the request to a supervisor. iniciar reads the authenticated
 * employee, then loads that employee's schedules, the employee list used to pick a supervisor, and
 * the default supervisor for the employee's lotação. solicitarEscala stores the chosen schedule,
 * presets the day count and opens the form. In the form, calcularDataFinal derives the end date
 * and salvarSolicitacao validates, stamps and saves the request. escalaSolicitada, chefia and
 * quantidadeDias are shared across these calls, so solicitarEscala must run before
 * calcularDataFinal or salvarSolicitacao.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaFeriasEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEscalaFerias;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class EscalaFeriasServidorController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 632846693134675098L;

    /**
     * Together with UM_PERIODO, this identifies a schedule whose maximum period count is 1 and
     * whose first-period minimum is 30 days; in that case the day count is fixed.
     */
    private static final Long MINIMO_DIAS_1_PERIODO = 30l;
    private static final Long UM_PERIODO = 1l;

    /***************************************************************
     * Atributos
     **************************************************************/
    @Resource
    private AuthenticationProviderAise authenticationProviderAise;
    /**
     * Set in iniciar; its registration number keys the schedule load, the default supervisor
     * lookup and the check that the supervisor is not the requester.
     */
    private RhFuncionarioWebEntity funcionarioLogado;
    /**
     * Preset from the lotação responsible and replaceable through selecionarChefia; stays null if
     * that lookup failed, which validarChefiaInformada then reports.
     */
    private RhFuncionarioVO chefia;
    /**
     * Starts as an empty list so the view still renders when a load fails, because the catch
     * blocks leave the field unchanged.
     */
    private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();
    private List<RhEscalaFeriasSolicitadaEntity> escalasSolicitadas = Lists.newArrayList();
    private RhEscalaFeriasSolicitadaEntity escalaSolicitada;
    /**
     * Vacation length in days, used by calcularDataFinal; when the fixed case does not apply, it
     * keeps whatever value it already had in this flow.
     */
    private Long quantidadeDias;

    /**
     * funcionarioLogado must be assigned first because every load reads its registration number;
     * each load catches its own BaseException, so one failure does not skip the others.
     */
    public void iniciar() {
        funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        carregarEscalas();
        carregarFuncionarios();
        setChefiaAtual();
    }

    private void carregarEscalas() {
        try {
            escalasSolicitadas = SpringContext.getBean(FacadeEscalaFerias.class)
                    .carregarEscalasByMatricula(funcionarioLogado.getRhFuncionario().getId().getMatricula());
        } catch (BaseException e) {
            logger.error("Erro ao carregar escalas de férias", e);
        }
    }

    private void carregarFuncionarios() {
        try {
            funcionarios = SpringContext.getBean(FacadeRhFuncionario.class).carregarFuncionarios();
        } catch (BaseException e) {
            logger.error("Erro ao carregar os funcionários", e);
        }
    }

    /**
     * Called from the supervisor picker dialog: it replaces chefia and then hides the dialog on
     * the client through its PrimeFaces widget variable.
     */
    public void selecionarChefia(RhFuncionarioVO funcionario) {
        this.chefia = funcionario;
        PrimeFaces.current().executeScript("PF('responsavelProxTramiteDialog').hide()");
    }

    private void setChefiaAtual() {
        try {
            chefia = SpringContext.getBean(FacadeRhFuncionario.class)
                    .buscarResponsavelLotacaoFuncionario(funcionarioLogado.getRhFuncionario().getId().getMatricula());
        } catch (BaseException e) {
            logger.error("Erro ao buscar responsável lotação", e);
        }
    }

    /**
     * Example: qtdMaxPeriodos 1 with qtdMinimaDias1Per 30 sets quantidadeDias to 30, while 2
     * periods or a 20-day minimum leaves it untouched.
     */
    private void setQtdDias() {
        if (UM_PERIODO.equals(escalaSolicitada.getEscalaFerias().getQtdMaxPeriodos())
                && MINIMO_DIAS_1_PERIODO.equals(escalaSolicitada.getEscalaFerias().getQtdMinimaDias1Per())) {
            quantidadeDias = escalaSolicitada.getEscalaFerias().getQtdMinimaDias1Per();
        }
    }

    /**
     * Uses the same one-period, 30-day condition as setQtdDias, so the view can lock fields whose
     * value is fixed; returns false while no schedule is selected.
     */
    public boolean desabilitarCampos() {
        return Objects.nonNull(escalaSolicitada)
                && MINIMO_DIAS_1_PERIODO.equals(escalaSolicitada.getEscalaFerias().getQtdMinimaDias1Per())
                && UM_PERIODO.equals(escalaSolicitada.getEscalaFerias().getQtdMaxPeriodos());
    }

    public String solicitarEscala(RhEscalaFeriasSolicitadaEntity escalaSolicitada) {
        this.escalaSolicitada = escalaSolicitada;
        setQtdDias();
        return "toEscalaFeriasServidorCadastro";
    }

    /**
     * The action shows only while the request has no start date and today (time stripped) is not
     * after the schedule's end date.
     */
    public boolean renderizarBotaoAcao(RhEscalaFeriasSolicitadaEntity escalaSolicitada) {
        return Objects.isNull(escalaSolicitada.getDataInicio())
                && EloDateUtils.isLessOrEquals(EloDateUtils.getSomenteDataAtual(),
                        escalaSolicitada.getEscalaFerias().getDataFim());
    }

    /**
     * End date is inclusive: start plus quantidadeDias minus one, so a start of 10 January with 30
     * days gives 8 February; a null quantidadeDias throws NullPointerException on intValue.
     */
    public void calcularDataFinal() {
        escalaSolicitada.setDataFim(
                EloDateUtils.addDay(escalaSolicitada.getDataInicio(), quantidadeDias.intValue() - 1));
    }

    /**
     * validarChefiaInformada must run before validarSeChefiaIgualSolicitante, which dereferences
     * chefia; validation errors show messages and return an empty outcome instead of the list
     * outcome.
     */
    public String salvarSolicitacao() {
        try {
            validarChefiaInformada();
            validarSeChefiaIgualSolicitante();
            validarDataInicioInformada();

            // The request date, supervisor registration and awaiting-approval status are stamped
            // only after every validation has passed.
            escalaSolicitada.setDataSolicitacao(new Date());
            escalaSolicitada.setMatriculaSuperior(chefia.getMatricula());
            escalaSolicitada.setStatus(SituacaoEscalaFeriasEnum.AGUARDANDO_DEFERIMENTO.getSigla());

            SpringContext.getBean(FacadeEscalaFerias.class).salvarEscalaSolicitada(escalaSolicitada);

        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
            return "";
        } catch (BaseException e) {
            ShowMessage.mostrarErro("msg", "Erro salvar escala " + e.getMessage());
            return "";
        }

        // Reloaded only after a successful save, so the list view includes the new request.
        carregarEscalas();
        return "toEscalaFeriasServidor";
    }

    private void validarDataInicioInformada() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        if (Objects.isNull(escalaSolicitada.getDataInicio())) {
            ve.adicionarMensagem("Informe a data de início");
        }

        ve.lancarException();
    }

    private void validarChefiaInformada() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        if (Objects.isNull(chefia) || Objects.isNull(chefia.getMatricula())) {
            ve.adicionarMensagem("Informe a chefia");
        }

        ve.lancarException();
    }

    /**
     * Reached only after validarChefiaInformada has passed, so chefia and its registration number
     * are non-null at this point.
     */
    private void validarSeChefiaIgualSolicitante() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        if (Objects.nonNull(chefia.getMatricula()) && funcionarioLogado.getRhFuncionario().getId().getMatricula()
                .equals(chefia.getMatricula())) {
            ve.adicionarMensagem("A chefia não pode ser igual ao solicitante.");
        }

        ve.lancarException();
    }

    /***************************************************************
     * Getters e setters
     **************************************************************/

    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return authenticationProviderAise;
    }

    public RhFuncionarioWebEntity getFuncionarioLogado() {
        return funcionarioLogado;
    }

    public RhFuncionarioVO getChefia() {
        return chefia;
    }

    public List<RhFuncionarioVO> getFuncionarios() {
        return funcionarios;
    }

    public List<RhEscalaFeriasSolicitadaEntity> getEscalasSolicitadas() {
        return escalasSolicitadas;
    }

    public RhEscalaFeriasSolicitadaEntity getEscalaSolicitada() {
        return escalaSolicitada;
    }

    public Long getQuantidadeDias() {
        return quantidadeDias;
    }

    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }

    public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
        this.funcionarioLogado = funcionarioLogado;
    }

    public void setChefia(RhFuncionarioVO chefia) {
        this.chefia = chefia;
    }

    public void setFuncionarios(List<RhFuncionarioVO> funcionarios) {
        this.funcionarios = funcionarios;
    }

    public void setEscalasSolicitadas(List<RhEscalaFeriasSolicitadaEntity> escalasSolicitadas) {
        this.escalasSolicitadas = escalasSolicitadas;
    }

    public void setEscalaSolicitada(RhEscalaFeriasSolicitadaEntity escalaSolicitada) {
        this.escalaSolicitada = escalaSolicitada;
    }

    public void setQuantidadeDias(Long quantidadeDias) {
        this.quantidadeDias = quantidadeDias;
    }
}

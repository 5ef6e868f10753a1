/*
 * Builds one vacation-schedule request for the employees linked to the logged-in employee, keeping
 * each employee's date ranges in memory until the request is saved as a draft or saved and sent
 * for processing. iniciar loads the current schedules and employees, and reuses an open request
 * when one exists. novaRequisicao selects an employee and creates the request, with its first
 * step, when none exists. adicionarRequisicaoEscala validates the form dates and appends an entry
 * to the shared list, from which the selected employee's view is filtered. salvar persists the
 * request; salvarEnviar marks it processable, may add a deferred step, saves it and triggers
 * processing. iniciar and then novaRequisicao must run before entries are added, because both
 * requisicao and funcionarioSelecionado are dereferenced.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEscalaFerias;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class EscalaFeriasController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1324960007723506509L;

	@Resource
    private AuthenticationProviderAise authenticationProviderAise;

    @Resource
    private RequisicaoController requisicaoController;

    /**
     * Logged-in user; its RhFuncionario supplies the entity, registration number and person used
     * in queries and new records.
     */
    private RhFuncionarioWebEntity funcionarioWeb;

    /**
     * Employees returned by carregarFuncionariosEscala for the logged-in employee; they are the
     * candidates passed to novaRequisicao.
     */
    private List<RhFuncionarioEntity> funcionarios = Lists.newArrayList();

    /**
     * Working request: the reused open request or the one created by novaRequisicao, otherwise
     * null; each save replaces it with the instance the facade returns.
     */
    private RhRequisicaoEntity requisicao;
    /**
     * First step, set only when this controller creates the request.
     */
    private RhRequisicaoTramiteEntity tramite;

    private RhFuncionarioEntity funcionarioSelecionado;
    /**
     * All entries of the request across every employee; this is the list that gets saved.
     */
    private List<RhRequisicaoEscalaFeriasEntity> listRequisicoesEscala = Lists.newArrayList();
    /**
     * Entries of funcionarioSelecionado only; each filter assigns a new list, so a reference to an
     * older list does not see later changes.
     */
    private List<RhRequisicaoEscalaFeriasEntity> listRequisicoesEscalaFuncionario = Lists.newArrayList();

    /**
     * Schedules currently in force; only the first element is used, for the request type and the
     * schedule.
     */
    private List<RhEscalaFeriasEntity> escalas = Lists.newArrayList();

    private Date dataInicio;
    private Date dataFim;
    /**
     * Inclusive day count, kept consistent with the two dates by the two update methods.
     */
    private Long qtdDias;

    private boolean editando = false;

    /**
     * A load failure is only logged, with no message to the user, and requisicao and the lists
     * keep their prior values.
     */
    public void iniciar() {
        funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        try {
            carregarEscalas();
            requisicao = buscarRequisicaoEmAberto();

            // An open request's entries become the working list; otherwise the list stays empty.
            if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getEscalasFerias())) {
                listRequisicoesEscala = requisicao.getEscalasFerias();
            }
        } catch (BaseException e) {
            logger.error("Erro ao carregar as escalas.", e);
        }
    }

    /**
     * The selected employee's entries are filtered first, so the table switches even when an
     * existing request is reused. A request is created only when none exists, and creating one
     * needs a non-empty escalas, because get(0) throws on an empty list.
     */
    public void novaRequisicao(RhFuncionarioEntity funcionario) throws BaseException {

        funcionarioSelecionado = funcionario;

        filtrarRequisicoesEscalasFuncionario();

        if (Objects.isNull(requisicao)) {
            RhRequisicaoPK pk = new RhRequisicaoPK();
            // The key holds only the entity; the request number stays null until the first save,
            // which is how salvar recognises a new request.
            pk.setEntidade(funcionarioWeb.getRhFuncionario().getEntidade());

            requisicao = new RhRequisicaoEntity();
            requisicao.setId(pk);
            requisicao.setRhFuncionario(funcionarioWeb.getRhFuncionario());
            requisicao.setTramites(new ArrayList<>());
            requisicao.setDataCadastro(new Date());
            requisicao.setTipoRequisicao(escalas.get(0).getTipoRequisicao());
            requisicao.setEscalaFerias(escalas.get(0).getEscalaFerias());

            inicializarTramite();

            requisicao.getTramites().add(tramite);
        }
    }

    /**
     * On validation failure every message is shown under "msgEscala" and the form fields keep
     * their values so they can be corrected.
     */
    public void adicionarRequisicaoEscala() {
        try {
            validar();

            RhRequisicaoEscalaFeriasEntity requisicaoEscala = new RhRequisicaoEscalaFeriasEntity();
            requisicaoEscala.setRequisicao(requisicao);
            // The entity comes from the logged-in employee's key and the registration number from
            // the selected employee, so entries for different employees share one request.
            requisicaoEscala.setEntidade(funcionarioWeb.getRhFuncionario().getId().getEntidade().getId());
            requisicaoEscala.setMatricula(funcionarioSelecionado.getId().getMatricula());
            requisicaoEscala.setDataInicio(dataInicio);
            requisicaoEscala.setDataFim(dataFim);
            requisicaoEscala.setQtdDias(qtdDias);

            listRequisicoesEscala.add(requisicaoEscala);

            // Clearing and re-filtering make the new entry appear in the selected employee's table
            // and empty the form.
            limparCampos();
            filtrarRequisicoesEscalasFuncionario();
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msgEscala", ve.getMensagens());
        }
    }

    public void atualizarQuantidadeDias() {
        // Both dates must be set. The count includes both ends: a start on the 1st and an end on
        // the 10th give a daysBetween of 9, plus 1, which is 10.
        qtdDias = Long.valueOf(EloDateUtils.daysBetween(dataInicio, dataFim)) + 1L;
    }

    public void atualizarDataFimQtdDias() {
        // Inverse of the count update, and qtdDias must be set: a start on the 1st with 10 days
        // adds 9 days, giving the 10th.
        dataFim = EloDateUtils.addDay(dataInicio, qtdDias.intValue() - 1);
    }

    private void limparCampos() {
        this.dataInicio = null;
        this.dataFim = null;
        this.qtdDias = null;
    }

    /**
     * Every failing rule adds its own message, so a missing start and end produce two messages
     * together; lancarException runs unconditionally, so the flow depends on it throwing only when
     * messages were added.
     */
    private void validar() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        if (Objects.isNull(this.dataInicio)) {
            ve.adicionarMensagem("Informar data início.");
        }

        if (Objects.isNull(this.dataFim)) {
            ve.adicionarMensagem("Informar data fim.");
        }

        // before is strict, so a single-day range with equal start and end passes.
        if (Objects.nonNull(this.dataFim) && Objects.nonNull(this.dataInicio) && dataFim.before(dataInicio)) {
            ve.adicionarMensagem("Data fim não pode ser menor que a data início.");
        }

        ve.lancarException();
    }

    /**
     * Matching is by registration number, so funcionarioSelecionado must be set and each entry
     * needs a non-null matricula.
     */
    public void filtrarRequisicoesEscalasFuncionario() {
        listRequisicoesEscalaFuncionario.clear();
        listRequisicoesEscalaFuncionario = listRequisicoesEscala.stream()
                .filter(p -> p.getMatricula().equals(funcionarioSelecionado.getId().getMatricula()))
                .collect(Collectors.toList());
    }

    /**
     * Step 1 starts in the under-analysis state; the person is read through the user's contract,
     * while criarTramite reads it through RhFuncionario.
     */
    private void inicializarTramite() {
        this.tramite = new RhRequisicaoTramiteEntity(requisicao);
        this.tramite.getId().setSequencia(1l);
        this.tramite.setPessoa(((RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado()).getContrato()
                .getRhPessoa().getId().getPessoa());
        this.tramite.setDataCadastro(new Date());
        this.tramite.setSituacao(SituacaoRequisicaoEnum.EM_ANALISE.getSigla());
        this.tramite.setArquivos(new ArrayList<>());
    }

    /**
     * Saves without sending. Errors are logged and shown under "msgEscala", and requisicao keeps
     * its unsaved state.
     */
    public void salvar() {
        try {
            requisicao.setEscalasFerias(listRequisicoesEscala);

            // A null request number means the request was never saved, so it is created as not
            // processable; an existing request keeps its flag.
            if (Objects.isNull(requisicao.getId().getRequisicao())) {
                requisicao.setPodeProcessar(SimNaoEnum.getNaoShortText());
            }

            requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao, null, null, false);

            // The saved request holds the same list, so it is replaced, not cleared.
            listRequisicoesEscala = requisicao.getEscalasFerias();
        } catch (BaseException e) {
            logger.error("Erro salvar requisição escala férias", e);
            ShowMessage.mostrarErro("msgEscala", "Erro ao salvar a requisição.");
        }
    }

    /**
     * Does nothing when no request exists or the entry list is null. Any exception skips every
     * step after the one that threw.
     */
    public void salvarEnviar() {
        try {
            if (Objects.nonNull(requisicao) && Objects.nonNull(listRequisicoesEscala)) {
                requisicao.setEscalasFerias(listRequisicoesEscala);
                // The request is flagged processable before the optional deferred step is added
                // and before it is saved.
                requisicao.setPodeProcessar(SimNaoEnum.getSimShortText());

                adicionarTramiteDeferido();

                requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao, null, null, false);

                // Processing needs the request number that the save assigns, so it must follow the
                // save; its own errors are caught inside, so the reload below still runs.
                processarRequisicaoDataSnap();

                // Only the schedules and employees are reloaded; requisicao and the entry lists
                // remain as they were after the save.
                carregarEscalas();
            }
        } catch (ValidacaoException ve) {
            logger.error("Erro salvar e enviar requisição escala férias", ve);
            ShowMessage.mostrarErro("msgEscala", "Erro ao salvar e enviar requisição.");
        } catch (BaseException e) {
            logger.error("Erro salvar e enviar requisição escala férias", e);
            ShowMessage.mostrarErro("msgEscala", "Erro ao salvar e enviar requisição.");
        }
    }

    /**
     * Step 2 is recorded as deferred under the logged-in employee's person.
     */
    private RhRequisicaoTramiteEntity criarTramite() {
        RhRequisicaoTramiteEntity novoTramite = new RhRequisicaoTramiteEntity(requisicao);
        novoTramite.getId().setSequencia(2l);
        novoTramite.setPessoa(funcionarioWeb.getRhFuncionario().getRhPessoa().getId().getPessoa());
        novoTramite.setDataCadastro(new Date());
        novoTramite.setSituacao(SituacaoRequisicaoEnum.DEFERIDO.getSigla());
        novoTramite.setArquivos(new ArrayList<>());
        return novoTramite;
    }

    /**
     * Looks for the user's requests under analysis, of the first schedule's type and not yet
     * processable, and returns null when there are no schedules or no matches.
     */
    private RhRequisicaoEntity buscarRequisicaoEmAberto() throws BaseException {
        if (EloListUtils.safeIsEmpty(escalas)) {
            return null;
        }

        List<RhRequisicaoEntity> requisicoesAbertas = Lists.newArrayList();

        if (EloListUtils.safeIsEmpty(escalas)) {
            return null;
        }

        requisicoesAbertas = SpringContext.getBean(FacadeRequisicao.class)
                .carregarRequisicoes(funcionarioWeb.getRhFuncionario().getId().getEntidade().getId(),
                        funcionarioWeb.getRhFuncionario().getId().getMatricula(),
                        SituacaoRequisicaoEnum.EM_ANALISE.getSigla(), escalas.get(0).getTipoRequisicao(),
                        SimNaoEnum.getNaoShortText());
        if (EloListUtils.safeIsEmpty(requisicoesAbertas)) {
            return null;
        }

        // Only requests with fewer than two steps and a schedule set count as open;
        // collectingAndThen turns an empty result into null instead of failing, and the first
        // match wins.
        return requisicoesAbertas.stream().filter(
                p -> p.getTramites().size() < 2l && Objects.nonNull(p.getEscalaFerias())).collect(Collectors.collectingAndThen(
                Collectors.toList(), c -> c.isEmpty() ? null : c.get(0)));
    }

    private void adicionarTramiteDeferido() {
        // Only auto-deferred request types get a second step. With one step, step 2 is added; with
        // two or more, nothing is added, so sending again adds no duplicate.
        if (requisicao.getTipoRequisicao().isRequisicaoAutoDeferida()) {

            if (requisicao.getTramites().size() < 2l) {
                requisicao.getTramites().add(criarTramite());
            }

        }
    }

    /**
     * This relies on the entity's equals. The entry leaves the full list, and the per-employee list
     * that the table shows is filtered again from it.
     */
    public void removerEscala(RhRequisicaoEscalaFeriasEntity escala) {
        if (listRequisicoesEscala.contains(escala)) {
            listRequisicoesEscala.remove(escala);
            filtrarRequisicoesEscalasFuncionario();
            // The confirmation appears only when the entry was found; otherwise nothing changes
            // and no message is shown.
            ShowMessage.addInfoMessage("msg", "Registro Removido");
        }
    }

    /**
     * The facade receives the saved request's entity id and number. The JSON "processamento" flag
     * picks info or error severity, and "aviso" is the text shown; a missing key raises
     * JSONException, which ends in the generic error message.
     */
    private void processarRequisicaoDataSnap() {
        try {

            JSONObject retorno = SpringContext.getBean(FacadeEscalaFerias.class).processarRequisicaoEscalaFerias(
                    requisicao.getId().getEntidade().getId(), requisicao.getId().getRequisicao());

            FacesContext.getCurrentInstance().addMessage("msg", new FacesMessage(
                    retorno.getBoolean("processamento") ? FacesMessage.SEVERITY_INFO : FacesMessage.SEVERITY_ERROR, "",
                    retorno.getString("aviso")));

        } catch (JSONException | BaseException e) {
            logger.error(e);
            FacesContext.getCurrentInstance().addMessage("msg",
                    new FacesMessage(FacesMessage.SEVERITY_ERROR, "", "Erro ao processar a requisição!"));

        }
    }

    /**
     * Both lists are replaced together; escalas drives buscarRequisicaoEmAberto and
     * novaRequisicao.
     */
    private void carregarEscalas() throws BaseException {
        escalas = SpringContext.getBean(FacadeEscalaFerias.class).carregarEscalasVigentes();
        funcionarios = SpringContext.getBean(FacadeEscalaFerias.class)
                .carregarFuncionariosEscala(funcionarioWeb.getRhFuncionario());
    }

    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return authenticationProviderAise;
    }

    public RequisicaoController getRequisicaoController() {
        return requisicaoController;
    }

    public RhFuncionarioWebEntity getFuncionarioWeb() {
        return funcionarioWeb;
    }

    public List<RhFuncionarioEntity> getFuncionarios() {
        return funcionarios;
    }

    public RhRequisicaoEntity getRequisicao() {
        return requisicao;
    }

    public RhRequisicaoTramiteEntity getTramite() {
        return tramite;
    }

    public RhFuncionarioEntity getFuncionarioSelecionado() {
        return funcionarioSelecionado;
    }

    public List<RhRequisicaoEscalaFeriasEntity> getListRequisicoesEscala() {
        return listRequisicoesEscala;
    }

    public List<RhRequisicaoEscalaFeriasEntity> getListRequisicoesEscalaFuncionario() {
        return listRequisicoesEscalaFuncionario;
    }

    public List<RhEscalaFeriasEntity> getEscalas() {
        return escalas;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public Long getQtdDias() {
        return qtdDias;
    }

    public boolean isEditando() {
        return editando;
    }

    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }

    public void setRequisicaoController(RequisicaoController requisicaoController) {
        this.requisicaoController = requisicaoController;
    }

    public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
        this.funcionarioWeb = funcionarioWeb;
    }

    public void setFuncionarios(List<RhFuncionarioEntity> funcionarios) {
        this.funcionarios = funcionarios;
    }

    public void setRequisicao(RhRequisicaoEntity requisicao) {
        this.requisicao = requisicao;
    }

    public void setTramite(RhRequisicaoTramiteEntity tramite) {
        this.tramite = tramite;
    }

    public void setFuncionarioSelecionado(RhFuncionarioEntity funcionarioSelecionado) {
        this.funcionarioSelecionado = funcionarioSelecionado;
    }

    public void setListRequisicoesEscala(List<RhRequisicaoEscalaFeriasEntity> listRequisicoesEscala) {
        this.listRequisicoesEscala = listRequisicoesEscala;
    }

    public void setListRequisicoesEscalaFuncionario(List<RhRequisicaoEscalaFeriasEntity> listRequisicoesEscalaFuncionario) {
        this.listRequisicoesEscalaFuncionario = listRequisicoesEscalaFuncionario;
    }

    public void setEscalas(List<RhEscalaFeriasEntity> escalas) {
        this.escalas = escalas;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public void setQtdDias(Long qtdDias) {
        this.qtdDias = qtdDias;
    }

    public void setEditando(boolean editando) {
        this.editando = editando;
    }
}

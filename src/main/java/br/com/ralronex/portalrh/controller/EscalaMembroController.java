/*
 * Backs a flow-scoped screen where an employee responsible for regional groupings builds a batch
 * of member duty schedules and saves them together. iniciar loads the regionals the user answers
 * for, builds the filters from them, clears the pending batch, loads duty types in force today and
 * loads the members of the selected regional. Any BaseException stops the remaining steps and
 * shows a single error. adicionarListaEscalaMembro validates the shared filtro, copies it into a
 * new RhEscalaMembroEntity appended to the in-memory batch, and clears the member and dates for
 * the next entry. excluirEscalaSelecionada removes an entry, and salvarEscala persists the whole
 * batch. inicializarFiltros must run before carregarListaMembros and before any validation,
 * because these dereference filtro and filtroFuncionarioMembro.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaMembroEnum;
import br.com.ralronex.folha.enumerator.TrimestreEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;
import br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.type.elodate.EloDate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class EscalaMembroController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -2544447594156675114L;

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * The logged-in employee; its RhFuncionario supplies the entity id for filters and duty types,
     * and the identity for the regional lookup.
     */
    private RhFuncionarioWebEntity funcionarioWeb;
    /**
     * Form state bound to the view: entity, exercício, regional, trimestre, duty type, member and
     * dates; all validators read it.
     */
    private FiltroEscalaMembroVO filtro;
    /**
     * Member search filter whose regional list is overwritten from filtro on every
     * carregarListaMembros call.
     */
    private FiltroFuncionarioMembroVO filtroFuncionarioMembro;
    private List<AgrupamentoRegionalVO> listaAgrupamentoRegionalVO;
    private List<RhTipoEscalaEntity> listaTiposEscala;
    private List<RhFuncionarioVO> listaMembros;
    /**
     * Pending schedules held only in memory; only salvarEscala sends them to the facade.
     */
    private List<RhEscalaMembroEntity> listaEscalaMembro = new ArrayList<>();
    /**
     * Every TrimestreEnum constant in declaration order, offered as the quarter choices.
     */
    private List<TrimestreEnum> listaTrimestre = Arrays.asList(TrimestreEnum.values());

    public void iniciar() {
        funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        try {
            carregarListaAgrupamentoRegional();
            inicializarFiltros();
            limparListaEscalaMembro();
            carregarListaTiposEscalas();
            carregarListaMembros();
        } catch (BaseException e) {
            logger.error("Erro ao carregar as informações", e);
            ShowMessage.addErrorMessage("msg", "Erro ao carregar as informações");
        }
    }

    /**
     * Two facade calls: the first returns the IDs of groupings where the user is responsible, the
     * second resolves them to VOs; an empty result leaves filtro's default regional null.
     */
    private void carregarListaAgrupamentoRegional() throws BaseException {
        List<Long> listaIDAgrupamentoRegionalMembroResponsavel = SpringContext.getBean(FacadeRhEscalaMembro.class)
                .getListaIDAgrupamentoRegionalByfuncionarioResponsavel(funcionarioWeb.getRhFuncionario());

        listaAgrupamentoRegionalVO = SpringContext.getBean(FacadeRhEscalaMembro.class)
                .getListaAgrupamentoRegionalVOByListaID(listaIDAgrupamentoRegionalMembroResponsavel);
    }

    private void limparListaEscalaMembro() {
        listaEscalaMembro.clear();
    }

    /**
     * Public so the view can reload members after the regional changes; with no regional selected,
     * the singleton list holds one null element.
     */
    public void carregarListaMembros() throws BaseException {
        filtroFuncionarioMembro
                .setListaAgrupamentosRegionais(Collections.singletonList(filtro.getRegional()));

        listaMembros = SpringContext.getBean(FacadeRhFuncionario.class)
                .carregarMembrosByFiltroFuncionarioMembro(filtroFuncionarioMembro);
    }

    private void carregarListaTiposEscalas() throws BaseException {
        listaTiposEscala = SpringContext.getBean(FacadeRhEscalaMembro.class)
                .carregarTipoEscalas(funcionarioWeb.getRhFuncionario().getEntidade().getId());

        // The in-force filter runs only inside this method, so a directly set listaTiposEscala is
        // not filtered.
        filtrarTiposEscalaVigentes();
    }

    /**
     * Keeps only types whose isTipoEscalaVigente is true for today at midnight; a null or empty
     * list is left unchanged.
     */
    private void filtrarTiposEscalaVigentes() {
        if (!EloListUtils.safeIsEmpty(listaTiposEscala)) {
            listaTiposEscala = listaTiposEscala.stream()
                    .filter(p -> p.isTipoEscalaVigente(EloDateUtils.clearTime(new Date())))
                    .collect(Collectors.toList());
        }
    }

    /**
     * Defaults: the logged user's entity, the current calendar year as exercicio, and the first
     * regional, or none when the user answers for no regional.
     */
    public void inicializarFiltros() {
        filtro = FiltroEscalaMembroVO.builder()
                .entidade(funcionarioWeb.getRhFuncionario().getEntidade().getId())
                .exercicio(Long.valueOf(Calendar.getInstance().get(Calendar.YEAR)))
                .regional(EloListUtils.safeIsEmpty(listaAgrupamentoRegionalVO) ? null : listaAgrupamentoRegionalVO.get(0).getRegional())
                .build();

        filtroFuncionarioMembro = FiltroFuncionarioMembroVO.builder()
                .entidade(funcionarioWeb.getRhFuncionario().getEntidade().getId())
                .todosMembros(false)
                .build();
    }

    /**
     * Entity, duty type and regional are copied from filtro and left in place, so several members
     * can be added under the same settings; trimestre and exercício are used only for validation
     * and are not stored on the entity.
     */
    public void adicionarListaEscalaMembro() {
        try {
            validarDadosInsercaoListaEscala();

            RhEscalaMembroEntity escala = new RhEscalaMembroEntity();
            escala.setEntidade(filtro.getEntidade());
            escala.setMatricula(filtro.getFuncionario().getMatricula());
            escala.setNomeMembro(filtro.getFuncionario().getNome());
            escala.setDataInicio(filtro.getDataInicio());
            escala.setDataFim(filtro.getDataFim());
            // Creation and alteration dates record when the entry was added to the batch, not when
            // it is saved.
            escala.setDataCadastro(new Date());
            escala.setDataAlteracao(new Date());
            escala.setTipoEscala(filtro.getTipoEscala());
            escala.setSituacao(SituacaoEscalaMembroEnum.ESCALADO.getCodigo());
            escala.setRegional(filtro.getRegional());

            listaEscalaMembro.add(escala);

            filtro.setFuncionario(null);
            filtro.setDataInicio(null);
            filtro.setDataFim(null);
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
        }
    }

    /**
     * Checks run in this order and each throws on its first problem, so the user sees one message
     * at a time, starting with the duty type.
     */
    public void validarDadosInsercaoListaEscala() throws ValidacaoException {
        validarTipoEscalaInformado();
        validarRegionalInformada();
        validarTrimestreExercicioInformado();
        validarMembroInformado();
        validarDatasInformadas();
    }

    private void validarRegionalInformada() throws ValidacaoException {
        if (Objects.isNull(filtro.getRegional())) {
            throw new ValidacaoException("Informe a regional");
        }
    }

    private void validarMembroInformado() throws ValidacaoException {
        if (Objects.isNull(filtro.getFuncionario())) {
            throw new ValidacaoException("Informe o membro");
        }

        // The overlap check runs only when both dates are present; a missing date is reported
        // later by validarDatasInformadas.
        if (Objects.nonNull(filtro.getDataInicio()) && Objects.nonNull(filtro.getDataFim())
                && listaEscalaMembro.stream().anyMatch(this::hasConflitoListaEscalaMembro)) {
            throw new ValidacaoException("Período informado em conflito com escala adicionada");
        }
    }

    private void validarDatasInformadas() throws ValidacaoException {
        if (Objects.isNull(filtro.getDataInicio())) {
            throw new ValidacaoException("Informe a data início");
        }

        if (Objects.isNull(filtro.getDataFim())) {
            throw new ValidacaoException("Informe a data fim");
        }

        if (EloDateUtils.isBeforeOnlyDate(filtro.getDataFim(), filtro.getDataInicio())) {
            throw new ValidacaoException("Data fim não pode ser menor que a data início");
        }

        // Only the start date must fall within the quarter; the end date is not checked against
        // it.
        if (!isDataDentroTrimestre(filtro.getDataInicio())) {
            throw new ValidacaoException(
                    "Data de Início informada para a Escala fora do intervalo de Datas do Trimestre selecionado");
        }
    }

    /**
     * Quarter bounds come from TrimestreEnum for the quarter number and exercício and are parsed
     * with EloDate.parseDate; returns false without a quarter or a positive exercício, though
     * validarTrimestreExercicioInformado rejects those earlier.
     */
    private boolean isDataDentroTrimestre(Date dataInicio) {
        if (Objects.nonNull(filtro.getTrimestre()) && EloNumberUtils.isBiggerThanZero(filtro.getExercicio())) {
            return EloDateUtils.isDateBetween(dataInicio,
                    EloDate.parseDate(TrimestreEnum.getDataInicioTrimestre(
                            filtro.getTrimestre().getNumeroTrimestre(), filtro.getExercicio())),
                    EloDate.parseDate(TrimestreEnum.getDataFimTrimestre(filtro.getTrimestre().getNumeroTrimestre(),
                            filtro.getExercicio())));
        }

        return false;
    }

    private void validarTrimestreExercicioInformado() throws ValidacaoException {
        if (Objects.isNull(filtro.getTrimestre())) {
            throw new ValidacaoException("Selecione o trimestre");
        }

        if (!EloNumberUtils.isBiggerThanZero(filtro.getExercicio())) {
            throw new ValidacaoException("Informe o exercício");
        }
    }

    private void validarTipoEscalaInformado() throws ValidacaoException {
        if (Objects.isNull(filtro.getTipoEscala())) {
            throw new ValidacaoException("Selecione o tipo do plantão");
        }
    }

    /**
     * Conflict means the same duty type code and overlapping dates once time is cleared; the
     * member is not compared, so different members also conflict. Example: against an entry for
     * 1–10 March, a new 5–12 March conflicts (5 before 10, 12 after 1), but 11–15 March does not.
     */
    private boolean hasConflitoListaEscalaMembro(RhEscalaMembroEntity em) {
        return em.getTipoEscala().getTipoEscala().equals(filtro.getTipoEscala().getTipoEscala())
                && EloDateUtils.isLess(EloDateUtils.clearTime(filtro.getDataInicio()),
                EloDateUtils.clearTime(em.getDataFim()))
                && EloDateUtils.isGreather(EloDateUtils.clearTime(filtro.getDataFim()),
                EloDateUtils.clearTime(em.getDataInicio()));
    }

    /**
     * Removes the first batch element equal to the given entity; nothing is persisted here.
     */
    public void excluirEscalaSelecionada(RhEscalaMembroEntity escala) {
        listaEscalaMembro.remove(escala);
    }

    /**
     * On success the pending list is emptied right after the save, then the filters are reset,
     * including the regional back to the first one, and members are reloaded. If the save itself
     * fails the pending list is kept.
     */
    public void salvarEscala() {
        try {
            SpringContext.getBean(FacadeRhEscalaMembro.class).salvarListaEscalas(listaEscalaMembro);
            limparListaEscalaMembro();

            inicializarFiltros();
            carregarListaMembros();

            ShowMessage.addInfoMessage("msg", "Escala salva com sucesso");
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
        } catch (BaseException e) {
            // Only the exception message is logged, without its stack trace.
            logger.error(e.getMessage());
            ShowMessage.addErrorMessage("msg", "Erro ao salvar a escala");
        }
    }

    /**
     * True once the batch holds at least one entry, including when it has not yet been saved.
     */
    public boolean hasMembroEscalado() {
        return !EloListUtils.safeIsEmpty(listaEscalaMembro);
    }

    /***************************************************************
     * Getters e setters
     **************************************************************/
    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return authenticationProviderAise;
    }

    public RhFuncionarioWebEntity getFuncionarioWeb() {
        return funcionarioWeb;
    }

    public FiltroEscalaMembroVO getFiltro() {
        return filtro;
    }

    public FiltroFuncionarioMembroVO getFiltroFuncionarioMembro() {
        return filtroFuncionarioMembro;
    }

    public List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVO() {
        return listaAgrupamentoRegionalVO;
    }

    public List<RhTipoEscalaEntity> getListaTiposEscala() {
        return listaTiposEscala;
    }

    public List<RhFuncionarioVO> getListaMembros() {
        return listaMembros;
    }

    public List<RhEscalaMembroEntity> getListaEscalaMembro() {
        return listaEscalaMembro;
    }

    public List<TrimestreEnum> getListaTrimestre() {
        return listaTrimestre;
    }

    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }

    public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
        this.funcionarioWeb = funcionarioWeb;
    }

    public void setFiltro(FiltroEscalaMembroVO filtro) {
        this.filtro = filtro;
    }

    public void setFiltroFuncionarioMembro(FiltroFuncionarioMembroVO filtroFuncionarioMembro) {
        this.filtroFuncionarioMembro = filtroFuncionarioMembro;
    }

    public void setListaAgrupamentoRegionalVO(List<AgrupamentoRegionalVO> listaAgrupamentoRegionalVO) {
        this.listaAgrupamentoRegionalVO = listaAgrupamentoRegionalVO;
    }

    public void setListaTiposEscala(List<RhTipoEscalaEntity> listaTiposEscala) {
        this.listaTiposEscala = listaTiposEscala;
    }

    public void setListaMembros(List<RhFuncionarioVO> listaMembros) {
        this.listaMembros = listaMembros;
    }

    public void setListaEscalaMembro(List<RhEscalaMembroEntity> listaEscalaMembro) {
        this.listaEscalaMembro = listaEscalaMembro;
    }

    public void setListaTrimestre(List<TrimestreEnum> listaTrimestre) {
        this.listaTrimestre = listaTrimestre;
    }
}

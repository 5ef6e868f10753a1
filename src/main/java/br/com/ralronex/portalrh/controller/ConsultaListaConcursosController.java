/*
 * Lists public-contest concursos for the pre-registered candidate held in the session and lets
 * them view details, download edital files and sign up for a cargo. iniciar loads every concurso
 * once, sorted newest first, and splits it into two lists: those open for sign-up today and all
 * the rest. visualizarDetalhes fixes concursoSelecionado, and the later steps read it: cargo, file
 * and existing-inscription loading, prepararInscricao and salvarInscricao. Sign-up is a two-step
 * exchange: prepararInscricao builds a draft concursoInscrito that the dialog fills in, then
 * salvarInscricao validates it, saves it and records a pending fee.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoDataEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoEntity;
import br.com.ralronex.folha.domain.RhPagamentoTaxaConcursoInscritoEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.folha.enumerator.FaseConcursoEnum;
import br.com.ralronex.folha.enumerator.SituacaoInscritoConcursoEnum;
import br.com.ralronex.folha.enumerator.SituacaoPagamentoTaxaConcursoInscritoEnum;
import br.com.ralronex.folha.enumerator.TipoDataConcurso;
import br.com.ralronex.folha.enumerator.TipoProcessoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeConcurso;
import br.com.ralronex.portalrh.facade.FacadeConcursoInterno;
import br.com.ralronex.portalrh.facade.FacadePagamentoTaxaConcurso;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.type.elodate.EloDate;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class ConsultaListaConcursosController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Full concurso list, sorted by opening date descending; the other two concurso lists are
     * filtered from it and keep that order.
     */
    private List<RhConcursoEntity> listaConcursos = new ArrayList<>();
    private List<RhConcursoEntity> listaConcursoInscricaoAberta = new ArrayList<>();
    private List<RhConcursoEntity> listaDemaisConcursos = new ArrayList<>();
    private List<CargoConcursoVO> listaCargosConcursoSelecionado = new ArrayList<>();
    private List<ConcursoEditalVO> listaArquivosConcursoSelecionado = new ArrayList<>();
    private List<RhConcursoInscritosEntity> listaInscricoesExistentesConcursoSelecionado = new ArrayList<>();
    private RhPreCadastroInscritoConcursoEntity inscritoConcurso;
    /**
     * Set once when the bean is created, so "today" for the sign-up window check is the moment the
     * flow started, not the moment of each request.
     */
    private Date dataAtual = new Date();
    private RhConcursoEntity concursoSelecionado;
    /**
     * Passed in by the view when opening details; this class only stores it and does not recompute
     * it.
     */
    private Boolean permiteInscricao;
    private CargoConcursoVO cargoInscricao;
    /**
     * Draft inscription built by criarInscricao and bound to the dialog; after saving it holds the
     * instance returned by the facade.
     */
    private RhConcursoInscritosEntity concursoInscrito;

    /**
     * Order matters: the candidate must be read from the session before anything uses
     * inscritoConcurso, and both filtered lists need listaConcursos already loaded.
     */
    public void iniciar() {
        carregarInscritoConcurso();
        carregarListaConcursos();
        carregarListaConcursoInscricaoAberta();
        carregarListaDemaisConcursos();
    }

    /**
     * Only CONCURSO_PUBLICO processes are fetched. On BaseException the error is only logged and
     * listaConcursos keeps its previous value, initially an empty list.
     */
    private void carregarListaConcursos() {
        try {
            FiltroConcurso filtroConcurso = new FiltroConcurso();
            filtroConcurso.setTipoProcesso(TipoProcessoEnum.CONCURSO_PUBLICO);
            listaConcursos = SpringContext.getBean(FacadeConcurso.class).carregarConcursos(filtroConcurso);
            if (!EloListUtils.safeIsEmpty(listaConcursos)) {
                listaConcursos.sort(Comparator.comparing(RhConcursoEntity::getDataAbertura).reversed());
            }
        } catch (BaseException e) {
            logger.error("Erro carregar os concursos", e);
        }
    }

    /**
     * True only when the concurso is in the INSCRICAO phase and today, with its time part cleared,
     * falls in at least one of its INSCRICAO-type date windows. For example, a concurso in that
     * phase with windows from day 1 to day 5 and from day 10 to day 20 is open on day 12, because
     * the loop returns on the second window. It is closed on day 7, because neither window
     * contains that day.
     */
    private Boolean isConcursoInscricaoPermitida(RhConcursoEntity concurso) {
        if (concurso.getFase().equals(FaseConcursoEnum.INSCRICAO.getSigla())) {
            List<RhConcursoDataEntity> listaDatasInscricao = concurso.getDatas().stream().filter(p -> p.getTipo().equals(
                    TipoDataConcurso.INSCRICAO.getCodigo())).collect(Collectors.toList());
            if (!EloListUtils.safeIsEmpty(listaDatasInscricao)) {
                for (RhConcursoDataEntity dataInscricao : listaDatasInscricao) {
                    // Clearing the time lets the current day be compared with the date-only start
                    // and end values, whatever hour the flow started.
                    if (EloDateUtils.isDateBetween(EloDateUtils.clearTime(dataAtual), EloDate.parseDate(
                            dataInscricao.getDataInicio()), EloDate.parseDate(dataInscricao.getDataFim()))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * If listaConcursos is empty, this list keeps its initial empty value.
     */
    private void carregarListaConcursoInscricaoAberta() {
        if (!EloListUtils.safeIsEmpty(listaConcursos)) {
            listaConcursoInscricaoAberta = listaConcursos.stream().filter(this::isConcursoInscricaoPermitida).collect(
                    Collectors.toList());
        }
    }

    /**
     * Uses the negated predicate of carregarListaConcursoInscricaoAberta, so each concurso lands
     * in exactly one of the two lists.
     */
    private void carregarListaDemaisConcursos() {
        if (!EloListUtils.safeIsEmpty(listaConcursos)) {
            listaDemaisConcursos = listaConcursos.stream().filter(
                    p -> !isConcursoInscricaoPermitida(p)).collect(Collectors.toList());
        }
    }

    /**
     * Returns the navigation key for the details page. Fields are assigned before loading, so
     * after a failure concursoSelecionado already points to the new concurso while some lists may
     * still hold the previous one's data. In that case it returns an empty outcome and shows an
     * error message.
     */
    public String visualizarDetalhes(RhConcursoEntity concurso, Boolean permiteInscricao) {
        try {
            concursoSelecionado = concurso;
            this.permiteInscricao = permiteInscricao;
            carregarListaCargosConcursoSelecionado();
            carregarListaArquivosConcursoSelecionado();
            carregarListaInscricoesExistentesConcursoSelecionado();

            return "toConsultaDetalhesConcurso";
        } catch (BaseException e) {
            ShowMessage.mostrarErro("msg", "Erro ao carregar as informações do concurso");
            logger.error("Erro ao carregar as informações do concurso", e);

            return "";
        }
    }

    public Boolean renderizarPanelDescricaoGeralConcurso() {
        return !EloStringUtils.isEmpty(concursoSelecionado.getDescricao());
    }

    /**
     * Cargos are sorted alphabetically by their description.
     */
    public void carregarListaCargosConcursoSelecionado() throws BaseException {
        listaCargosConcursoSelecionado = SpringContext.getBean(FacadeConcurso.class).carregarCargos(
                concursoSelecionado);
        if (!EloListUtils.safeIsEmpty(listaCargosConcursoSelecionado)) {
            listaCargosConcursoSelecionado.sort(Comparator.comparing(CargoConcursoVO::getDescricaoCargo));
        }
    }

    /**
     * Empties the previous concurso's files first, so a concurso without editais shows an empty
     * list rather than stale entries.
     */
    private void carregarListaArquivosConcursoSelecionado() throws BaseException {
        if (!EloListUtils.safeIsEmpty(listaArquivosConcursoSelecionado)) {
            listaArquivosConcursoSelecionado.clear();
        }

        // The facade is queried with a ConcursoVO holding the entity id, exercicio and concurso
        // number from the selected concurso's composite key.
        ConcursoVO concursoVO = new ConcursoVO();
        concursoVO.setEntidade(concursoSelecionado.getId().getEntidade().getId());
        concursoVO.setExercicio(concursoSelecionado.getId().getExercicio());
        concursoVO.setConcurso(concursoSelecionado.getId().getConcurso());

        concursoVO = SpringContext.getBean(FacadeConcurso.class).carregarEditais(concursoVO);
        if (!EloListUtils.safeIsEmpty(concursoVO.getEditais())) {
            // Only editais that have a file path are kept, since the path is also used as the
            // download name.
            listaArquivosConcursoSelecionado = concursoVO.getEditais().stream().filter(
                    p -> !EloStringUtils.isEmpty(p.getPathArquivo())).collect(Collectors.toList());
        }

        if (!EloListUtils.safeIsEmpty(listaArquivosConcursoSelecionado)) {
            // Newest edital first.
            listaArquivosConcursoSelecionado.sort(Comparator.comparing(ConcursoEditalVO::getData).reversed());
        }

    }

    /**
     * Returns null when the file cannot be obtained, after showing an error message. A null byte
     * array is turned into a ValidacaoException whose message names the concurso number and
     * exercicio.
     */
    public StreamedContent downloadEditalArquivo(ConcursoEditalVO edital) {
        StreamedContent file = null;

        try {
            byte[] arquivo = SpringContext.getBean(FacadeConcursoInterno.class).downloadArquivo(edital);
            if (Objects.isNull(arquivo)) {
                throw new ValidacaoException(String.format("Arquivo associado ao concurso %d/%d está inválido.", edital.getConcurso().getNumero(),
                                                           edital.getConcurso().getExercicio()));
            }
            InputStream stream = new ByteArrayInputStream(arquivo);
            // The supplier is cast to an intersection with Serializable so the content can live in
            // the serializable flow-scoped bean. Every call returns the same ByteArrayInputStream.
            file = DefaultStreamedContent.builder()
                    .stream((SerializableSupplier & Serializable) () -> stream)
                    .name(edital.getPathArquivo())
                    .build();
        } catch (BaseException e) {
            ShowMessage.mostrarErro("msg", "Erro no download do arquivo");
            logger.error(e.getMessage(), e);
        }

        return file;
    }

    /**
     * Reads the "usuario" session attribute as the pre-registered candidate; criarInscricao and
     * the inscription lookup both depend on it.
     */
    private void carregarInscritoConcurso() {
        inscritoConcurso = (RhPreCadastroInscritoConcursoEntity) FacesUtil.getSession("usuario");
    }

    /**
     * Needs visualizarDetalhes to have run first, because criarInscricao reads
     * concursoSelecionado.
     */
    public void prepararInscricao(CargoConcursoVO cargoInscricao) {
        this.cargoInscricao = cargoInscricao;
        criarInscricao();
    }

    public Boolean renderizarInformacaoVagas(Long vagas) {
        return EloNumberUtils.isBiggerThanZero(vagas);
    }

    /**
     * Validation runs before anything is saved. A validation failure leaves the dialog open with
     * its messages inside it. Any other exception closes the dialog and reports on the main form.
     */
    public void salvarInscricao() {
        try {
            validarInformacoesInscricao();
            // The inscription is saved before the fee record because the fee entity references
            // concursoInscrito, which holds the saved instance after this call.
            salvarInscricaoConcurso();
            gerarPendenciaPagamentoTaxa();
            fecharDialogInscricaoConcursoConsultado();

            ShowMessage.addInfoMessage("msgFormPrincipal", "Inscrição Realizada com Sucesso");

        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msgDialogInscricao", ve.getMensagens());
        } catch (Exception e) {
            fecharDialogInscricaoConcursoConsultado();
            ShowMessage.addErrorMessage("msgFormPrincipal", "Erro ao processar a inscrição");
            logger.error("Erro ao processar a inscrição", e);
        }
    }

    private void fecharDialogInscricaoConcursoConsultado() {
        FacesUtil.execute("PF('dialogInscricaoConcursoConsultado').hide()");
    }

    /**
     * Appending the saved inscription makes possuiInscricaoNoCargo report the cargo as taken
     * without reloading from the facade.
     */
    private void salvarInscricaoConcurso() throws Exception {
        concursoInscrito = SpringContext.getBean(FacadeConcurso.class).inscrever(
                concursoInscrito);
        listaInscricoesExistentesConcursoSelecionado.add(concursoInscrito);
    }

    /**
     * Checks add messages to one ValidacaoException, so several problems can be reported together
     * when lancarException is called.
     */
    private void validarInformacoesInscricao() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();

        validarOpcaoInscricaoVagaEspecial(ve);

        ve.lancarException();
    }

    private void validarOpcaoInscricaoVagaEspecial(ValidacaoException ve) {
        if (EloStringUtils.isEmpty(concursoInscrito.getVagaEspecial())) {
            ve.adicionarMensagem("Informe a opção de inscrição em vaga especial");
        }
    }

    /**
     * Copies identity data from the session candidate and sets the situation to INSCRITO.
     * vagaEspecial is not set here; validarOpcaoInscricaoVagaEspecial rejects the save until the
     * dialog fills it.
     */
    private void criarInscricao() {
        concursoInscrito = RhConcursoInscritosEntity.builder()
                .situacao(SituacaoInscritoConcursoEnum.INSCRITO.getSigla())
                .concurso(concursoSelecionado)
                .preCadastroInscrito(inscritoConcurso)
                .cargo(cargoInscricao.getCargo())
                .cpf(inscritoConcurso.getCpf())
                .nome(inscritoConcurso.getNome())
                .dataNascimento(inscritoConcurso.getDataNascimento())
                .instrucao(inscritoConcurso.getGrauInstrucao())
                .sexo(inscritoConcurso.getSexo())
                .build();
    }

    /**
     * A pending payment is created only when the concurso has a fee configuration; otherwise
     * nothing is recorded. The amount comes from the chosen cargo, so each cargo can carry its own
     * fee. The registration date is the current time, not dataAtual.
     */
    private void gerarPendenciaPagamentoTaxa() throws BaseException {
        RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso = SpringContext.getBean(FacadePagamentoTaxaConcurso.class)
                .findPagamentoTaxaConcursoByConcurso(concursoSelecionado);
        if (Objects.nonNull(pagamentoTaxaConcurso)) {
            RhPagamentoTaxaConcursoInscritoEntity taxaInscrito =
                    RhPagamentoTaxaConcursoInscritoEntity.builder()
                            .pagamentoTaxaConcurso(pagamentoTaxaConcurso)
                            .inscrito(concursoInscrito)
                            .valorTaxa(cargoInscricao.getTaxaInscricao())
                            .situacao(SituacaoPagamentoTaxaConcursoInscritoEnum.EM_ABERTO.getSigla())
                            .dataCadastro(new Date())
                            .build();
            SpringContext.getBean(FacadePagamentoTaxaConcurso.class).salvarPagamentoTaxaConcursoInscrito(
                    taxaInscrito);
        }
    }

    private void carregarListaInscricoesExistentesConcursoSelecionado() throws BaseException {
        listaInscricoesExistentesConcursoSelecionado =
                SpringContext.getBean(FacadeConcurso.class).getInscricoesByPreCadastroInscritoAndConcurso(inscritoConcurso, concursoSelecionado);
    }

    /**
     * Cargos are compared with equals against each existing inscription's cargo. With no
     * inscriptions loaded the answer is false.
     */
    public Boolean possuiInscricaoNoCargo(CargoConcursoVO cargo) {
        if (!EloListUtils.safeIsEmpty(listaInscricoesExistentesConcursoSelecionado)) {
            return listaInscricoesExistentesConcursoSelecionado.stream().anyMatch(
                    p -> p.getCargo().equals(cargo.getCargo()));
        }
        return false;
    }

    /**
     * Getters e Setters
     */
    public List<RhConcursoEntity> getListaConcursos() {
        return listaConcursos;
    }

    public List<RhConcursoEntity> getListaConcursoInscricaoAberta() {
        return listaConcursoInscricaoAberta;
    }

    public List<RhConcursoEntity> getListaDemaisConcursos() {
        return listaDemaisConcursos;
    }

    public List<CargoConcursoVO> getListaCargosConcursoSelecionado() {
        return listaCargosConcursoSelecionado;
    }

    public List<ConcursoEditalVO> getListaArquivosConcursoSelecionado() {
        return listaArquivosConcursoSelecionado;
    }

    public List<RhConcursoInscritosEntity> getListaInscricoesExistentesConcursoSelecionado() {
        return listaInscricoesExistentesConcursoSelecionado;
    }

    public RhPreCadastroInscritoConcursoEntity getInscritoConcurso() {
        return inscritoConcurso;
    }

    public Date getDataAtual() {
        return dataAtual;
    }

    public RhConcursoEntity getConcursoSelecionado() {
        return concursoSelecionado;
    }

    public Boolean getPermiteInscricao() {
        return permiteInscricao;
    }

    public CargoConcursoVO getCargoInscricao() {
        return cargoInscricao;
    }

    public RhConcursoInscritosEntity getConcursoInscrito() {
        return concursoInscrito;
    }

    public void setListaConcursos(List<RhConcursoEntity> listaConcursos) {
        this.listaConcursos = listaConcursos;
    }

    public void setListaConcursoInscricaoAberta(List<RhConcursoEntity> listaConcursoInscricaoAberta) {
        this.listaConcursoInscricaoAberta = listaConcursoInscricaoAberta;
    }

    public void setListaDemaisConcursos(List<RhConcursoEntity> listaDemaisConcursos) {
        this.listaDemaisConcursos = listaDemaisConcursos;
    }

    public void setListaCargosConcursoSelecionado(List<CargoConcursoVO> listaCargosConcursoSelecionado) {
        this.listaCargosConcursoSelecionado = listaCargosConcursoSelecionado;
    }

    public void setListaArquivosConcursoSelecionado(List<ConcursoEditalVO> listaArquivosConcursoSelecionado) {
        this.listaArquivosConcursoSelecionado = listaArquivosConcursoSelecionado;
    }

    public void setListaInscricoesExistentesConcursoSelecionado(List<RhConcursoInscritosEntity> listaInscricoesExistentesConcursoSelecionado) {
        this.listaInscricoesExistentesConcursoSelecionado = listaInscricoesExistentesConcursoSelecionado;
    }

    public void setInscritoConcurso(RhPreCadastroInscritoConcursoEntity inscritoConcurso) {
        this.inscritoConcurso = inscritoConcurso;
    }

    public void setDataAtual(Date dataAtual) {
        this.dataAtual = dataAtual;
    }

    public void setConcursoSelecionado(RhConcursoEntity concursoSelecionado) {
        this.concursoSelecionado = concursoSelecionado;
    }

    public void setPermiteInscricao(Boolean permiteInscricao) {
        this.permiteInscricao = permiteInscricao;
    }

    public void setCargoInscricao(CargoConcursoVO cargoInscricao) {
        this.cargoInscricao = cargoInscricao;
    }

    public void setConcursoInscrito(RhConcursoInscritosEntity concursoInscrito) {
        this.concursoInscrito = concursoInscrito;
    }
}

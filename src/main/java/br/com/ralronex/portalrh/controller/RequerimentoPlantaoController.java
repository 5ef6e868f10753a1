/*
 * Session-scoped JSF controller through which the logged-in employee files a fruição request
 * against their plantão balance, or an indenização request. iniciar must run first: it loads the
 * logged-in user into funcionarioWeb, and almost every other method dereferences that field.
 * novoRequerimento then loads the balances, the member list and an empty request. adicionarMembro
 * and removerSubstituto edit the list of indicated substitutes. salvar, or
 * verificarIndicacaoSubstituto in front of it, validates the request and persists it through
 * FacadeRequerimentoPlantao. Both save paths compare against saldoDisponivel, which
 * buscarSaldoDisponivel picks from saldos by the selected tipoSolicitacao.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioPK;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhPlantaoIndenizaRequerimentoEntity;
import br.com.ralronex.folha.domain.RhPlantaoIndenizacaoEntity;
import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequerimentoPlantaoEnum;
import br.com.ralronex.folha.enumerator.TipoSolicitacaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;
import br.com.ralronex.portalrh.exception.RequisicaoException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequerimentoPlantao;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.faces.context.FacesContext;

import org.springframework.context.annotation.Scope;

/**
 * Session scope keeps every field alive across the user's requests, which is why novoRequerimento
 * explicitly clears the terms and the substitutes instead of relying on fresh instances.
 */
@EloController
@Scope("session")
public class RequerimentoPlantaoController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1L;

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * Logged-in user set by iniciar; until then the methods that read the contract, entity or
     * matricula through it fail with a NullPointerException.
     */
    private RhFuncionarioWebEntity funcionarioWeb;
    private RhPlantaoRequerimentoEntity requerimento;
    /**
     * Balance for the currently selected tipoSolicitacao; both validarQtdDiasFruicao and
     * validarQtdDiasIndenizacao compare against it.
     */
    private Long saldoDisponivel;
    private Long tipo;
    private RhEscalaMembroEntity escala;
    /**
     * All four termo flags must be true or salvar rejects the request.
     */
    private boolean termo1;
    private boolean termo2;
    private boolean termo3;
    private boolean termo4;
    /**
     * Starts as the "Sim" short text on each new request; while it stays "Sim", salvar demands at
     * least one indicated substitute.
     */
    private String informarSubstitutos;
    /**
     * Sigla of the request type; it selects the balance entry in buscarSaldoDisponivel and decides
     * the 2L/1L argument in salvarRequerimentoIndenizacao.
     */
    private String tipoSolicitacao;
    private RhPlantaoIndenizaRequerimentoEntity plantaoIndenizacao;
    private List<RhEscalaMembroEntity> escalas;
    private List<SaldoSolicitacaoVO> saldos = Lists.newArrayList();
    private List<RhFuncionarioVO> membros = Lists.newArrayList();
    private RhFuncionarioVO substituto;
    private Date inicioSubstituicao;
    private Date fimSubstituicao;
    /**
     * Substitutes accumulated for the request being edited; cleared by novoRequerimento, attached
     * to the request by salvar, and its emptiness picks the initial situação.
     */
    private List<RhPlantaoReqMembroSubstituicaoEntity> substitutosIndicados = Lists.newArrayList();
    private List<RhPlantaoRequerimentoEntity> requerimentos = Lists.newArrayList();
    private RhPlantaoIndenizacaoEntity indenizacao;
    /**
     * Day count of an indenização request; it is unboxed in validarQtdDiasIndenizacao, so it must
     * be set before saving.
     */
    private Long qtdDiasSolicitados;
    private String justificativa;
    /**
     * Outcome of the last salvar call, read by verificarIndicacaoSubstituto, because salvar's own
     * return value is discarded there.
     */
    private Boolean salvou = false;

    /**
     * Resets the type to fruição with a zero balance, and loads the user's existing requests. The
     * cast assumes the authentication provider returns a RhFuncionarioWebEntity.
     */
    public void iniciar() throws BaseException {
        this.tipoSolicitacao = TipoSolicitacaoEnum.FRUICAO.getSigla();
        this.saldoDisponivel = 0L;
        this.funcionarioWeb = (RhFuncionarioWebEntity) this.authenticationProviderAise.getUsuarioLogado();
        this.requerimentos = SpringContext.getBean(FacadeRequerimentoPlantao.class)
                .carregaRequerimentosMembro(this.funcionarioWeb.getRhFuncionario());
    }

    /**
     * carregarSaldos must run before buscarSaldoDisponivel, since the latter only filters the
     * saldos list loaded here. Returns the navigation outcome for the registration page.
     */
    public String novoRequerimento() throws BaseException {
        limparTermos();
        carregarSaldos();
        this.informarSubstitutos = SimNaoEnum.getSimShortText();
        this.requerimento = new RhPlantaoRequerimentoEntity();
        this.requerimento.setEntidade(this.funcionarioWeb.getContrato().getEntidade().getId());
        this.requerimento.setMatricula(this.funcionarioWeb.getRhFuncionario());
        carregarListaMembros();
        this.substitutosIndicados.clear();
        buscarSaldoDisponivel();
        return "toCadastroRequerimento";
    }

    /**
     * Adds one to the daysBetween result so the count includes both the start and end day; a
     * result of 4 becomes a quantity of 5. Both dates must be set.
     */
    public void atualizarQtdDias() {
        this.requerimento.setQtdeDias(
                EloDateUtils.daysBetween(this.requerimento.getDataInicio(), this.requerimento.getDataFim()) + 1L);
    }

    /**
     * Inverse of atualizarQtdDias: a quantity of 5 sets the end to start plus 4 days. The end date
     * is cleared first, so a null quantity leaves no stale end date behind.
     */
    public void atualizarDataFim() {
        this.requerimento.setDataFim(null);
        if (Objects.nonNull(this.requerimento.getQtdeDias())) {
            this.requerimento.setDataFim(EloDateUtils.addDay(this.requerimento.getDataInicio(),
                    this.requerimento.getQtdeDias().intValue() - 1));
        }
    }

    /**
     * Validators run in a fixed order and the first one that raises stops the save, so only that
     * group's messages are shown. On any failure salvou stays false and the empty outcome keeps
     * the current view. The status dialog is hidden on every path, including after the catch
     * blocks.
     */
    public String salvar() {
        this.salvou = false;
        try {
            validarTermos();
            validarSubstitutoInformado();
            validarQtdDiasFruicao();
            validarInicioFruicao();
            this.requerimento.setDataRequerimento(new Date());
            this.requerimento.setDataAlteracao(new Date());
            this.requerimento.setDataCadastro(new Date());
            // Request type code stored on every request saved here; the indenização path uses its
            // own entity and facade method.
            this.requerimento.setTipoDebito("F");
            // Must come after validarSubstitutoInformado, because the situação depends on the
            // substitute list that check accepted.
            this.requerimento.setSituacao(getSituacaoNovoRequerimentoFruicao());
            this.requerimento.setSubstitutos(this.substitutosIndicados);
            SpringContext.getBean(FacadeRequerimentoPlantao.class).salvarRequerimento(this.requerimento);
            ShowMessage.addInfoMessage("msgConsultaRequerimento", "Requerimento salvo com sucesso.");
            FacesUtil.execute("PF('statusDialog').hide()");
            this.salvou = true;
            return "toRequerimentoPlantao";
        } catch (ValidacaoException ve) {
            FacesUtil.execute("PF('statusDialog').hide()");
            ShowMessage.mostrarErrosValidacao("mensagem", ve.getMensagens());
        } catch (RequisicaoException re) {
            FacesUtil.execute("PF('statusDialog').hide()");
            ShowMessage.mostrarErro("mensagem", re.getMessage());
        } catch (BaseException ex) {
            FacesUtil.execute("PF('statusDialog').hide()");
            ShowMessage.mostrarErro("mensagem", "Erro ao salvar o requerimento");
        }
        FacesUtil.execute("PF('statusDialog').hide()");
        return "";
    }

    /**
     * An empty or null list gives SOLICITADO; one or more indicated substitutes gives
     * AGUARDANDO_VALIDACAO_SUBSTITUTO.
     */
    private Long getSituacaoNovoRequerimentoFruicao() {
        return EloListUtils.safeIsEmpty(this.substitutosIndicados)
                ? SituacaoRequerimentoPlantaoEnum.SOLICITADO.getCodigo()
                : SituacaoRequerimentoPlantaoEnum.AGUARDANDO_VALIDACAO_SUBSTITUTO.getCodigo();
    }

    /**
     * A message is added only when any term is unchecked. lancarException is called in every case
     * and decides whether to raise, which is the pattern all validar methods here follow.
     */
    private void validarTermos() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (!this.termo1 || !this.termo2 || !this.termo3 || !this.termo4)
            ve.adicionarMensagem("Não foram aceitos os termos.");
        ve.lancarException();
    }

    /**
     * Takes the saldo of the first entry whose tipoSolicitacao equals the selected sigla; if that
     * entry holds 10, saldoDisponivel becomes 10. With no match, or an empty list, it becomes 0.
     * Changing the type through the setter does not recompute this, so this method must be called
     * again.
     */
    public void buscarSaldoDisponivel() {
        FacesUtil.execute("PF('statusDialog').show()");
        this.saldoDisponivel = this.saldos.stream()
                .filter(s -> s.getTipoSolicitacao().equals(this.tipoSolicitacao))
                .findFirst()
                .map(SaldoSolicitacaoVO::getSaldo)
                .orElse(0L);
        FacesUtil.execute("PF('statusDialog').hide()");
    }

    /**
     * On a facade error the assignment is skipped and saldos keeps whatever list it held before,
     * so the balance may come from an earlier load. The error is shown to the user and logged.
     */
    private void carregarSaldos() {
        try {
            this.saldos = SpringContext.getBean(FacadeRequerimentoPlantao.class).buscarSaldoDisponivel(
                    this.funcionarioWeb.getRhFuncionario().getId().getEntidade().getId(),
                    this.funcionarioWeb.getRhFuncionario().getId().getMatricula());
        } catch (BaseException e) {
            ShowMessage.mostrarErro("mensagem", "Erro ao consultar o saldo disponível");
            logger.error("Erro saldo disponivel", e);
        }
    }

    /**
     * Loads every member of the user's entity as substitute candidates. On failure the previous
     * list is kept and the error is only logged, with no message to the user.
     */
    public void carregarListaMembros() {
        FiltroFuncionarioMembroVO filtro = new FiltroFuncionarioMembroVO();
        filtro.setEntidade(this.funcionarioWeb.getContrato().getEntidade().getId());
        filtro.setTodosMembros(true);
        try {
            this.membros = SpringContext
                    .getBean(FacadeRhFuncionario.class).carregarMembrosByFiltroFuncionarioMembro(filtro);
        } catch (BaseException e) {
            logger.error(e);
        }
    }

    /**
     * Builds one substitute entry linked to the current request. Its day count includes both ends,
     * like atualizarQtdDias. The entry is appended without a duplicate check. substituto must be
     * selected, or reading its matricula fails. The input fields are cleared only after a
     * successful add, so rejected values stay on screen for correction.
     */
    public void adicionarMembro() {
        try {
            validarDataSubstituicao();
            RhPlantaoReqMembroSubstituicaoEntity substitutoIndicado = new RhPlantaoReqMembroSubstituicaoEntity();
            substitutoIndicado.setEntidade(this.funcionarioWeb.getContrato().getEntidade().getId());
            substitutoIndicado.setMembro(criarFuncionario(this.substituto.getMatricula()));
            substitutoIndicado.setNome(this.substituto.getNome());
            substitutoIndicado.setDataInicio(this.inicioSubstituicao);
            substitutoIndicado.setDataFim(this.fimSubstituicao);
            substitutoIndicado.setQtdeDias(new Long(
                    EloDateUtils.daysBetween(this.inicioSubstituicao, this.fimSubstituicao) + 1));
            substitutoIndicado.setDataCadastro(new Date());
            substitutoIndicado.setDataAlteracao(new Date());
            substitutoIndicado.setRequerimento(this.requerimento);
            this.substitutosIndicados.add(substitutoIndicado);
            limparCamposSubstituto();
        } catch (ValidacaoException e) {
            ShowMessage.mostrarErrosValidacao("mensagem", e.getMensagens());
        }
    }

    /**
     * Clears the selection and period so the next substitute starts from empty fields.
     */
    private void limparCamposSubstituto() {
        this.substituto = null;
        this.inicioSubstituicao = null;
        this.fimSubstituicao = null;
    }

    /**
     * Skipped entirely when no start date is given. Otherwise fimSubstituicao must also be set,
     * and the period must lie inside the request: for a request running 10 to 20, a substitution
     * from 8 to 12 or from 15 to 22 is rejected, as is an end before the start.
     */
    private void validarDataSubstituicao() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (Objects.nonNull(this.inicioSubstituicao)
                && (this.inicioSubstituicao.before(this.requerimento.getDataInicio())
                || this.fimSubstituicao.after(this.requerimento.getDataFim())
                || this.fimSubstituicao.before(this.inicioSubstituicao))) {
            ve.adicionarMensagem("Período de informado, fora do intervalo de fruição");
        }
        ve.lancarException();
    }

    /**
     * Raises only when substitutes are required ("Sim") and none were added.
     */
    private void validarSubstitutoInformado() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (SimNaoEnum.equalSim(this.informarSubstitutos)
                && EloListUtils.safeIsEmpty(this.substitutosIndicados)) {
            ve.adicionarMensagem("Nenhum substituto indicado.");
        }
        ve.lancarException();
    }

    /**
     * A null quantity passes. With a balance of 10, a request of 12 days fails while exactly 10
     * passes.
     */
    private void validarQtdDiasFruicao() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (Objects.nonNull(this.requerimento.getQtdeDias())
                && this.requerimento.getQtdeDias() > this.saldoDisponivel) {
            ve.adicionarMensagem("Quantidade de dias solicitadas superior ao saldo disponível");
        }
        ve.lancarException();
    }

    /**
     * The start date may be at most 30 days after the current moment, and the message shows that
     * limit date. The request's start date must be set, or after() fails.
     */
    private void validarInicioFruicao() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (this.requerimento.getDataInicio().after(EloDateUtils.addDay(new Date(), 30))) {
            ve.adicionarMensagem("A data de início deve ser até "
                    + UtilsController.formatarData(EloDateUtils.addDay(new Date(), 30)));
        }
        ve.lancarException();
    }

    /**
     * Both the requested and the granted balance are set to the same qtdDiasSolicitados, and the
     * computed value starts at zero.
     */
    private void criarRequerimentoIndenizacao() {
        this.plantaoIndenizacao = new RhPlantaoIndenizaRequerimentoEntity();
        this.plantaoIndenizacao.setEntidade(this.funcionarioWeb.getContrato().getEntidade().getId());
        this.plantaoIndenizacao.setMatricula(this.funcionarioWeb.getRhFuncionario().getId().getMatricula());
        this.plantaoIndenizacao.setDataSolicitacao(new Date());
        this.plantaoIndenizacao.setSaldoSolicitado(this.qtdDiasSolicitados);
        this.plantaoIndenizacao.setSaldoConcedido(this.qtdDiasSolicitados);
        this.plantaoIndenizacao.setDataCadastro(new Date());
        this.plantaoIndenizacao.setDataAlteracao(new Date());
        this.plantaoIndenizacao.setValorApurado(0D);
    }

    /**
     * Validation runs before the entity is built, so a rejected request leaves plantaoIndenizacao
     * untouched. The last argument is 2L only when the selected type's sigla equals INDENIZACAO's,
     * otherwise 1L. Facade errors are shown with their own message and logged.
     */
    public String salvarRequerimentoIndenizacao() {
        try {
            validarQtdDiasIndenizacao();
            criarRequerimentoIndenizacao();
            SpringContext.getBean(FacadeRequerimentoPlantao.class).salvarRequerimentoIndenizacao(
                    this.plantaoIndenizacao,
                    this.funcionarioWeb.getRhFuncionario().getId().getMatricula(),
                    this.tipoSolicitacao.equals(TipoSolicitacaoEnum.INDENIZACAO.getSigla()) ? 2L : 1L);
            ShowMessage.addInfoMessage("msgConsultaRequerimento", "Requerimento salvo com sucesso.");
            return "toRequerimentoPlantao";
        } catch (ValidacaoException e) {
            ShowMessage.mostrarErrosValidacao("mensagem", e.getMensagens());
        } catch (BaseException ex) {
            ShowMessage.addErrorMessage("mensagem", ex.getMessage());
            logger.error(ex);
        }
        return "";
    }

    /**
     * Equality passes: 10 requested against a balance of 10 is accepted.
     */
    private void validarQtdDiasIndenizacao() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        if (this.qtdDiasSolicitados > this.saldoDisponivel) {
            ve.adicionarMensagem("Quantidade de dias solicitados maior que o saldo");
        }
        ve.lancarException();
    }

    /**
     * Builds a key-only employee, with just the entity and matricula in its primary key, so the
     * substitute entry can reference the member without loading it.
     */
    private RhFuncionarioEntity criarFuncionario(Long matricula) {
        RhFuncionarioPK pk = new RhFuncionarioPK();
        RhFuncionarioEntity funcionario = new RhFuncionarioEntity();
        pk.setEntidade(this.funcionarioWeb.getContrato().getEntidade());
        pk.setMatricula(matricula);
        funcionario.setId(pk);
        return funcionario;
    }

    /**
     * Relies on the entity's equals; when several equal entries exist, remove drops only the
     * first.
     */
    public void removerSubstituto(RhPlantaoReqMembroSubstituicaoEntity substituto) {
        if (this.substitutosIndicados.contains(substituto)) {
            this.substitutosIndicados.remove(substituto);
        }
    }

    /**
     * If daysBetween from now to the request start is below 10 and no substitute was indicated,
     * the alert dialog opens and the page stays. Otherwise salvar runs and navigation happens only
     * when salvou shows it succeeded.
     */
    public String verificarIndicacaoSubstituto() {
        if (EloDateUtils.daysBetween(new Date(), this.requerimento.getDataInicio()) < 10
                && EloListUtils.safeIsEmpty(this.substitutosIndicados)) {
            FacesUtil.execute("PF('alertaSubstitutoDialog').show()");
        } else {
            salvar();
            if (this.salvou) {
                return "toRequerimentoPlantao";
            }
        }
        return "";
    }

    /**
     * Called by novoRequerimento so acceptance from an earlier request in the same session does
     * not carry over.
     */
    private void limparTermos() {
        this.termo1 = false;
        this.termo2 = false;
        this.termo3 = false;
        this.termo4 = false;
    }

    public Boolean hasSubstitutoInformado() {
        return !EloListUtils.safeIsEmpty(this.substitutosIndicados);
    }

    /**
     * True only when the submitted request includes the parameter named after the save button's
     * client id, that is, when that button triggered the submit.
     */
    public Boolean salvandoRequerimentoFruicao() {
        FacesContext fc = FacesContext.getCurrentInstance();
        Map<String, String> params = fc.getExternalContext().getRequestParameterMap();
        return Objects.nonNull(params.get("formNovoRequerimento:btnSalvarRequerimentoFruicao"));
    }

    /**
     * Same check as salvandoRequerimentoFruicao, but for the add-member button's client id.
     */
    public Boolean adicionandoSubstituto() {
        FacesContext fc = FacesContext.getCurrentInstance();
        Map<String, String> params = fc.getExternalContext().getRequestParameterMap();
        return Objects.nonNull(params.get("formNovoRequerimento:btnAdicionarMembro"));
    }

    public AuthenticationProviderAise getAuthenticationProviderAise() {
        return this.authenticationProviderAise;
    }

    public RhFuncionarioWebEntity getFuncionarioWeb() {
        return this.funcionarioWeb;
    }

    public RhPlantaoRequerimentoEntity getRequerimento() {
        return this.requerimento;
    }

    public Long getSaldoDisponivel() {
        return this.saldoDisponivel;
    }

    public Long getTipo() {
        return this.tipo;
    }

    public RhEscalaMembroEntity getEscala() {
        return this.escala;
    }

    public boolean isTermo1() {
        return this.termo1;
    }

    public boolean isTermo2() {
        return this.termo2;
    }

    public boolean isTermo3() {
        return this.termo3;
    }

    public boolean isTermo4() {
        return this.termo4;
    }

    public String getInformarSubstitutos() {
        return this.informarSubstitutos;
    }

    public String getTipoSolicitacao() {
        return this.tipoSolicitacao;
    }

    public RhPlantaoIndenizaRequerimentoEntity getPlantaoIndenizacao() {
        return this.plantaoIndenizacao;
    }

    public List<RhEscalaMembroEntity> getEscalas() {
        return this.escalas;
    }

    public List<SaldoSolicitacaoVO> getSaldos() {
        return this.saldos;
    }

    public List<RhFuncionarioVO> getMembros() {
        return this.membros;
    }

    public RhFuncionarioVO getSubstituto() {
        return this.substituto;
    }

    public Date getInicioSubstituicao() {
        return this.inicioSubstituicao;
    }

    public Date getFimSubstituicao() {
        return this.fimSubstituicao;
    }

    public List<RhPlantaoReqMembroSubstituicaoEntity> getSubstitutosIndicados() {
        return this.substitutosIndicados;
    }

    public List<RhPlantaoRequerimentoEntity> getRequerimentos() {
        return this.requerimentos;
    }

    public RhPlantaoIndenizacaoEntity getIndenizacao() {
        return this.indenizacao;
    }

    public Long getQtdDiasSolicitados() {
        return this.qtdDiasSolicitados;
    }

    public String getJustificativa() {
        return this.justificativa;
    }

    /**
     * Reflects only the most recent salvar call; it is reset to false at the start of each call.
     */
    public Boolean getSalvou() {
        return this.salvou;
    }

    public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
        this.authenticationProviderAise = authenticationProviderAise;
    }

    public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
        this.funcionarioWeb = funcionarioWeb;
    }

    public void setRequerimento(RhPlantaoRequerimentoEntity requerimento) {
        this.requerimento = requerimento;
    }

    public void setSaldoDisponivel(Long saldoDisponivel) {
        this.saldoDisponivel = saldoDisponivel;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public void setEscala(RhEscalaMembroEntity escala) {
        this.escala = escala;
    }

    public void setTermo1(boolean termo1) {
        this.termo1 = termo1;
    }

    public void setTermo2(boolean termo2) {
        this.termo2 = termo2;
    }

    public void setTermo3(boolean termo3) {
        this.termo3 = termo3;
    }

    public void setTermo4(boolean termo4) {
        this.termo4 = termo4;
    }

    public void setInformarSubstitutos(String informarSubstitutos) {
        this.informarSubstitutos = informarSubstitutos;
    }

    /**
     * Only stores the sigla; saldoDisponivel changes only when buscarSaldoDisponivel runs
     * afterwards.
     */
    public void setTipoSolicitacao(String tipoSolicitacao) {
        this.tipoSolicitacao = tipoSolicitacao;
    }

    public void setPlantaoIndenizacao(RhPlantaoIndenizaRequerimentoEntity plantaoIndenizacao) {
        this.plantaoIndenizacao = plantaoIndenizacao;
    }

    public void setEscalas(List<RhEscalaMembroEntity> escalas) {
        this.escalas = escalas;
    }

    public void setSaldos(List<SaldoSolicitacaoVO> saldos) {
        this.saldos = saldos;
    }

    public void setMembros(List<RhFuncionarioVO> membros) {
        this.membros = membros;
    }

    public void setSubstituto(RhFuncionarioVO substituto) {
        this.substituto = substituto;
    }

    public void setInicioSubstituicao(Date inicioSubstituicao) {
        this.inicioSubstituicao = inicioSubstituicao;
    }

    public void setFimSubstituicao(Date fimSubstituicao) {
        this.fimSubstituicao = fimSubstituicao;
    }

    /**
     * The list set here is the one salvar attaches to the request and that
     * getSituacaoNovoRequerimentoFruicao inspects.
     */
    public void setSubstitutosIndicados(List<RhPlantaoReqMembroSubstituicaoEntity> substitutosIndicados) {
        this.substitutosIndicados = substitutosIndicados;
    }

    public void setRequerimentos(List<RhPlantaoRequerimentoEntity> requerimentos) {
        this.requerimentos = requerimentos;
    }

    public void setIndenizacao(RhPlantaoIndenizacaoEntity indenizacao) {
        this.indenizacao = indenizacao;
    }

    /**
     * Must be set before salvarRequerimentoIndenizacao, whose validation compares it unboxed with
     * the balance.
     */
    public void setQtdDiasSolicitados(Long qtdDiasSolicitados) {
        this.qtdDiasSolicitados = qtdDiasSolicitados;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

    public void setSalvou(Boolean salvou) {
        this.salvou = salvou;
    }
}

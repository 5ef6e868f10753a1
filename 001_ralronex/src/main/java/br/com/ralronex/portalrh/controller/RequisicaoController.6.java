package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncaoEntity;
import br.com.ralronex.folha.domain.RhFuncaoPK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoPK;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.enumerator.TipoPeriodoMaxPecuniaEnum;
import br.com.ralronex.folha.enumerator.TipoProgressaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import java.io.Serializable;
import java.time.Year;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

/**
 * State lives for one flow and must stay Serializable, so fields hold serializable entities and
 * VOs.
 */
@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {

  private RhFuncionarioWebEntity funcionarioWeb;

  private RhRequisicaoEntity requisicao;

  private RhFuncionarioEntity funcionarioSelecionado;

  private String descricaoTramite;

  private PeriodoAquisitivoVO periodoAquisitivo;

  private PeriodoAquisitivoFeriasDataSnapVO periodoAquisitivoFerias;

  private Long quantidadeDias;

  private RhLicencaPremioEntity configuracaoLicencaPremio;

  private RhFuncionarioVO subordinado;

  private RhLotacaoEntity lotacaoNova;

  private HashMap<String, String> variaveisAmbiente = new HashMap<>();

  private List<RhDependenteEntity> dependentes = Lists.newArrayList();

  private List<RhFuncaoEntity> listFuncoes = Lists.newArrayList();

  private List<RhFuncionarioVO> listFuncionariosDesigna = Lists.newArrayList();

  private List<RhFuncionarioVO> listFuncionariosAusentes = Lists.newArrayList();

  private RhFuncionarioVO designado;

  private RhFuncionarioVO ausente;

  private RhFuncaoEntity funcaoDesigna;

  private RhMovimentacaoPessoalVO movimentacaoSelecionada;

  private RhFuncionarioVO resposavelTramite;

  private RhEscalaMembroEntity escalaMembroSelecionada;

  private HashMap<String, String> adicionarVariaveisRequisicao() throws BaseException {
    // The whole map is replaced on each call, so keys put by an earlier call do not survive.
    variaveisAmbiente = ((FacadeRhFuncionario) SpringContext.getBean(FacadeRhFuncionario.class)).carregarVDadosFuncionario(
        funcionarioWeb.getRhFuncionario().getEntidade().getId(),
        funcionarioWeb.getRhFuncionario().getId().getMatricula());

    // With chief swapping on and a responsible chosen, that person's name and post replace the
    // lotação responsible loaded above.
    if (habilitarTrocaChefia() && Objects.nonNull(resposavelTramite)) {
      variaveisAmbiente.remove("$[NOME_RESPONSAVELLOTACAO]");
      variaveisAmbiente.put("$[NOME_RESPONSAVELLOTACAO]", resposavelTramite.getNome());
      variaveisAmbiente.remove("$[CARGO_RESPONSAVELLOTACAO]");
      variaveisAmbiente.put("$[CARGO_RESPONSAVELLOTACAO]", resposavelTramite.getDescricaoCargo());
    }

    if (Objects.nonNull(requisicao)) {
      variaveisAmbiente.put("$[DATAINICIO]", dataToString(requisicao.getDataInicio()));
      variaveisAmbiente.put("$[DATAFIM]", dataToString(requisicao.getDataFim()));
      variaveisAmbiente.put("$[TIPOPROGRESSAO]", TipoProgressaoEnum.fromSigla(requisicao.getTipoProgressao()));
      variaveisAmbiente.put("$[DIASPECUNIA]", EloNumberUtils.longToStringDefault(requisicao.getDiasPecunia()));
      variaveisAmbiente.put("$[DIASGOZO]", EloNumberUtils.longToStringDefault(quantidadeDias));
      variaveisAmbiente.put("$[DIASGOZO2]", EloNumberUtils.longToStringDefault(requisicao.getDiasBancoFerias()));
      variaveisAmbiente.put("$[INICIOGOZO]", dataToString(requisicao.getDataInicio()));
      variaveisAmbiente.put("$[INICIOGOZO2]", dataToString(requisicao.getDataInicio2Periodo()));
      variaveisAmbiente.put("$[FIMGOZO]", dataToString(requisicao.getDataFim()));
      variaveisAmbiente.put("$[FIMGOZO2]", dataToString(requisicao.getDataFim2Periodo()));
      variaveisAmbiente.put("$[SALDODIASAPOS]", EloNumberUtils.longToStringDefault(getSaldoDiasApos()));
      variaveisAmbiente.put("$[QUANTIDADEDIAS]", EloNumberUtils.longToStringDefault(quantidadeDias));
      // The afastamento and parentesco keys are added only when present. Their placeholders are
      // otherwise left out of the map, while the other keys fall back to "".
      if (requisicao.getTipoRequisicao().getAfastamento() != null) {
        variaveisAmbiente.put("$[DESCRICAOAFASTAMENTO]",
            getStringNull(requisicao.getTipoRequisicao().getAfastamento().getDescricao()));
      }
      variaveisAmbiente.put("$[CID]", getStringNull(requisicao.getCid()));
      if (requisicao.getRhAfastamentoGrauParentesco() != null) {
        variaveisAmbiente.put("$[PARENTESCO]", requisicao.getRhAfastamentoGrauParentesco().getId()
            .getGrauParentesco().getParentesco());
      }
      if (requisicao.isTipoRequisicaoLicencaPremio() && Objects.nonNull(periodoAquisitivo)) {
        variaveisAmbiente.put("$[QUINQUENIO]", EloNumberUtils.longToStringDefault(periodoAquisitivo.getQuinquenio()));
        variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(periodoAquisitivo.getAquisitivoInicial()));
        variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(periodoAquisitivo.getAquisitivoFinal()));
      }
      // Runs after the licença-prêmio block and writes the same two keys. If both request types
      // held, the férias period would win.
      if (requisicao.isTipoRequisicaoFerias() && Objects.nonNull(periodoAquisitivoFerias)) {
        variaveisAmbiente.put("$[AQUISITIVOINICIAL]", dataToString(periodoAquisitivoFerias.getDataAquisitivoInicial()));
        variaveisAmbiente.put("$[AQUISITIVOFINAL]", dataToString(periodoAquisitivoFerias.getDataAquisitivoFinal()));
      }
      if (Objects.nonNull(subordinado)) {
        variaveisAmbiente.put("$[NOMESUBORDINADO]", getStringNull(subordinado.getNome()));
      }

      variaveisAmbiente.put("$[PARENTESCONOME]", getStringNull(requisicao.getNome()));

      variaveisAmbiente.put("$[MATRICULASUBORDINADO]",
          EloNumberUtils.longToStringDefault(requisicao.getMatriculaSubordinado()));
      variaveisAmbiente.put("$[LOTACAOSUBORDINADO]", getLotacaoSubordinado());
      // The subordinate's exoneração date is the request's start date.
      variaveisAmbiente.put("$[EXONERACAOSUBORDINADO]", dataToString(requisicao.getDataInicio()));
      if (Objects.nonNull(movimentacaoSelecionada)
          && !EloStringUtils.isEmpty(movimentacaoSelecionada.getDescricao_funcao())) {
        variaveisAmbiente.put("$[DESCRICAO_FUNCAO_MOVIMENTACAO]", movimentacaoSelecionada.getDescricao_funcao());
      }

      if (Objects.nonNull(escalaMembroSelecionada)) {
        variaveisAmbiente.put("$[DESCRICAO_ESCALA_MEMBRO]", escalaMembroSelecionada.getTipoEscala().getDescricao());
      }
    }
    return variaveisAmbiente;
  }

  /**
   * Null dates become "" so template placeholders never print "null".
   */
  private String dataToString(Date data) {
    if (data == null) {
      return "";
    }
    String strDate = UtilsController.formatarData(data);
    return strDate;
  }

  /**
   * A lotação built by selecting an ausente takes precedence over the subordinate's current
   * lotação. The result is "" when neither exists.
   */
  private String getLotacaoSubordinado() {
    // Primeiro verifica se tem lotação montada
    if (Objects.nonNull(lotacaoNova)) {
      return lotacaoNova.getId().getLotacao() + " - " + lotacaoNova.getDescricao();
    }
    // Se não tiver lotação, usa dados do subordinado original
    else if (Objects.nonNull(subordinado)) {
      return subordinado.getLotacao() + " - " + subordinado.getDescricaoLotacao();
    }
    return "";
  }

  private Long getSaldoDiasApos() {
    try {
      // Remaining balance is the period's saldo minus the days being taken now. Bank days count
      // only when they are rendered and a second-period start exists, so days typed without a
      // start date are not deducted. Example: saldo 30, 10 gozo, 5 bank, 10 pecúnia gives 5. Any
      // exception is logged and yields 0, including unboxing a null getDiasBancoFerias.
      return getDadosPeriodoAquisitivo().getSaldoDias()
          - ((quantidadeDias != null ? quantidadeDias.longValue() : 0L)
          + (renderizarDiasBancoFerias() && requisicao.getDataInicio2Periodo() != null
          ? requisicao.getDiasBancoFerias().longValue() : 0L)
          + (requisicao.getDiasPecunia() != null ? requisicao.getDiasPecunia().longValue() : 0L));
    } catch (Exception e) {
      logger.error(e.getMessage());
      return 0L;
    }
  }

  /**
   * Reads variaveisAmbiente, so adicionarVariaveisRequisicao must have run first. For férias
   * movements the typed description is always prefixed to the template. Otherwise typed text, when
   * not empty, replaces the template entirely.
   */
  private String montarMensagemTramite() {
    if (Objects.nonNull(requisicao.getTipoRequisicao().getTipoMovimentacaoFolha())
        && requisicao.getTipoRequisicao().getTipoMovimentacaoFolha().isFerias()) {
      return descricaoTramite + " " + EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(),
          variaveisAmbiente);
    } else {
      return !EloStringUtils.isEmpty(descricaoTramite) ? descricaoTramite
          : EloStringUtils.replaceTemplates(requisicao.getTipoRequisicao().getDescricaoPadrao(), variaveisAmbiente);
    }
  }

  private String getStringNull(String string) {
    return string != null ? string : "";
  }

  /**
   * Any programação found from the request start date onward blocks the request. The message is
   * raised through lancarException.
   */
  private void validarProgramacaoFeriasPosterior() throws Exception {
    ValidacaoException ve = new ValidacaoException();

    FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
    filtro.setFuncionario(funcionarioWeb.getRhFuncionario());
    filtro.setInicioGozo(requisicao.getDataInicio());
    filtro.setPossuiConversaoFeriasBanco(getValorParametroDiasFeriasBanco());

    List<RhProgramacaoFeriasEntity> listaFerias =
        ((FacadeProgramacaoFeriasLicenca) SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class))
        .carregarProgramacaoFerias(filtro);

    if (!listaFerias.isEmpty()) {
      ve.adicionarMensagem("Existe uma programação de férias posterior!");
    }

    ve.lancarException();
  }

  /**
   * Ministério Público skips every pecúnia limit. A tipoPeriodoMaxPecunia matching none of the
   * three siglas adds no message. getDiasPecunia must be non-null in the checks below, or unboxing
   * throws.
   */
  private void validarMaxDiasPecuniaPremio() throws BaseException {
    ValidacaoException ve = new ValidacaoException();

    if (!isMinisterioPublico()) {
      if (TipoPeriodoMaxPecuniaEnum.EXERCICIO.getSigla()
          .equalsIgnoreCase(configuracaoLicencaPremio.getTipoPeriodoMaxPecunia())) {
        validarMaxDiasPecunioExercicio(ve);
      } else if (TipoPeriodoMaxPecuniaEnum.REQUISICAO.getSigla()
          .equalsIgnoreCase(configuracaoLicencaPremio.getTipoPeriodoMaxPecunia())) {
        validarMaxDiasPecuniaRequisicao(ve);
      } else if (TipoPeriodoMaxPecuniaEnum.AQUISITIVO.getSigla()
          .equalsIgnoreCase(configuracaoLicencaPremio.getTipoPeriodoMaxPecunia())) {
        validarMaxDiasPecunioAquisitivo(ve);
      }

      ve.lancarException();
    }
  }

  private void validarMaxDiasPecunioExercicio(ValidacaoException ve) throws BaseException {
    FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
    // Uses the current calendar year, not the year of the request dates.
    filtro.setAnoCompetencia((long) Year.now().getValue());
    filtro.setFuncionario(funcionarioSelecionado);
    filtro.setInicioAquisitivo(periodoAquisitivo.getAquisitivoInicial());
    filtro.setFimAquisitivo(periodoAquisitivo.getAquisitivoFinal());

    Long diasUtilizados = ((FacadeProgramacaoFeriasLicenca) SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class))
        .getTotalPecuniaPremioExercicio(filtro);

    // Limit is cumulative and strict: max 30, 20 already used, 10 requested passes; 11 requested
    // fails.
    if ((requisicao.getDiasPecunia() + diasUtilizados) > configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()) {
      ve.adicionarMensagem(
          "Quantidade de dias de pecúnia superior ao limite permitido por exercício. Máximo permitido: "
              + configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo() + " dias. Utilizado " + diasUtilizados + " dias.");
    }
  }

  private void validarMaxDiasPecuniaRequisicao(ValidacaoException ve) {
    // Compares this request alone; earlier pecúnia is not counted.
    if (requisicao.getDiasPecunia() > configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()) {
      ve.adicionarMensagem(
          "Quantidade de dias de pecúnia superior ao limite permitido por requisição. Máximo permitido: "
          + configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo() + " dias.");
    }
  }

  private void validarMaxDiasPecunioAquisitivo(ValidacaoException ve) throws BaseException {
    FiltroProgramacaoFeriasLicenca filtro = new FiltroProgramacaoFeriasLicenca();
    filtro.setFuncionario(funcionarioSelecionado);
    filtro.setInicioAquisitivo(periodoAquisitivo.getAquisitivoInicial());
    filtro.setFimAquisitivo(periodoAquisitivo.getAquisitivoFinal());

    // Same facade call as the exercício check, but without a competence year, so only the
    // acquisition period bounds the filter.
    Long diasUtilizados = ((FacadeProgramacaoFeriasLicenca) SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class))
        .getTotalPecuniaPremioExercicio(filtro);

    if ((requisicao.getDiasPecunia() + diasUtilizados) > configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo()) {
      ve.adicionarMensagem(
          "Quantidade de dias de pecúnia superior ao limite permitido por aquisitivo. Máximo permitido: "
              + " " + configuracaoLicencaPremio.getQtdMaxPecuniaPeriodo() + " dias. Utilizado " + diasUtilizados + " dias.");
    }
  }

  /**
   * A chosen parentesco takes precedence over the benefício listing. When neither applies,
   * dependentes keeps its previous contents.
   */
  private void carregarDependentes() throws BaseException {
    if (Objects.nonNull(requisicao.getRhAfastamentoGrauParentesco())) {
      dependentes = ((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class)).carregarDependentesPorParentesco(
          funcionarioWeb.getRhFuncionario(), requisicao.getRhAfastamentoGrauParentesco().getId().getGrauParentesco()
              .getIdGrauParentesco());
    } else if (requisicao.getTipoRequisicao().isRequisicaoBeneficio()) {
      dependentes = ((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class)).carregarDependentes(
          funcionarioWeb.getRhFuncionario(), true);
    }
  }

  public List<RhDependenteEntity> getDependentes() {
    return dependentes;
  }

  public void setDependentes(List<RhDependenteEntity> dependentes) {
    this.dependentes = dependentes;
  }

  /**
   * The free-text name is offered only for luto requests without a chosen dependent.
   * preencherNomeDependente copies the dependent's name otherwise.
   */
  public boolean renderizarNome() {
    return Objects.nonNull(requisicao)
        && requisicao.isTipoRequisicaoLicencaLuto()
        && requisicao.getDependente() == null;
  }

  private void preencherNomeDependente() {
    if (Objects.nonNull(requisicao.getDependente())) {
      requisicao.setNome(requisicao.getDependente().getNome());
    }
  }

  public boolean renderizarLocalTrabalho() {
    return renderizarLotacoes() && !requisicao.getTipoRequisicao().isNomeacaoFuncaoGratificada();
  }


  private void carregarFuncoes() throws BaseException {
    setListFuncoes(
        ((FacadeRequisicao) SpringContext.getBean(FacadeRequisicao.class)).carregarFuncoes(funcionarioWeb.getRhFuncionario()));

  }

  public List<RhFuncaoEntity> getListFuncoes() {
    return listFuncoes;
  }

  public void setListFuncoes(List<RhFuncaoEntity> listFuncoes) {
    this.listFuncoes = listFuncoes;
  }

  public String labelLotacao() {
    if (Objects.nonNull(requisicao) && Objects.nonNull(requisicao.getTipoRequisicao()) && (requisicao
        .getTipoRequisicao().isNomeacaoFuncaoGratificada() || requisicao
        .getTipoRequisicao().isNomeacaoDesigna()))
      return "Lotação:";
    return "Nova Lotação:";
  }

  /**
   * On failure the error is only logged and the list keeps its previous contents, empty at first.
   */
  private void carregarFuncionariosDesigna() {
    try {
      listFuncionariosDesigna = ((FacadeRhFuncionario) SpringContext.getBean(FacadeRhFuncionario.class)).carregarFuncionariosDesigna(
          funcionarioWeb.getRhFuncionario());
    } catch (BaseException e) {
      logger.error("Erro ao carregar lista de funcionários designa", e);
    }
  }

  private void carregarFuncionariosAusentes() {
    try {
      listFuncionariosAusentes = ((FacadeRhFuncionario) SpringContext.getBean(FacadeRhFuncionario.class)).carregarFuncionariosAusentes(
          funcionarioWeb.getRhFuncionario());
    } catch (BaseException e) {
      logger.error("Erro ao carregar lista de funcionários ausentes", e);
    }
  }

  /**
   * Without an ausente a warning is shown and the dialog stays open.
   */
  public void selecionarFuncionarioAusente() {
    if (ausente == null) {
      ShowMessage.addWarnMessage("inputFuncionarioAusente", "Nenhuma matrícula selecionada.");
      return;
    }
    requisicao.setMatriculaAusente(ausente.getMatricula());
    requisicao.setModeloLotacao(ausente.getModeloLotacao());
    requisicao.setNivelLotacao(ausente.getNivelLotacao());
    requisicao.setNovaLotacao(ausente.getLotacao());
    // Dates are cleared so a previously chosen ausente's period does not linger.
    // preencherDatasDesigna fills them from the new ausente.
    requisicao.setDataInicio(null);
    requisicao.setDataFim(null);
    // Builds a lotação entity holding only key and description. getLotacaoSubordinado reads it
    // ahead of the subordinate's own lotação.
    RhLotacaoPK lotacaopk = new RhLotacaoPK();
    RhLotacaoEntity lotacao = new RhLotacaoEntity();
    lotacaopk.setEntidade(funcionarioWeb.getRhFuncionario().getEntidade());
    lotacaopk.setLotacao(ausente.getLotacao());
    lotacao.setId(lotacaopk);
    lotacao.setDescricao(ausente.getDescricaoLotacao());
    lotacaoNova = lotacao;
    funcaoDesigna = criarFuncao();
    requisicao.setFuncao(funcaoDesigna);
    PrimeFaces.current().executeScript("PF('funcionarioAusenteDialog').hide()");
  }

  public List<RhFuncionarioVO> getListFuncionariosDesigna() {
    return listFuncionariosDesigna;
  }

  public RhFuncionarioVO getDesignado() {
    return designado;
  }

  public void setDesignado(RhFuncionarioVO designado) {
    this.designado = designado;
  }

  public RhFuncionarioVO getAusente() {
    return ausente;
  }

  public void setAusente(RhFuncionarioVO ausente) {
    this.ausente = ausente;
  }

  public List<RhFuncionarioVO> getListFuncionariosAusentes() {
    return listFuncionariosAusentes;
  }

  public void setListFuncionariosAusentes(List<RhFuncionarioVO> listFuncionariosAusentes) {
    this.listFuncionariosAusentes = listFuncionariosAusentes;
  }

  public boolean renderizarDesignas() {
    // Only superiors see the designa selection, and only for designa requests.
    return Objects.nonNull(funcionarioWeb) && funcionarioWeb.isSuperior() && Objects.nonNull(requisicao) && Objects.nonNull(
        requisicao.getTipoRequisicao()) && requisicao.getTipoRequisicao().isNomeacaoDesigna();
  }
  public void preencherDatasDesigna() {
    if (Objects.nonNull(ausente)) {
      requisicao.setDataInicio(ausente.getDataInicio());
      requisicao.setDataFim(ausente.getDataFim());
    }
  }
  /**
   * Returns null when no ausente is set. The entity carries only the key and description taken
   * from the ausente.
   */
  public RhFuncaoEntity criarFuncao() {
    if (Objects.nonNull(ausente)){
    RhFuncaoPK funcaopk = new RhFuncaoPK();
    funcaopk.setEntidade(funcionarioWeb.getRhFuncionario().getEntidade());
    funcaopk.setFuncao(ausente.getFuncao());
    RhFuncaoEntity funcao = new RhFuncaoEntity();
    funcao.setDescricao(ausente.getDescricaoFuncao());
    funcao.setId(funcaopk);
    return funcao;
    }
    return null;
  }

  public RhFuncaoEntity getFuncaoDesigna() {
    return funcaoDesigna;
  }

  public void setFuncaoDesigna(RhFuncaoEntity funcaoDesigna) {
    this.funcaoDesigna = funcaoDesigna;
  }

  public void selecionarFuncaoDesigna() {
    // Keeps the dialog open and warns when no function was picked.
    if (Objects.isNull(funcaoDesigna)){
      ShowMessage.addWarnMessage("inputFuncionarioDesignado", "Nenhuma função selecionada!");
      return;
    }
    requisicao.setFuncao(funcaoDesigna);
    PrimeFaces.current().executeScript("PF('funcoesDesignaDialog').hide()");
  }

}

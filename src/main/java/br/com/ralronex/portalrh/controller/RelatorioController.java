/*
 * Session-scoped JSF controller that lets a logged-in employee list, filter and print yearly
 * income statements, and request two other reports from a DataSnap service. iniciar resets the
 * state and reads the logged-in user, then builds the statements. When a portal parameter allows
 * it, montarGrid walks years backward into listaComp and validarVizualizacaoExercicioInicialFinal
 * copies the configured range into comprovantesRendimentos. The print methods build an
 * ImprimeRelatorioDto through a facade and render it into the relatorio bytes, which
 * getAutorizacaoImpressao streams as a PDF. Fields are shared across requests, so
 * imprimirRelatorio depends on funcionario from dialogRelCompRendimentos and on exercicio already
 * being chosen.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeRelCompRendimentos;
import br.com.ralronex.portalrh.facade.FacadeRelHolerite;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.primefaces.PrimeFaces;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.context.annotation.Scope;

/**
 * Session scope keeps every field alive between requests of the same user, which is why the entry
 * methods start by calling limparCampos.
 */
@Scope(value = "session")
@EloController("relatorioController")
public class RelatorioController extends EloLogger implements Serializable {

  private static final long serialVersionUID = 1L;

  private RhFuncionarioWebEntity funcionarioLogado;

  /**
   * Selected year as text; emissaoDEC parses it with Long.parseLong, so a value that is not
   * numeric fails when printing.
   */
  private String exercicio;

  private Map<String, String> listaExercicio;

  /**
   * Every statement montarGrid found, before the start and end year parameters are applied.
   */
  private List<RelCompRendimentosVO> listaComp;

  /**
   * Subset of listaComp inside the configured year range; this is the list the emptiness check in
   * renderizarMensagemComprovatesMPPR looks at.
   */
  private List<RelCompRendimentosVO> comprovantesRendimentos;

  private RhFuncionarioEntity funcionario;

  /**
   * Bytes of the last rendered report, read by getAutorizacaoImpressao; a failed or empty print
   * leaves the previous bytes in place.
   */
  private byte[] relatorio;

  private List<Long> exercicios;

  @Resource private AuthenticationProviderAise authenticationProviderAise;

  public void iniciar() throws BaseException {
    // limparCampos must run first: it gives comprovantesRendimentos a fresh empty list to append
    // to, and it nulls funcionarioLogado, which is therefore reloaded on the next line.
    limparCampos();
    funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
    if (permitidoExibirComprovantes()) {
      montarGrid();
      validarVizualizacaoExercicioInicialFinal();
    }
    // Runs whether or not statements are allowed, so the year selection is filled in either case.
    carregarExercicios();
  }

  private void carregarExercicios() {
    try {
      exercicios =
          SpringContext.getBean(FacadeRelHolerite.class)
              .carregarExerciciosEmissaoHolerite(funcionarioLogado.getContrato().getEntidade());

      if (!EloListUtils.safeIsEmpty(exercicios)) {
        // Picks the first year in the order the facade returned; with no years exercicio stays the
        // empty string set by limparCampos.
        exercicios.stream().findFirst().ifPresent(e -> exercicio = e.toString());
      }
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      ShowMessage.addErrorMessage(
          "msgA", "Ocorreu uma Falha ao apresentar o Holerite, Favor entrar em contato com a prefeitura!");
    }
  }

  private void validarVizualizacaoExercicioInicialFinal() throws BaseException {

    // Unlike the start year, this end year is parsed without a catch, so a missing or non-numeric
    // parameter throws NumberFormatException out of iniciar.
    Long anoFinalEmissaoComprovante =
        Long.valueOf(
            UtilsController.carregarValorParametroPortalRH(
                funcionarioLogado.getContrato().getEntidade(),
                ParametroPortalRHEnum.EXERCICIO_FINAL_EMISSAO_COMPROV_RENDIMENTO));

    Long anoInicioEmissao = carregarInicioEmissaoComprovantes();

    // Removendo comprovantes fora das configurações.
    for (RelCompRendimentosVO comprovanteRendimento : listaComp) {
      // Both bounds are inclusive; when the start parameter falls back to 0 only the end year
      // limits the list.
      if (Long.valueOf(comprovanteRendimento.getExercicio()).compareTo(anoInicioEmissao) >= 0
          && Long.valueOf(comprovanteRendimento.getExercicio()).compareTo(anoFinalEmissaoComprovante)
              <= 0) {
        comprovantesRendimentos.add(comprovanteRendimento);
      }
    }
  }

  private boolean permitidoExibirComprovantes() throws BaseException {
    String emiteComprovantes =
        UtilsController.carregarValorParametroPortalRH(
            funcionarioLogado.getContrato().getEntidade(),
            ParametroPortalRHEnum.EMITE_COMPROVANTERENDIMENTO);
    // equalsIgnoreCase returns false for null, so a parameter with no value hides the statements.
    return SimNaoEnum.SIM.toLongString().equalsIgnoreCase(emiteComprovantes);
  }

  /**
   * Queries one statement per year, from the current year down to a lower bound, pairing each year
   * with the year before it as the calendar year.
   */
  public void montarGrid() throws BaseException {

    listaComp = Lists.newArrayList();
    RelCompRendimentosVO comprovante = null;

    Long anoInicioEmissao = carregarInicioEmissaoComprovantes();
    Long anoAtual = ExercicioUtil.getExercicioAtualAsLong();
    Long anoFimExibicaoComprovantes = 0L;
    Long anoCalendario = anoAtual - 1;

    // A start of 0, which is also what a non-numeric parameter produces, falls back to a window of
    // five years: current year down to current minus 4, inclusive.
    if (!EloNumberUtils.isBiggerThanZero(anoInicioEmissao)) {
      anoFimExibicaoComprovantes = anoAtual - 4;
    } else {
      anoFimExibicaoComprovantes = anoInicioEmissao;
    }

    for (; anoAtual >= anoFimExibicaoComprovantes; ) {

      RelCompRendimentosVO comprovanteDEC =
          SpringContext.getBean(FacadeRelCompRendimentos.class)
              .carregaCompRendDECVO(
                  anoAtual.toString(),
                  anoCalendario.toString(),
                  funcionarioLogado.getContrato().getEntidade(),
                  funcionarioLogado.getContrato().getEntidade().getCnpj(),
                  funcionarioLogado.getContrato().getRhPessoa().getId().getPessoa().getId());

      // The older statement is only looked up when no DEC statement exists and the year is before
      // the EXERCICIO_INICIAL_DEC start; that parameter is re-read on each such iteration.
      if ((comprovanteDEC == null) && (anoAtual < carregarInicioEmissaoComprovantesDEC())) {
        comprovante =
            SpringContext.getBean(FacadeRelCompRendimentos.class)
                .carregaCompRendVO(
                    anoAtual.toString(),
                    anoCalendario.toString(),
                    funcionarioLogado.getContrato().getEntidade(),
                    funcionarioLogado.getContrato().getEntidade().getCnpj(),
                    funcionarioLogado.getContrato().getRhPessoa().getId().getPessoa().getId());
      }

      // The DEC statement wins over the older one; an object without a CPF is treated as no data
      // and skipped.
      if ((comprovanteDEC != null) && (comprovanteDEC.getCpf() != null)) {
        listaComp.add(comprovanteDEC);
      } else if ((comprovante != null) && (comprovante.getCpf() != null)) {
        listaComp.add(comprovante);
      }

      // Both counters move together so the calendar year always stays one below the loop year.
      anoAtual = anoAtual - 1L;
      anoCalendario = anoAtual - 1L;
    }
  }

  /**
   * Retorna o ano de exercício inicial definido no parâmetro EXERCICIO_INICIO_COMPROVANTEREND, ou 0
   * quando o parâmetro não possui valor numérico.
   */
  private Long carregarInicioEmissaoComprovantes() throws BaseException {

    try {
      String valorParam =
          UtilsController.carregarValorParametroPortalRH(
              funcionarioLogado.getContrato().getEntidade(),
              ParametroPortalRHEnum.EXERCICIO_INICIO_COMPROVANTEREND);
      // Long.valueOf throws NumberFormatException for null as well as for non-numeric text, so
      // both cases end in the warning and the 0 below.
      return Long.valueOf(valorParam);

    } catch (NumberFormatException e) {

      logger.error(e.getMessage(), e);
      ShowMessage.addWarnMessage(
          "msg", "O parâmetro EXERCICIO_INICIO_COMPROVANTEREND não foi configurado com valor numérico.");
    }
    return 0l;
  }

  /**
   * listaComp, relatorio and exercicios are not reset here and keep their values from earlier
   * calls.
   */
  public void limparCampos() {
    this.exercicio = "";
    this.funcionarioLogado = null;
    this.listaExercicio = null;
    this.funcionario = null;
    this.comprovantesRendimentos = Lists.newArrayList();
  }

  /**
   * A value without a slash is the year itself; with one slash the part after it is used, so M/Y
   * yields Y; more slashes show a warning and fall back to the current year.
   */
  private Long obterExercicioDoParametro(String anoParam) {
    String[] mesAno = anoParam.split("/");
    if (mesAno.length == 1) {
      return Long.valueOf( mesAno[0]);
    }
    if (mesAno.length == 2) {
      return Long.valueOf(mesAno[1]);
    }
    ShowMessage.addWarnMessage(
        "msg",
        String.format("Valor incorreto para o parâmetro %s.", ParametroPortalRHEnum.EXERCICIO_INICIO_COMPROVANTEREND));
    return ExercicioUtil.getExercicioAtualAsLong();
  }

  /**
   * Prints the statement for the employee loaded by dialogRelCompRendimentos and the selected
   * exercicio; a technical user gets no user lookup, so "TECNICO" is sent as the user name.
   */
  public void imprimirRelatorio() throws Exception {
    UsuarioEntity usuario = null;
    funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

    if (!funcionarioLogado.isTecnico()) {
      usuario =
          SpringContext.getBean(FacadeLogin.class).buscarUsuarioFuncionarioWeb(funcionarioLogado);
    }

    ImprimeRelatorioDto imprimeRelatorioDto =
        SpringContext.getBean(FacadeRelCompRendimentos.class)
            .buildComprovanteRendimentos(
                (usuario != null) ? usuario.getUsuario() : "TECNICO",
                exercicio,
                funcionario.getRhPessoa().getId().getPessoa().getId().toString(),
                funcionario.getId().getEntidade().getId(),
                emissaoDEC(exercicio));

    // A null DTO means no data for that year; a warning is shown and nothing is rendered.
    if (imprimeRelatorioDto != null) {
      this.relatorio =
          SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(imprimeRelatorioDto);
      UtilsController.imprimirRelatorio(relatorio);
    } else {
      ShowMessage.addWarnMessage("msgA", "Nenhuma informação para ser exibida!");
    }
  }

  /**
   * Prints a row of the statement grid for the logged-in employee's own person and entity, so it
   * relies on funcionarioLogado set by iniciar; failures are reported with their cause instead of
   * thrown.
   */
  public void imprimirComprovanteRendimentos(RelCompRendimentosVO relCompRendimentos) {

    try {
      PessoaEntity pessoa = funcionarioLogado.getRhFuncionario().getRhPessoa().getId().getPessoa();
      EntidadeAiseEntity entidade = funcionarioLogado.getRhFuncionario().getId().getEntidade();

      UsuarioEntity usuario =
          SpringContext.getBean(FacadeLogin.class).buscarUsuarioFuncionarioWeb(funcionarioLogado);

      ImprimeRelatorioDto imprimeRelatorioDto =
          SpringContext.getBean(FacadeRelCompRendimentos.class)
              .buildComprovanteRendimentos(
                  (usuario != null) ? usuario.getUsuario() : "TECNICO",
                  relCompRendimentos.getExercicio(),
                  pessoa.getPessoa().toString(),
                  entidade.getId(),
                  emissaoDEC(relCompRendimentos.getExercicio()));
                  
      this.relatorio =
          SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(imprimeRelatorioDto);
      UtilsController.imprimirRelatorio(relatorio);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      ShowMessage.addErrorMessage(
          "msg", String.format("Ocorreu uma Falha na impressão do Relatório!  - %s", e.getCause()));
    }
  }

  public RhFuncionarioWebEntity getFuncionarioLogado() {
    return funcionarioLogado;
  }

  public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
    this.funcionarioLogado = funcionarioLogado;
  }

  public String getExercicio() {
    return exercicio;
  }

  public void setExercicio(String exercicio) {
    this.exercicio = exercicio;
  }

  public Map<String, String> getListaExercicio() {
    return listaExercicio;
  }

  public void setListaExercicio(Map<String, String> listaExercicio) {
    this.listaExercicio = listaExercicio;
  }

  public List<RelCompRendimentosVO> getListaComp() {
    return listaComp;
  }

  public void setListaComp(List<RelCompRendimentosVO> listaComp) {
    this.listaComp = listaComp;
  }

  public List<RelCompRendimentosVO> getComprovantesRendimentos() {
    return comprovantesRendimentos;
  }

  public void setComprovantesRendimentos(List<RelCompRendimentosVO> comprovantesRendimentos) {
    this.comprovantesRendimentos = comprovantesRendimentos;
  }

  /**
   * Loads another employee by registration number and fills the year list before opening the
   * client dialog.
   */
  public void dialogRelCompRendimentos(RhFuncionarioVO funcionarioVo)
      throws NumberFormatException, BaseException {

    // This also nulls funcionarioLogado, so iniciar or a print method must load it again before it
    // is used.
    limparCampos();

    funcionario =
        SpringContext.getBean(FacadeRhFuncionario.class)
            .consultarRhFuncionarioPorMatricula(
                funcionarioVo.getEntidade(), funcionarioVo.getMatricula().toString());

    String anoParam =
        UtilsController.carregarValorParametroPortalRH(
            funcionario.getId().getEntidade(),
            ParametroPortalRHEnum.EXERCICIO_INICIO_COMPROVANTEREND);

    String fimParam =
        UtilsController.carregarValorParametroPortalRH(
            funcionario.getId().getEntidade(),
            ParametroPortalRHEnum.EXERCICIO_FINAL_EMISSAO_COMPROV_RENDIMENTO);

    // Without a start parameter the last five years are offered; otherwise the range runs from the
    // parsed start to the end parameter, and Integer.parseInt throws if that end is not numeric.
    if ((anoParam == null) || anoParam.equals("")) {
      listaExercicio = ExercicioUtil.listarUltimosCincoExercicios();
    } else {

      Long exercicioParametro = obterExercicioDoParametro(anoParam);
      
      listaExercicio =
          ExercicioUtil.listarExercicioAPartirDeAte(
              exercicioParametro.intValue(), Integer.parseInt(fimParam));
    }

    PrimeFaces.current().executeScript("PF('dialogRelCompRendimentos').show()");
  }

  public StreamedContent getAutorizacaoImpressao() {
    // Nothing has been rendered yet in this session, so there is nothing to download.
    if (relatorio == null) {
      return null;
    }

    // Copying the array into a local lets the lambda capture the bytes instead of this controller.
    byte[] conteudo = relatorio;
    // The supplier opens a new stream over the captured bytes on each call, so the content can be
    // read more than once. The intersection cast makes the lambda serializable.
    StreamedContent defaultStreamedContent =
        DefaultStreamedContent.builder()
            .contentEncoding("UTF-8")
            .contentType("application/pdf")
            .name("relatorio.pdf")
            .stream(
                (SerializableSupplier<InputStream> & Serializable)
                    () -> new ByteArrayInputStream(conteudo, 0, conteudo.length))
            .build();

    return defaultStreamedContent;
  }

  public List<Long> getExercicios() {
    return this.exercicios;
  }

  public void setExercicios(List<Long> exercicios) {
    this.exercicios = exercicios;
  }

  public void imprimirRelatorioContribuicaoPrevidenciaria() throws Exception {

    funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

    // Builds the service path entityId/contractCode/year; the projection report below uses the
    // same path without the year.
    String parametrosURL =
        String.format(
            "%d/%d/%s",
            funcionarioLogado.getContrato().getEntidade().getId(),
            funcionarioLogado.getContrato().getCodigo(),
            exercicio);
    UtilsController.imprimirRelatorioDataSnap(
        SufixoUrlServicoDataSnapEnum.RELATORIO_CONTRIBUICAO_PREVIDENCIARIA, parametrosURL);
  }

  public void imprimirProjecaoAposentadoria() throws Exception {

    funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

    String parametrosURL =
        String.format(
            "%d/%d",
            funcionarioLogado.getContrato().getEntidade().getId(),
            funcionarioLogado.getContrato().getCodigo());
    UtilsController.imprimirRelatorioDataSnap(
        SufixoUrlServicoDataSnapEnum.RELATORIO_PROJECAO_APOSENTADORIA, parametrosURL);
  }

  private Long carregarInicioEmissaoComprovantesDEC() throws BaseException {

    try {
      String valorParam =
          UtilsController.carregarValorParametroPortalRH(
              funcionarioLogado.getContrato().getEntidade(),
              ParametroPortalRHEnum.EXERCICIO_INICIAL_DEC);
      return Long.valueOf(valorParam);
    } catch (NumberFormatException e) {

      logger.error(e.getMessage(), e);
      ShowMessage.addWarnMessage(
          "msg", "O parâmetro EXERCICIO_INICIAL_DEC não foi configurado.");
    }
    return 0l;
  }

  /**
   * True when the year is at or after the DEC start; with start S, year S uses DEC and S-1 does
   * not, and a missing start of 0 makes every year DEC.
   */
  private boolean emissaoDEC(String exercicio) throws NumberFormatException, BaseException {
    return (carregarInicioEmissaoComprovantesDEC() <= (Long.parseLong(exercicio)));
  }

  public BigDecimal tratarValorNegativo(BigDecimal valor) {
    // Negative values are shown as zero; zero and positive values are returned unchanged.
    return (valor.compareTo(BigDecimal.ZERO) < 0) ? BigDecimal.ZERO : valor;
  }
  
  public boolean renderizarMensagemComprovatesMPPR() {
    // True only for a Ministério Público entity whose filtered statement list is empty; it needs
    // funcionarioLogado loaded by iniciar.
    return UtilsController.isMinisterioPublico(this.funcionarioLogado.getContrato().getEntidade()) &&
        this.comprovantesRendimentos.isEmpty();
  }
}

package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ErroInesperado;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoEntity;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoPK;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLogConsultaHolerite;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.enumerator.ModuloEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.CompetenciaVo;
import br.com.ralronex.portalrh.domain.vo.MensagemVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ParametroNaoConfiguradoException;
import br.com.ralronex.portalrh.exception.ParametroNaoEncontradoException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeContratoConsignados;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeParametroEntidade;
import br.com.ralronex.portalrh.facade.FacadeRelHolerite;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.portalrh.facade.FacadeRhControleHolerite;
import br.com.ralronex.portalrh.facade.FacadeRhEstagiario;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhMensagem;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.facade.FacadeRhPessoa;
import br.com.ralronex.portalrh.util.CompetenciaUtil;
import br.com.ralronex.portalrh.util.DataUtil;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.RegistroEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;
import br.com.ralronex.unico.enumerator.RelatorioUnicoEnum;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.apache.commons.lang.SerializationUtils;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.util.EntityUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

/**
 * The "flow" scope keeps one instance, and every field below, alive across the requests of a flow.
 * That is why the grid, the selected competência and the summing flags set by one action are still
 * in place for the next one.
 */
@EloController("relHoleriteController")
@Scope("flow")
public class RelHoleriteController extends EloLogger implements Serializable {

    /**
     * Charset used to decode the JSON response body of the QR-code service.
     */
    private static final String UTF_8 = "UTF-8";
    /**
     * Key of the JSON array in the QR-code service response. gerarQrCodeHolerite returns the first
     * element of this array.
     */
    private static final String PROPRIEDADE_JSON = "result";

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the logged-in user, which iniciar reads once into funcionarioWeb.
     */
    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * tipoFolhaReferencia value that recuperarFolhaNormalDaCompetencia and
     * desabilitaBotaoImprimirSomatoria treat as the normal sheet.
     */
    private static final Long TIPO_FOLHA_NORMAL = 1L;
    /**
     * tipoFolhaReferencia value that desabilitaBotaoImprimirSomatoria treats as the
     * vacation-reference sheet. The summing button is enabled only when both this value and
     * TIPO_FOLHA_NORMAL appear in the grid.
     */
    private static final Long TIPO_FOLHA_REFERENCIA_FERIAS = 2L;
    /**
     * getValorParametroHolerite returns this value to select the local Jasper printing path. Any
     * other value sends printing to imprimirHoleriteAISE.
     */
    private static final String PARAMETRO_NAO_CONFIGURADO = "0";
    private static final String MODELO_HOLERITE_PADRAO = "1";
    /**
     * Values of the MODELO_EMISSAO_HOLERITE portal parameter. "2" picks
     * relMasterHoleriteModelo2.jasper and adds a QR image. "3" picks the Modelo3 layouts and adds
     * the consignment and beneficiary subreports. getValorParametroHolerite sends both models to
     * the local path.
     */
    private static final String MODELO_HOLERITE_PAULINIA = "2";
    private static final String MODELO_HOLERITE_MPPR = "3";

    public static final Integer FILTRO_EXERCICIO = 1;
    public static final Integer FILTRO_COMPETENCIA = 2;
    public static final Integer FILTRO_TIPOFOLHA = 3;

    /**
     * All sheet types of the entity. iniciar loads them for employee logins only, and
     * dialogRelHolerite also loads them. getNomeTipoFolha searches this list.
     */
    private List<RhTipoFolhaEntity> listaRhTipoFolha;
    /**
     * Distinct sheet types in listaRel for competenciaSelecionada. carregarTiposFolhaFiltrados
     * rebuilds it whenever the month or the grid changes.
     */
    private List<RhTipoFolhaEntity> tiposFolhaImprimirHolerite;
    private RhTipoFolhaEntity tipoFolhaSelecionada;
    /**
     * Month of the sheet being printed, held as a string such as "3". montarRhMensagem,
     * verificarAniversario and verificarDataMsgPermanente parse it, so it must be set before
     * imprimirRelatorio runs.
     */
    private String competencia;
    /**
     * Selected exercício, which is the first entry of exercicios after loading. While it is null,
     * montarGrid produces an empty grid.
     */
    private Long exercicio;
    /**
     * When true, imprimirRelatorio adds the competência's normal sheet to the printed one and
     * titles the result "FOLHA NORMAL/FERIAS". botaoImprimirII sets it from its argument.
     */
    private Boolean somarFolhaNormalComFerias = false;
    /**
     * When true, imprimirRelatorio merges the normal sheet into the printed one. For entities
     * where isMinisterioPublico holds, it also merges the other non-"P" sheets. Only
     * imprimirSomandoFolhaComplementar sets it to true.
     */
    private boolean somarFolhaNormalComComplementar = false;
    /**
     * Logged-in user. botaoEscolherFuncionario does not replace it, so the code that reads it
     * refers to the login, not to the chosen contract. That code covers the entity for the title,
     * the consultation log and the admission-anniversary test.
     */
    private RhFuncionarioWebEntity funcionarioWeb;
    private List<CompetenciaVo> listaCompetencia;
    /**
     * Code of contrato. The grid queries receive it as the matrícula or as the trainee contract
     * number.
     */
    private Long matricula;
    /**
     * True when the CPF has two or more contracts of the user's kind.
     * validarCpfComVariasMatriculas stores those contracts in listaContrato at the same time.
     */
    private boolean multiploVinculo;
    private List<Contrato> listaContrato;
    /**
     * Grid rows: one RelMasterHoleriteVO per sheet that passed isControleHoleriteLiberado.
     * Printing works on clones of these entries, so their own lines and totals stay as loaded.
     */
    private List<RelMasterHoleriteVO> listaRel;
    private List<RelRelatorioAgruparEntity> modelosFichaRegistro;
    /**
     * Ficha financeira layout chosen in the view. It defaults to the first model that
     * carregarModeloFichaRegistro loads.
     */
    private RelRelatorioAgruparEntity modeloFichaRegistroSelecionado;
    /**
     * Contract whose sheets are shown. It may be an employee or a trainee contract, and
     * botaoEscolherFuncionario can switch it to another contract of the same CPF.
     */
    private Contrato contrato;
    private Boolean renderizarBotaoFichaAnual;
    /**
     * Shows the normal-plus-vacation summing button. mostrarSomaFolhas sets it from
     * MOSTRAR_BOTAO_SOMA_FOLHA_NORMAL_FERIAS.
     */
    private boolean somaFolhas = false;
    /**
     * COMPETENCIA_INICIO_VALIDACAO_HOLERITE parameter. Its value, such as "03/2021" or a value
     * without "/", marks where the release control starts. Loading throws when the parameter is
     * absent or blank.
     */
    private RhParametroPortalRhEntity inicioCompetenciaValidacaoHolerite;
    /**
     * EXERCICIO_INICIO_HOLERITE parameter. iniciar loads it and checks that it is present and
     * filled.
     */
    private RhParametroPortalRhEntity exercicioInicioHolerite;
    /**
     * When false, every sheet is shown. When true, sheets from the control start onward need a
     * control record marked as released.
     */
    private boolean utilizaControleHolerites;
    /**
     * Flag read from CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA and passed
     * through to the grid queries.
     */
    private boolean verificarFechamentoContabil;
    /**
     * Month chosen in the print filter. It drives carregarTiposFolhaFiltrados and botaoImprimir.
     */
    private CompetenciaVo competenciaSelecionada;
    /**
     * Exercícios that may be issued for the entity, in the order the facade returns them.
     */
    private List<Long> exercicios;

    /**
     * Entry point of the screen. Technical users get no data loaded. The parameter loads must come
     * before carregarExercicios and montarGrid, because the release check in the grid reads
     * utilizaControleHolerites and inicioCompetenciaValidacaoHolerite. Any failure stops the
     * sequence at that step and is shown as a warning.
     */
    public void iniciar() {
        try {
            funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
            if(!funcionarioWeb.isTecnico()) {
                // contrato is the full employee or trainee record, while matricula is copied from
                // the code of the login's contract.
                this.contrato = carregarFuncionario();
                this.matricula = funcionarioWeb.getContrato().getCodigo();
                carregarParametroUtilizaControleHolerite();
                this.carregarParametroVerificarFechamentoContabil();
                this.carregarParametroInicioValidacaoCompetencia();
                this.carregarParametroExercicioInicioHolerite();
                carregarExercicios();
                this.verificarSeFuncionarioPossuiMaisDeUmaMatricula();
                this.montarGrid();
                // Ficha financeira models, sheet types and the annual-ficha button are loaded for
                // employee logins only.
                if (this.funcionarioWeb.isFuncionario()) {
                    this.carregarModeloFichaRegistro();
                    this.listaRhTipoFolha = this.carregaListaRhTipoFolha(this.funcionarioWeb.getContrato().getEntidade().getId());
                    this.verificarRenderizacaoBotaoFichaAnual();
                }
                this.mostrarSomaFolhas();
            }
        } catch (Exception e) {
            // The warning shows the exception's own message, for example the text of a missing or
            // blank parameter.
            ShowMessage.addWarnMessage("msg", e.getMessage());
            logger.error(e.getMessage(), e);
        } finally {
            // The finally block runs after success and after failure, so the loading dialog always
            // closes.
            FacesUtil.execute("PF('statusDialog').hide()");
        }
    }

    /**
     * Loads the exercícios that may be issued for the entity and selects the first one. An empty
     * list leaves exercicio unchanged. Facade exceptions are rethrown as plain Exceptions that
     * carry only the message, which iniciar then shows as a warning.
     */
    private void carregarExercicios() throws Exception {
        try {
            this.exercicios = SpringContext.getBean(FacadeRelHolerite.class).carregarExerciciosEmissaoHolerite(this.contrato.getEntidade());
            if (!EloListUtils.safeIsEmpty(this.exercicios)) {
                this.exercicios.stream().findFirst().ifPresent(e -> this.exercicio = e);
            }
        } catch (ParametroException pe) {
            throw new Exception(pe.getMessage());
        } catch (BaseException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * An absent parameter means the control is off. Only a value that SimNaoEnum.equalSim accepts
     * turns it on.
     */
    private void carregarParametroUtilizaControleHolerite() throws BaseException {
        RhParametroPortalRhEntity parametroUtilizaControleHolerites = this.carregarParametroPortalRh(this.contrato.getEntidade().getId(), ParametroPortalRHEnum.UTILIZA_CONTROLE_HOLERITES.name());
        this.utilizaControleHolerites = parametroUtilizaControleHolerites != null && SimNaoEnum.equalSim(parametroUtilizaControleHolerites.getValor());
    }

    /**
     * An absent parameter or any value other than yes turns the accounting-closing check off.
     */
    private void carregarParametroVerificarFechamentoContabil() throws BaseException {
        RhParametroPortalRhEntity parametroVerificaFechamentoContabil =
                carregarParametroPortalRh(this.contrato.getEntidade().getId(), ParametroPortalRHEnum.CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA.name());
        this.verificarFechamentoContabil = parametroVerificaFechamentoContabil != null && SimNaoEnum.equalSim(parametroVerificaFechamentoContabil.getValor());
    }

    /**
     * Uses the CPF and kind (trainee or employee) of the logged-in user to decide whether to offer
     * the contract chooser.
     */
    private void verificarSeFuncionarioPossuiMaisDeUmaMatricula() throws BaseException {
        this.multiploVinculo =
                this.validarCpfComVariasMatriculas(this.funcionarioWeb.getContrato().getEntidade().getId(),
                        this.funcionarioWeb.isEstagiario() ?
                                TipoServidorEnum.ESTAGIARIO:TipoServidorEnum.FUNCIONARIO,
                        this.funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf());
    }

    /**
     * Unlike the flags above, this parameter is mandatory. A missing row throws
     * ParametroNaoEncontradoException and a blank value throws ParametroNaoConfiguradoException,
     * and either one stops iniciar before the grid is built.
     */
    private void carregarParametroInicioValidacaoCompetencia() throws BaseException {
        this.inicioCompetenciaValidacaoHolerite = this.carregarParametroPortalRh(this.contrato.getEntidade().getId(),
                ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.name());
        if (this.inicioCompetenciaValidacaoHolerite == null) {
            throw new ParametroNaoEncontradoException(ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.name());
        } else if (EloStringUtils.isEmpty(this.inicioCompetenciaValidacaoHolerite.getValor())) {
            throw new ParametroNaoConfiguradoException(ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.name());
        }
    }

    /**
     * Applies the same mandatory check to EXERCICIO_INICIO_HOLERITE.
     */
    private void carregarParametroExercicioInicioHolerite() throws BaseException {
        this.exercicioInicioHolerite = this.carregarParametroPortalRh(this.contrato.getEntidade().getId(),
                ParametroPortalRHEnum.EXERCICIO_INICIO_HOLERITE.name());
        if (this.exercicioInicioHolerite == null) {
            throw new ParametroNaoEncontradoException(ParametroPortalRHEnum.EXERCICIO_INICIO_HOLERITE.name());
        } else if (EloStringUtils.isEmpty(this.exercicioInicioHolerite.getValor())) {
            throw new ParametroNaoConfiguradoException(ParametroPortalRHEnum.EXERCICIO_INICIO_HOLERITE.name());
        }
    }

    /**
     * Looks up the full contract by the login's entity and by its code as a string. Trainees go
     * through FacadeRhEstagiario and every other login goes through FacadeRhFuncionario.
     */
    private Contrato carregarFuncionario() throws BaseException {
        if (this.funcionarioWeb.isEstagiario()){
            return SpringContext.getBean(FacadeRhEstagiario.class).consultarRhEstagiarioPorCodigo(
                    this.funcionarioWeb.getContrato().getEntidade().getId(),
                    this.funcionarioWeb.getContrato().getCodigo().toString()
            );
        }
        return SpringContext.getBean(FacadeRhFuncionario.class).consultarRhFuncionarioPorMatricula(
                this.funcionarioWeb.getContrato().getEntidade().getId(),
                this.funcionarioWeb.getContrato().getCodigo().toString()
        );
    }

    /**
     * The button shows only when MOSTRA_BOTAO_FICHA_FINANCEIRA equals the long text of
     * SimNaoEnum.SIM, ignoring case.
     */
    private void verificarRenderizacaoBotaoFichaAnual() throws BaseException {
        String valorParametro = UtilsController.carregarValorParametroPortalRH(this.funcionarioWeb.getContrato().getEntidade(),
                ParametroPortalRHEnum.MOSTRA_BOTAO_FICHA_FINANCEIRA);
        renderizarBotaoFichaAnual = SimNaoEnum.SIM.getLongText().equalsIgnoreCase(valorParametro);
    }

    /**
     * Rebuilds listaRel for the current contrato, matricula and exercicio. Callers run it at load
     * time, after an exercício change and after a contract switch.
     */
    public void montarGrid() throws BaseException {
        if (this.contrato.isEstagiario()) {
            this.carregarPagamentosEstagiario();
        } else {
            this.carregarPagamentosFuncionario();
        }
    }

    /**
     * listaRel is reset before the null check, so a missing exercício leaves an empty grid instead
     * of the previous contract's rows.
     */
    private void carregarPagamentosFuncionario() throws BaseException {
        this.listaRel = Lists.newArrayList();
        if (Objects.isNull(this.exercicio)) return;

        List<RhFichaFinanceiraEntity> listaFF = SpringContext.getBean(FacadeRelHolerite.class).getFichaFinanceiraGrid(this.contrato.getEntidade(), this.matricula,
                this.exercicio.longValue(), this.utilizaControleHolerites, this.verificarFechamentoContabil);
        // Each financial-record row passes the release check with its own entity, competência and
        // sheet type before the facade builds its sheet.
        for (RhFichaFinanceiraEntity ff : listaFF) {
            if (this.isControleHoleriteLiberado(TipoServidorEnum.FUNCIONARIO, ff.getId().getEntidade().getId(),
                    ff.getId().getAnoCompetencia(), ff.getId().getMesCompetencia(), ff.getId().getTipoFolha())) {
                // The payment date is the accounting closing date when the row has one, and
                // otherwise the current date.
                RelMasterHoleriteVO relHol = this.montarHoleriteFuncionario(ff.getId().getEntidade().getId(),
                        ff.getId().getMatricula(), ff.getId().getAnoCompetencia(), ff.getId().getMesCompetencia(), ff.getId().getTipoFolha(),
                        ff.getId().getSequenciaCalculo(), Objects.nonNull(ff.getRhFechamentoContabil()) ?
                                ff.getRhFechamentoContabil().getData() : new Date());
                listaRel.add(relHol);
            }
        }
    }

    /**
     * Trainee payments arrive as one row per event, so this method groups them into sheets itself
     * and computes the totals.
     */
    private void carregarPagamentosEstagiario() throws BaseException {
        this.listaRel = Lists.newArrayList();
        if (Objects.isNull(this.exercicio)) return;

        List<RhEstagiarioPagamentoEntity> pagamentos = SpringContext.getBean(FacadeRelHolerite.class).getEstagiarioPagamentoGrid(this.contrato.getEntidade().getId(),
                this.matricula, this.exercicio, this.utilizaControleHolerites, this.verificarFechamentoContabil);
        Map<String, RelMasterHoleriteVO> dados = Maps.newHashMap();
        for (RhEstagiarioPagamentoEntity pagto : pagamentos) {
            if (!this.isControleHoleriteLiberado(TipoServidorEnum.ESTAGIARIO, this.contrato.getEntidade().getId(),
                    pagto.getId().getAnoCompetencia(), pagto.getId().getMesCompetencia(), pagto.getTipoFolha().getId().getTipoFolha())) {
                continue;
            }
            RhEstagiarioPagamentoPK pk = pagto.getId();
            // Grouping key "year;month;sheet type", for example "2021;3;1". Rows with the same key
            // go into the same sheet. The map gives fast lookup while listaRel keeps the order in
            // which each sheet was first seen.
            String key = String.format("%s;%s;%s", pk.getAnoCompetencia(), pk.getMesCompetencia(), pk.getRhTipoFolha().getId().getTipoFolha());
            RelMasterHoleriteVO relHol = dados.get(key);
            // The first row of a key creates the sheet header from contrato and starts both totals
            // at zero, so the additions below never meet a null.
            if (Objects.isNull(relHol)) {
                relHol = new RelMasterHoleriteVO();
                relHol.setAno(pagto.getId().getAnoCompetencia());
                relHol.setMes(pagto.getId().getMesCompetencia());
                relHol.setTipoFolha(pagto.getId().getRhTipoFolha().getId().getTipoFolha());
                relHol.setTipoFolhaDesc(pagto.getTipoFolha().getDescricao());
                relHol.setRhTipoFolha(pagto.getTipoFolha());
                relHol.setCompetencia(CompetenciaUtil.strCompetencia(pk.getMesCompetencia()));
                relHol.setEntidade(this.contrato.getEntidade().getId());
                relHol.setMatricula(this.matricula);
                relHol.setNome(this.contrato.getRhPessoa().getId().getPessoa().getNome());
                relHol.setCpf(this.contrato.getRhPessoa().getId().getPessoa().getCnpjCpf());
                relHol.setNomeEntidade(this.contrato.getEntidade().getNome());
                relHol.setCnpj(this.contrato.getEntidade().getCnpj());
                relHol.setEndereco(this.contrato.getEntidade().getLogradouro().getDescricao());
                relHol.setCidade(this.contrato.getEntidade().getBairro().getId().getCidade().getDescricao());
                relHol.setUf(this.contrato.getEntidade().getUnidadeFederacao());
                relHol.setSubLancamentos(Lists.newArrayList());
                relHol.setProventos(BigDecimal.ZERO);
                relHol.setDescontos(BigDecimal.ZERO);
                dados.put(key, relHol);
                listaRel.add(relHol);
            }
            // Each payment row is a line of the payslip.
            RelSubHoleriteVO lancamento = new RelSubHoleriteVO();
            lancamento.setCodigo(pk.getEvento());
            lancamento.setDescricao(pagto.getEvento().getDescricao());
            lancamento.setTipo(pagto.getEvento().getTipo());
            lancamento.setValor(pagto.getValor());
            relHol.getSubLancamentos().add(lancamento);
            // Event type "P" adds to proventos and "D" adds to descontos. Lines of any other type
            // are listed on the sheet but left out of both totals.
            if ("P".equals(pagto.getEvento().getTipo())) {
                relHol.setProventos(relHol.getProventos().add(pagto.getValor()));
            } else if ("D".equals(pagto.getEvento().getTipo())) {
                relHol.setDescontos(relHol.getDescontos().add(pagto.getValor()));
            }
            // The net total is recomputed after every row, so it is correct once the last row of
            // the sheet has been read. Example: P 1000.00 then D 150.00 gives 1000.00 − 150.00 =
            // 850.00.
            relHol.setTotalLiquido(relHol.getProventos().subtract(relHol.getDescontos()));
        }
    }

    /**
     * Returns the sheet types of the given entity, straight from the facade.
     */
    public List<RhTipoFolhaEntity> carregaListaRhTipoFolha(Long entidade) throws BaseException {
        return SpringContext.getBean(FacadeRelHolerite.class).listarRhTipoFolha(entidade);
    }

    /**
     * Opens the payslip dialog for an employee picked elsewhere; the VO carries the entity and
     * matrícula. Only the employee lookup is used here. The control parameters are loaded before
     * montarGrid, and the month and type filters are then built from the new grid. Any failure
     * shows a single generic error in "msgA" and leaves the dialog closed.
     */
    public void dialogRelHolerite(RhFuncionarioVO funcionarioVo) {
        try {
            this.contrato = SpringContext.getBean(FacadeRhFuncionario.class).consultarRhFuncionarioPorMatricula(funcionarioVo.getEntidade(),
                    funcionarioVo.getMatricula().toString());
            this.setListaRhTipoFolha(this.carregaListaRhTipoFolha(this.contrato.getEntidade().getId()));
            this.matricula = this.contrato.getCodigo();
            this.multiploVinculo = this.validarCpfComVariasMatriculas(this.contrato.getEntidade().getId(),
                    this.contrato.isEstagiario() ? TipoServidorEnum.ESTAGIARIO:TipoServidorEnum.FUNCIONARIO,
                    this.contrato.getRhPessoa().getId().getPessoa().getCnpjCpf());
            this.carregarParametroUtilizaControleHolerite();
            this.carregarParametroVerificarFechamentoContabil();
            this.carregarParametroInicioValidacaoCompetencia();
            this.carregarExercicios();
            this.montarGrid();
            this.carregarCompetenciasFiltradas();
            this.carregarTiposFolhaFiltrados();
            PrimeFaces.current().executeScript("PF('dialogRelHolerite').show()");
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("msgA", "Ocorreu uma Falha ao apresentar o Holerite, Favor entrar em contato com a prefeitura!");
        }
    }

    /**
     * Keeps one entry per month in listaRel. distinctByKey keeps the first sheet seen for each
     * month, so months 3, 3, 4 give two entries.
     */
    private void carregarCompetenciasFiltradas() {
        listaCompetencia = Lists.newArrayList();
        for (RelMasterHoleriteVO holeriteVo: listaRel) {
            this.listaCompetencia.add(new CompetenciaVo(holeriteVo.getCompetencia(), holeriteVo.getMes()));
        }
        this.listaCompetencia = this.listaCompetencia.stream().filter(UtilsController.distinctByKey(b -> b.getMes())).collect(Collectors.toList());
    }

    /**
     * Sheet types of the selected month, with duplicates of the same type code removed. When no
     * month is selected the list ends up empty.
     */
    private void carregarTiposFolhaFiltrados() {
        tiposFolhaImprimirHolerite = Lists.newArrayList();
        for (RelMasterHoleriteVO holeriteVo: listaRel) {
            if ((Objects.nonNull(competenciaSelecionada)) && competenciaSelecionada.getMes().equals(holeriteVo.getMes()))
                this.tiposFolhaImprimirHolerite.add(holeriteVo.getRhTipoFolha());
        }
        tiposFolhaImprimirHolerite = tiposFolhaImprimirHolerite
            .stream()
            .filter(UtilsController.distinctByKey(b -> b.getId().getTipoFolha()))
            .collect(Collectors.toList());
    }

    /**
     * Runs when the exercício changes. It rebuilds the grid first and then the filters derived
     * from it, so the filters never describe the old grid.
     */
    public void atualizarFiltroCompetenciaTipoFolha() {
        try {
            this.montarGrid();
            this.carregarCompetenciasFiltradas();
            this.carregarTiposFolhaFiltrados();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("msg", e.getMessage());
        }
    }

    /**
     * Runs when the month changes. Only the type list depends on the month, so the grid is not
     * rebuilt.
     */
    public void atualizarFiltroTipoFolha() {
        try {
            this.carregarTiposFolhaFiltrados();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("msg", e.getMessage());
        }
    }

    /**
     * Switches to another contract of the same CPF and rebuilds the grid. The parameters loaded
     * for the first contract are kept.
     */
    public void botaoEscolherFuncionario(Contrato contratoSelecionado) throws BaseException {
        this.contrato = contratoSelecionado;
        this.matricula = contratoSelecionado.getCodigo();
        this.montarGrid();
        PrimeFaces.current().executeScript("PF('dialogEscolherFuncionario').hide()");
    }

    /**
     * Column label: trainee logins see "Contrato", and every other login sees "Matrícula".
     */
    public String getTituloContratoMatricula() {
         if (this.funcionarioWeb.isEstagiario()) {
            return "Contrato";
        }
        return "Matrícula";
    }

    /**
     * The redirect target is relative to the application's context path. An IOException becomes an
     * error message instead of propagating.
     */
    protected void redirect(String page) {
        FacesContext ctx = FacesContext.getCurrentInstance();
        ExternalContext ec = ctx.getExternalContext();
        try {
            ec.redirect(ec.getRequestContextPath() + page);
        } catch (IOException e) {
            ShowMessage.addErrorMessage("msg", "Problema ao gerar Relatório!");
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Prints a grid row. The flag argument is stored first because imprimirRelatorio reads the
     * field, not the argument. The consultation is logged while exercicio still holds the grid's
     * year. On the local path, competencia and exercicio are taken from the sheet and
     * complementary summing is turned off. On the other path, the flag is passed on as
     * agruparTipoFolha.
     */
    public void botaoImprimirII(RelMasterHoleriteVO relMasterHoleriteVO, Boolean somarFolhaNormalComFerias) throws Exception {
        this.somarFolhaNormalComFerias = somarFolhaNormalComFerias;
        this.gravarLogConsultaHolerite(relMasterHoleriteVO);

        if (PARAMETRO_NAO_CONFIGURADO.equals(getValorParametroHolerite())) {
            this.competencia = relMasterHoleriteVO.getMes().toString();
            this.exercicio = relMasterHoleriteVO.getAno();
            this.somarFolhaNormalComComplementar = false;
            imprimirRelatorio(relMasterHoleriteVO);
        } else {
            this.imprimirHoleriteAISE(relMasterHoleriteVO, somarFolhaNormalComFerias);
        }
    }

    /**
     * Chooses the printing path. Model "2" or "3" always gives PARAMETRO_NAO_CONFIGURADO, which
     * means the local Jasper path. Any other model returns the value of
     * RELATORIO_HOLERITE_PERSONALIZADO, where "0" also means local and anything else means
     * imprimirHoleriteAISE. The model parameter is read up to twice.
     */
    public String getValorParametroHolerite() throws Exception {
        if (!MODELO_HOLERITE_PAULINIA.equals(this.carregarParametroPortalRh(contrato.getEntidade().getId(),
                ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())
                && !MODELO_HOLERITE_MPPR.equals(this.carregarParametroPortalRh(contrato.getEntidade().getId(),
                ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())) {
            return SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(this.funcionarioWeb.getContrato().getEntidade().getId(),
                    ParametroPortalRHEnum.RELATORIO_HOLERITE_PERSONALIZADO.name()).getValor();
        }
        return PARAMETRO_NAO_CONFIGURADO;
    }

    /**
     * Remote report path. It requests the sheet's QR code, has FacadeRelatorio build and render
     * the single report, and sends the bytes to the browser. contrato must be a
     * RhFuncionarioEntity for the cast to succeed. Exceptions are only logged, and an empty result
     * shows "Falha ao imprimir o Holerite!".
     */
    public void imprimirHoleriteAISE(RelMasterHoleriteVO relMasterHoleriteVO, Boolean agruparTipoFolha) {
        try {
            RhFuncionarioEntity funcionario = (RhFuncionarioEntity) this.contrato;
            this.gerarQrCodeHolerite(relMasterHoleriteVO);

            ImprimeRelatorioDto imprimeRelatorioDto =
                    SpringContext.getBean(FacadeRelatorio.class).buildRelatorioHolerite(relMasterHoleriteVO, funcionario, agruparTipoFolha);
            byte[] relatorio = SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(imprimeRelatorioDto);

            if (relatorio == null || relatorio.length == 0) {
                ShowMessage.addErrorMessage("msg", "Falha ao imprimir o Holerite!");
            } else {
                UtilsController.imprimirRelatorio(relatorio);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Sends a GET to the QR-code service, decodes the body as UTF-8 JSON and returns the first
     * element of its "result" array. A missing array gives "". Any other failure, such as an empty
     * array or a body that is not a JSON object, is logged and also gives "".
     */
    private String gerarQrCodeHolerite(RelMasterHoleriteVO relMasterHoleriteVO) {
        try {
            URI uri = new URIBuilder(getUrlServicoGeraQrCodeHolerite(relMasterHoleriteVO)).build();
            Response response = Request.Get(uri).execute();
            JSONParser parser = new JSONParser();
            Object obj = parser.parse(EntityUtils.toString(response.returnResponse().getEntity(), UTF_8));
            JSONObject jsonObject = (JSONObject) obj;
            JSONArray array = (JSONArray) jsonObject.get(PROPRIEDADE_JSON);
            if (!Objects.nonNull(array)) {
                return "";
            }
            return array.get(0).toString();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return "";
    }

    /**
     * Builds the URL as the general-parameter prefix, then the QR suffix, then
     * /entidade/matrícula/ano/mês/tipo, for example prefix + suffix + "/1/1234/2021/3/1".
     */
    private String getUrlServicoGeraQrCodeHolerite(RelMasterHoleriteVO relMasterHoleriteVO) throws BaseException {
        return String.format("%s%s/%d/%d/%d/%d/%d",
                SpringContext.getBean(FacadeLoginAise.class).getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(), PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name()),
                SufixoUrlServicoDataSnapEnum.GERAR_QRCODE_HOLERITE.getValor(),
                relMasterHoleriteVO.getEntidade(), relMasterHoleriteVO.getMatricula(), relMasterHoleriteVO.getAno(),
                relMasterHoleriteVO.getMes(), relMasterHoleriteVO.getTipoFolha());
    }

    /**
     * Finds the normal sheet of the same year and competência: espécie "P" in any case and
     * tipoFolhaReferencia 1. The first match in listaRel wins, and null means the grid has none.
     */
    private RelMasterHoleriteVO recuperarFolhaNormalDaCompetencia(Long exercicio, String competencia) {
        for (RelMasterHoleriteVO holerite : this.listaRel) {
            if (holerite.getAno().equals(exercicio) && holerite.getCompetencia().equals(competencia)
                    && "P".equalsIgnoreCase(holerite.getRhTipoFolha().getEspecie())
                    && holerite.getTipoFolhaReferencia().compareTo(TIPO_FOLHA_NORMAL) == 0) {
                return holerite;
            }
        }
        return null;
    }

    /**
     * Collects the lines of every other sheet of the same year and competência whose espécie is
     * not "P" and whose type differs from tipoFolha. This espécie test is case-sensitive. The same
     * RelSubHoleriteVO objects are returned, not copies.
     */
    private List<RelSubHoleriteVO> adicionarLancamentoOutrasFolhas(Long exercicio, String competencia, Long tipoFolha) {
        List<RelSubHoleriteVO> lancamentos = Lists.newArrayList();
        for (RelMasterHoleriteVO holerite : this.listaRel) {
            if (holerite.getAno().equals(exercicio) && holerite.getCompetencia().equals(competencia)
                    && !holerite.getRhTipoFolha().getEspecie().equals("P") && !holerite.getTipoFolha().equals(tipoFolha)) {
                for (RelSubHoleriteVO lancamento : holerite.getSubLancamentos()) {
                    lancamentos.add(lancamento);
                }
            }
        }
        return lancamentos;
    }

    /**
     * Local Jasper printing, checked in this order. A sheet with no lines gets a message report.
     * An entity whose registration fails for the Portal RH module gets a different message report.
     * Otherwise the real sheet is printed. competencia and exercicio must already be set, because
     * adicionarParametros builds the message text from them.
     */
    public void imprimirRelatorio(RelMasterHoleriteVO relMasterHoleriteVO) throws Exception {
        try {
            byte[] bytes = null;
            String relatorioJasper = this.getModeloImpressao();
            DataSet dataSet = new DataSet(RelMasterHoleriteVO.class);
            if (EloListUtils.safeIsEmpty(relMasterHoleriteVO.getSubLancamentos())) {
                relatorioJasper = "mensagemRetorno.jasper";
                // The dataset holds a single null record; the two parameters carry the report's
                // text.
                dataSet.add(null);
                Map<String, Parameter> parametros = new HashMap<>();
                parametros.put("nomeRelatorio", new Parameter("Relatório - Holerite"));
                parametros.put("mensagem", new Parameter("Conforme o filtro informado, o relatório não possui conteúdo a listar."));
                bytes = this.imprimeRelHolerite(relatorioJasper, dataSet, null, parametros);
            } else if (!this.validarRegistro(ModuloEnum.PORTAL_RH.getModulo(), this.contrato.getEntidade())) {
                relatorioJasper = "mensagemRetorno.jasper";
                dataSet.add(null);
                Map<String, Parameter> parametros = new HashMap<>();
                parametros.put("nomeRelatorio", new Parameter("Relatório - Holerite"));
                parametros.put("mensagem", new Parameter("Holerite ainda não disponível para a Competência desejada!"));
                bytes = this.imprimeRelHolerite(relatorioJasper, dataSet, null, parametros);
            } else {
                // Printing always works on a deep copy made by SerializationUtils.clone. Without
                // it, the lines and totals added below would be written into the grid entry in
                // listaRel and would pile up again on every print.
                if(!somarFolhaNormalComFerias && !somarFolhaNormalComComplementar) {
                    relMasterHoleriteVO = (RelMasterHoleriteVO) SerializationUtils.clone(relMasterHoleriteVO);
                }
                if (somarFolhaNormalComFerias) {
                    relMasterHoleriteVO = (RelMasterHoleriteVO) SerializationUtils.clone(relMasterHoleriteVO);
                    // When no normal sheet exists, the copy prints with its own lines and totals
                    // only.
                    RelMasterHoleriteVO folhaNormal = this.recuperarFolhaNormalDaCompetencia(relMasterHoleriteVO.getAno(), relMasterHoleriteVO.getCompetencia());
                    if (folhaNormal != null) {
                        for (RelSubHoleriteVO eventos : folhaNormal.getSubLancamentos()) {
                            relMasterHoleriteVO.getSubLancamentos().add(eventos);
                        }
                        relMasterHoleriteVO.setTipoFolhaDesc("FOLHA NORMAL/FERIAS");
                        // Each total is the sum of both sheets. Example: descontos of 120.00 on
                        // the vacation sheet plus 300.00 on the normal sheet prints 420.00.
                        relMasterHoleriteVO.setDescontos(relMasterHoleriteVO.getDescontos().add(folhaNormal.getDescontos()));
                        relMasterHoleriteVO.setPrevidencia(relMasterHoleriteVO.getPrevidencia().add(folhaNormal.getPrevidencia()));
                        relMasterHoleriteVO.setFgts(relMasterHoleriteVO.getFgts().add(folhaNormal.getFgts()));
                        relMasterHoleriteVO.setIrrf(relMasterHoleriteVO.getIrrf().add(folhaNormal.getIrrf()));
                        relMasterHoleriteVO.setTotalLiquido(relMasterHoleriteVO.getTotalLiquido().add(folhaNormal.getTotalLiquido()));
                        relMasterHoleriteVO.setProventos(relMasterHoleriteVO.getProventos().add(folhaNormal.getProventos()));
                        // For model "3", the normal sheet's consignment lines are used only when
                        // the printed sheet has none of its own.
                        if (MODELO_HOLERITE_MPPR.equals(this.carregarParametroPortalRh(contrato.getEntidade().getId(),
                                ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())) {
                            if(Objects.isNull(relMasterHoleriteVO.getSubConsignadosMPPR())) {
                                relMasterHoleriteVO.setSubConsignadosMPPR(folhaNormal.getSubConsignadosMPPR());
                            }
                        }
                    }
                }
                if (somarFolhaNormalComComplementar) {
                    relMasterHoleriteVO = (RelMasterHoleriteVO) SerializationUtils.clone(relMasterHoleriteVO);
                    RelMasterHoleriteVO folhaNormal = this.recuperarFolhaNormalDaCompetencia(relMasterHoleriteVO.getAno(), relMasterHoleriteVO.getCompetencia());
                    // For entities where isMinisterioPublico holds, lines from the competência's
                    // other non-"P" sheets are added before the normal sheet's lines.
                    if (UtilsController.isMinisterioPublico(this.funcionarioWeb.getRhFuncionario().getEntidade())) {
                        relMasterHoleriteVO.getSubLancamentos().addAll(this.adicionarLancamentoOutrasFolhas(relMasterHoleriteVO.getAno(), relMasterHoleriteVO.getCompetencia(), relMasterHoleriteVO.getTipoFolha()));
                    }
                    if (folhaNormal != null) {
                        for (RelSubHoleriteVO evento : folhaNormal.getSubLancamentos()) {
                            relMasterHoleriteVO.getSubLancamentos().add(evento);
                        }
                        // Sorts by tipo in descending order, then by codigo. "P" lines come before
                        // "D" lines because "P" sorts after "D".
                        relMasterHoleriteVO.getSubLancamentos().sort(Comparator.comparing(RelSubHoleriteVO::getTipo).reversed().thenComparing(RelSubHoleriteVO::getCodigo));
                        // The title includes the calculation sequence: sequence 2 gives "Normal +
                        // Complementar - 2".
                        relMasterHoleriteVO.setTipoFolhaDesc("Normal + Complementar".concat(" - ").concat(String.valueOf(relMasterHoleriteVO.getSequenciaCalculo())));
                        relMasterHoleriteVO.setDescontos(relMasterHoleriteVO.getDescontos().add(folhaNormal.getDescontos()));
                        relMasterHoleriteVO.setPrevidencia(relMasterHoleriteVO.getPrevidencia().add(folhaNormal.getPrevidencia()));
                        relMasterHoleriteVO.setFgts(relMasterHoleriteVO.getFgts().add(folhaNormal.getFgts()));
                        relMasterHoleriteVO.setIrrf(relMasterHoleriteVO.getIrrf().add(folhaNormal.getIrrf()));
                        relMasterHoleriteVO.setTotalLiquido(relMasterHoleriteVO.getTotalLiquido().add(folhaNormal.getTotalLiquido()));
                        relMasterHoleriteVO.setProventos(relMasterHoleriteVO.getProventos().add(folhaNormal.getProventos()));
                    }
                    // For model "3", each subreport list is taken from the normal sheet only when
                    // the printed sheet lacks it.
                    if(folhaNormal != null && MODELO_HOLERITE_MPPR.equals(this.carregarParametroPortalRh(contrato.getEntidade().getId(),
                            ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())) {
                        if (Objects.isNull(relMasterHoleriteVO.getSubConsignadosMPPR())) {
                            relMasterHoleriteVO.setSubConsignadosMPPR(folhaNormal.getSubConsignadosMPPR());
                        }
                        if (Objects.isNull(relMasterHoleriteVO.getSubBeneficiariosMPPR())) {
                            relMasterHoleriteVO.setSubBeneficiariosMPPR(folhaNormal.getSubBeneficiariosMPPR());
                        }
                    }
                }
                dataSet.add(relMasterHoleriteVO);

                // The lines subreport is passed as the parameter subreportJasper. Model "3" swaps
                // in its own layout and adds the consignment and beneficiary subreports after it.
                String paramSubreport = "subreportJasper";
                String valueSubreport = "relSubHolerite.jasper";
                if (MODELO_HOLERITE_MPPR.equals(this.carregarParametroPortalRh(contrato.getEntidade().getId(),
                        ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())) {
                    valueSubreport = "relSubHoleriteModelo3.jasper";
                }
                SubReportVo subReportVo = new SubReportVo(paramSubreport, valueSubreport, null, null);
                List<SubReportVo> subReports = new ArrayList<>();
                subReports.add(subReportVo);
                if (MODELO_HOLERITE_MPPR.equals(this.carregarParametroPortalRh(contrato.getEntidade().getId(),
                        ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())) {
                    String paramSubReportConsignadosMPPR = "subReportConsignadosMPPR";
                    String valueSubReportConsignadosMPPR = "relSubHoleriteConsignadosMPPR.jasper";
                    String paramSubReportBeneficiariosMPPR = "subReportBeneficiariosMPPR";
                    String valueSubReportBeneficiariosMPPR = "relSubHoleriteBeneficiariosMPPR.jasper";
                    SubReportVo subReportConsignadosMPPRVo = new SubReportVo(paramSubReportConsignadosMPPR, valueSubReportConsignadosMPPR, null, null);
                    SubReportVo subReportBeneficiariosMPPRVo = new SubReportVo(paramSubReportBeneficiariosMPPR, valueSubReportBeneficiariosMPPR, null, null);
                    subReports.add(subReportConsignadosMPPRVo);
                    subReports.add(subReportBeneficiariosMPPRVo);
                }

                Map<String, Parameter> parametros = adicionarParametros(relMasterHoleriteVO);
                bytes = this.imprimeRelHolerite(relatorioJasper, dataSet, subReports, parametros);
            }

            // Both message reports and the real sheet reach the browser through this one call.
            UtilsController.imprimirRelatorio(bytes);
        } catch (Exception e) {
            ShowMessage.addErrorMessage("msg", "Problema ao gerar Relatório!");
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Report parameters: the coat-of-arms image when the entity has one, the message text, the
     * consignment margin when MOSTRA_MARGEM_CONSIGNACAO_NO_HOLERITE is yes, and the QR image for
     * model "2".
     */
    private Map<String, Parameter> adicionarParametros(RelMasterHoleriteVO relMasterHoleriteVO) throws BaseException {
        Map<String, Parameter> parametros = new HashMap<>();
        EntidadeAiseEntity entidadeAise = this.carregaEntidadeAise();
        if (entidadeAise.getBrasao() != null) {
            parametros.put("brasao", new Parameter(new ByteArrayInputStream(entidadeAise.getBrasao())));
        }
        //VERIFICA O QUE DEVE SER IMPRESSO NO RELATORIO
        parametros.put("mensagem", new Parameter(this.montarRhMensagem()));
        if (this.exibeMargemConsignacaoNoHolerite()) {
            String margemConsignado = carregarMargemConsignacao();
            parametros.put("margemConsignacao", new Parameter(margemConsignado));
        }
        if(isModeloPaulinia()) {
            // The service request runs before FacadeRelHolerite.getQrCode reads this sheet's image
            // bytes.
            this.gerarQrCodeHolerite(relMasterHoleriteVO);
            parametros.put("qrcode", new Parameter(new ByteArrayInputStream(
                    SpringContext.getBean(FacadeRelHolerite.class).getQrCode(relMasterHoleriteVO))));
        }
        return parametros;
    }

    /**
     * True only when the parameter's value is accepted by SimNaoEnum.equalSim.
     */
    private boolean exibeMargemConsignacaoNoHolerite() throws BaseException {
        return SimNaoEnum.equalSim(UtilsController.carregarValorParametroPortalRH(contrato.getEntidade(),
                ParametroPortalRHEnum.MOSTRA_MARGEM_CONSIGNACAO_NO_HOLERITE));
    }

    /**
     * Trainee contracts, and margins of zero or less, give an empty string, so the report's margin
     * line prints blank.
     */
    private String carregarMargemConsignacao() throws BaseException {
        if (this.contrato.isFuncionario()) {
            BigDecimal margemProximoEmprestimo = SpringContext.getBean(FacadeContratoConsignados.class)
                    .carregarMargemConsignado((RhFuncionarioEntity) contrato);
            if (EloNumberUtils.isBiggerThanZero(margemProximoEmprestimo)) {
                return String.format("Margem de Consignação: " + UtilsController.formatNumber(margemProximoEmprestimo));
            }
        }
        return "";
    }

    /**
     * Delegates to FacadeRelHolerite. subReports is null for the message reports.
     */
    private byte[] imprimeRelHolerite(String relatorioJasper, DataSet dataSet, List<SubReportVo> subReports,
                                      Map<String, Parameter> parametros) throws BaseException {
        return SpringContext.getBean(FacadeRelHolerite.class).imprimeRelatorio(relatorioJasper, dataSet, subReports, parametros);
    }

    /**
     * The facade builds the employee sheet. The last argument tells it whether
     * UtilsController.isMinisterioPublico holds for the entity of the login's employee record.
     */
    private RelMasterHoleriteVO montarHoleriteFuncionario(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo, Date dataPagamento) throws BaseException {
        return SpringContext.getBean(FacadeRelHolerite.class).montarVORelHolerite(entidade, matricula, anoCompetencia, mesCompetencia, tipoFolha, sequenciaCalculo,
                dataPagamento, UtilsController.isMinisterioPublico(this.funcionarioWeb.getRhFuncionario().getEntidade()));
    }

    /**
     * Returns the entity record of the logged-in user: the employee's entity for employee logins,
     * otherwise the trainee's. It follows the login, not contrato.
     */
    public EntidadeAiseEntity carregaEntidadeAise() throws BaseException {
        if (this.funcionarioWeb.isFuncionario()) {
            return SpringContext.getBean(FacadeGeral.class).getEntidadeById(this.funcionarioWeb.getRhFuncionario().getEntidade().getId());
        }
        return SpringContext.getBean(FacadeGeral.class).getEntidadeById(this.funcionarioWeb.getRhEstagiario().getEntidade().getId());
    }

    public List<RhMensagemEntity> listarRhMensagem(MensagemVO mensagemVO) throws BaseException {
        return SpringContext.getBean(FacadeRhMensagem.class).consultar(mensagemVO);
    }

    /**
     * Permanent messages come first, followed by those registered for this exercício and
     * competência. exercicio must be non-null and competencia numeric, or the builder calls throw.
     */
    public String montarRhMensagem() throws BaseException {
        MensagemVO mensagemVO = new MensagemVO.MensagemVOBuilder()
            .entidade(this.contrato.getEntidade().getId())
            .exercicio(this.exercicio.longValue())
            .competencia(Long.valueOf(this.competencia))
            .permanente(SimNaoEnum.getNaoShortText())
            .build();
        List<RhMensagemEntity> listaRhMensagem = this.listarRhMensagem(mensagemVO);

        MensagemVO mensagemVOMensagemPermanente = new MensagemVO.MensagemVOBuilder()
            .entidade(this.contrato.getEntidade().getId())
            .permanente(SimNaoEnum.getSimShortText()).build();
        List<RhMensagemEntity> listaRhMensagemPermanente = this.listarRhMensagem(mensagemVOMensagemPermanente);

        StringBuilder mensagem = new StringBuilder();
        mensagem.append(getMensagem(listaRhMensagemPermanente));
        mensagem.append(getMensagem(listaRhMensagem));
        return mensagem.toString();
    }

    /**
     * A message is kept when its type is not PAGINA_INICIAL and it is either not permanent, or
     * permanent and accepted by verificarDataMsgPermanente. It must also be visible to contrato.
     * Birthday and admission-anniversary messages also need a matching month. Each kept message is
     * appended as "<p>* text</p>".
     */
    public String getMensagem(List<RhMensagemEntity> mensagens) throws BaseException {
        StringBuilder mensagem = new StringBuilder();
        for (RhMensagemEntity msg : mensagens) {
            if (!msg.getTipo().equals(TipoMensagemEnum.PAGINA_INICIAL.getCodigo())
                    && (SimNaoEnum.NAO.getShortText().equalsIgnoreCase(msg.getPermanente())
                    || SimNaoEnum.SIM.getShortText().equalsIgnoreCase(msg.getPermanente()) && verificarDataMsgPermanente(msg))) {
                if (msg.funcionarioPodeVerMensagem(this.contrato)) {
                    if (msg.getTipo().equals(TipoMensagemEnum.ANIVERSARIO.getCodigo())) {
                        if (verificarAniversario()) {
                            mensagem.append("<p>").append("* ").append(msg.getMensagem()).append("</p>");
                        }
                    } else if (msg.getTipo().equals(TipoMensagemEnum.ANIVERSARIO_ADMISSAO.getCodigo())) {
                        if (verificarAniversarioAdmissao()) {
                            mensagem.append("<p>").append("* ").append(msg.getMensagem()).append("</p>");
                        }
                    } else {
                        mensagem.append("<p>").append("* ").append(msg.getMensagem()).append("</p>");
                    }
                }
            }
        }
        return mensagem.toString();
    }

    /**
     * Delegates the RhPessoa lookup for the given person to FacadeRhPessoa.
     */
    public RhPessoaEntity buscarRhPessoa(PessoaEntity pessoa) throws BaseException {
        return SpringContext.getBean(FacadeRhPessoa.class).recuperarRhPessoa(pessoa);
    }

    /**
     * Compares the birth month with competencia as numbers, ignoring the year. Example: birth
     * month "03" becomes 3, which equals competência "3".
     */
    public boolean verificarAniversario() throws BaseException {
        Date dataAniversario = this.contrato.getRhPessoa().getDataNascimento();
        SimpleDateFormat formataDataMes = new SimpleDateFormat("MM");
        String mes = formataDataMes.format(dataAniversario);
        return Long.valueOf(mes).equals(Long.valueOf(this.competencia));
    }

    /**
     * Applies the same month test to the admission date of the logged-in user's employee record,
     * not to contrato.
     */
    public boolean verificarAniversarioAdmissao() {
        Date dataAdmissao = this.funcionarioWeb.getRhFuncionario().getDataAdmissao();
        SimpleDateFormat formataDataMes = new SimpleDateFormat("MM");
        String mes = formataDataMes.format(dataAdmissao);
        return Long.valueOf(mes).equals(Long.valueOf(this.competencia));
    }

    /**
     * A permanent message applies from its own competência onward. It is kept when the first day
     * of its month falls on or before the first day of the printed month. Both strings are parsed
     * with dd/MM/yyyy, and any parse or null failure drops the message.
     */
    public boolean verificarDataMsgPermanente(RhMensagemEntity msg) {
        try {
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            Date dataCadastro;
            dataCadastro = df.parse(DataUtil.strGetPrimeiroDiaDoMes(msg.getExercicio().toString(), msg.getCompetencia().toString()));
            Date dataImpressao = df.parse(DataUtil.strGetPrimeiroDiaDoMes(this.exercicio.toString(), this.competencia));
            return dataCadastro.before(dataImpressao) || dataCadastro.equals(dataImpressao);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * Stores every contract of this CPF and kind in listaContrato, then returns true when there
     * are two or more.
     */
    public boolean validarCpfComVariasMatriculas(Long entidade, TipoServidorEnum tipoAcesso, String cpf) throws BaseException {
        if (TipoServidorEnum.ESTAGIARIO == tipoAcesso) {
            this.listaContrato = Lists.newArrayList(this.listarRhEstagiario(entidade, cpf));
        } else {
            this.listaContrato = Lists.newArrayList(this.listarRhFuncionario(entidade, cpf));
        }
        return !(this.listaContrato == null || this.listaContrato.size() <= 1);
    }

    /**
     * Static CPF lookups through FacadeLogin, used by validarCpfComVariasMatriculas.
     */
    public static List<RhFuncionarioEntity> listarRhFuncionario(Long entidade, String cpf) throws BaseException {
        return SpringContext.getBean(FacadeLogin.class).consultarRhFuncionarioPorCpf(entidade, cpf);
    }

    public static List<RhEstagiarioEntity> listarRhEstagiario(Long entidade, String cpf) throws BaseException {
        return SpringContext.getBean(FacadeLogin.class).consultarRhEstagiarioPorCpf(entidade, cpf);
    }

    /**
     * Only shows the chooser dialog. listaContrato must already have been filled by
     * validarCpfComVariasMatriculas.
     */
    public void dialogEscolherFuncionario() {
        PrimeFaces.current().executeScript("PF('dialogEscolherFuncionario').show()");
    }

    /**
     * Checks the entity's registration for a module. When this is false, imprimirRelatorio prints
     * a notice instead of the sheet.
     */
    public boolean validarRegistro(String modulo, EntidadeAiseEntity entidade) throws BaseException {
        return SpringContext.getBean(FacadeGeral.class).validaRegistro(modulo, entidade);
    }

    public RegistroEntity consultarRegistro(String modulo, String nome) throws BaseException {
        return SpringContext.getBean(FacadeGeral.class).consultaRegistro(modulo, nome);
    }

    /**
     * Delegates the filtered search to FacadeRelHolerite, passing exercício, competência and the
     * start parameter as strings.
     */
    public List<RhFichaFinanceiraEntity> getFiltroHoleriteFuncionario(Long entidade, Long matricula, String exercicio, String competencia,
                                                                      String paramExercicioInicio) throws BaseException {
        return SpringContext.getBean(FacadeRelHolerite.class)
                .getFiltroHolerite(entidade, matricula, exercicio, competencia, paramExercicioInicio);
    }

    public List<?> getFiltroHoleriteEstagiario(Long entidade, Long matricula, String exercicio, String competencia,
                                               String paramExercicioInicio) throws BaseException {
        return SpringContext.getBean(FacadeRelHolerite.class)
                .getFiltroHoleriteEstagiario(entidade, matricula, exercicio, competencia, paramExercicioInicio);
    }


    /**
     * Linear search by type code. Returns "" when listaRhTipoFolha has no match.
     */
    public String getNomeTipoFolha(Long tipoFolha) {
        for(RhTipoFolhaEntity t : this.listaRhTipoFolha){
            if(t.getId().getTipoFolha().equals(tipoFolha)){
                return t.getDescricao();
            }
        }
        return "";
    }

    /**
     * Returns whatever the facade returns. Several callers read getValor() on the result directly.
     */
    public RhParametroPortalRhEntity carregarParametroPortalRh(Long entidade, String parametro) throws BaseException {
        return SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(entidade, parametro);
    }

    public ParametroEntidadeEntity carregarParametroEntidade(Long entidade, String parametro) throws BaseException {
        return SpringContext.getBean(FacadeParametroEntidade.class).consultaParametroEntidade(entidade, parametro);
    }

    /**
     * Returns true when the control is off or the competência comes before the control start.
     * Otherwise a control record for this kind, entity, competência and sheet type must exist and
     * be marked released. With no record, the sheet stays hidden.
     */
    public boolean isControleHoleriteLiberado(TipoServidorEnum tipoServidor, Long entidade, Long anoCompetencia,
                                              Long mesCompetencia, Long tipoFolha) throws BaseException {
        if (!this.utilizaControleHolerites ||
                this.isCompetenciaAnteriorAoInicioControleHolerite(entidade, anoCompetencia, mesCompetencia)) {
            return true;
        }
        RhControleHoleritePortalRhEntity controleHolerite =
                SpringContext.getBean(FacadeRhControleHolerite.class).
                        carregarControleHoleritePorCompetenciaTipoFolha(tipoServidor, entidade, anoCompetencia,
                                mesCompetencia, tipoFolha);
        return controleHolerite != null && controleHolerite.isHoleriteLiberado();
    }

    /**
     * Example with start "03/2021": 2020/12 gives true, 2021/02 gives true, 2021/03 gives false
     * and 2022/01 gives false. The Long year is unboxed for each comparison with the int values.
     */
    private boolean isCompetenciaAnteriorAoInicioControleHolerite(Long entidade, Long ano, Long mes) throws BaseException {
        return ano < this.getAnoCompetenciaInicioValidacaoHolerite(entidade) ||
                ano == this.getAnoCompetenciaInicioValidacaoHolerite(entidade) &&
                        mes < this.getMesCompetenciaInicioValidacaoHolerite(entidade);
    }

    /**
     * Reads the cached parameter and ignores the entity argument. "03/2021" splits into
     * ["03","2021"] and gives 2021. A value without "/" is taken whole as the year.
     */
    public int getAnoCompetenciaInicioValidacaoHolerite(Long entidade) throws BaseException {
        String[] paramList = this.inicioCompetenciaValidacaoHolerite.getValor().split("/");
        if (paramList != null && paramList.length > 1) {
            return Integer.parseInt(paramList[1]);
        }
        return Integer.parseInt(paramList[0]);
    }

    /**
     * Reads the parameter again for the given entity and returns the part before "/": "03/2021"
     * gives 3.
     */
    public int getMesCompetenciaInicioValidacaoHolerite(Long entidade) throws BaseException {
        String parametro = this.carregarParametroPortalRh(entidade, ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.name()).getValor();
        String[] paramList = parametro.split("/");
        return Integer.parseInt(paramList[0]);
    }


    public RhFuncionarioWebEntity getFuncionarioWeb() {
        return funcionarioWeb;
    }

    public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
        this.funcionarioWeb = funcionarioWeb;
    }

    public RhTipoFolhaEntity getTipoFolhaSelecionada() {
        return tipoFolhaSelecionada;
    }

    public void setTipoFolhaSelecionada(RhTipoFolhaEntity tipoFolhaSelecionada) {
        this.tipoFolhaSelecionada = tipoFolhaSelecionada;
    }

    public String getCompetencia() {
        return competencia;
    }

    public void setCompetencia(String competencia) {
        this.competencia = competencia;
    }

    public CompetenciaVo getCompetenciaSelecionada() {
        return competenciaSelecionada;
    }

    public void setCompetenciaSelecionada(CompetenciaVo competenciaSelecionada) {
        this.competenciaSelecionada = competenciaSelecionada;
    }

    public List<CompetenciaVo> getListaCompetencia() {
        return listaCompetencia;
    }

    public void setListaCompetencia(List<CompetenciaVo> listaCompetencia) {
        this.listaCompetencia = listaCompetencia;
    }

    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    public boolean isMultiploVinculo() {
        return multiploVinculo;
    }

    public void setMultiploVinculo(boolean multiploVinculo) {
        this.multiploVinculo = multiploVinculo;
    }

    public List<Contrato> getListaContrato() {
        return listaContrato;
    }

    public void setListaContrato(List<Contrato> listaContrato) {
        this.listaContrato = listaContrato;
    }

    public List<RhTipoFolhaEntity> getTiposFolhaImprimirHolerite() {
        return tiposFolhaImprimirHolerite;
    }

    public void setTiposFolhaImprimirHolerite(List<RhTipoFolhaEntity> tiposFolhaImprimirHolerite) {
        this.tiposFolhaImprimirHolerite = tiposFolhaImprimirHolerite;
    }

    public List<RhTipoFolhaEntity> getListaRhTipoFolha() {
        return listaRhTipoFolha;
    }

    public void setListaRhTipoFolha(List<RhTipoFolhaEntity> listaRhTipoFolha) {
        this.listaRhTipoFolha = listaRhTipoFolha;
    }

    public List<RelMasterHoleriteVO> getListaRel() {
        return listaRel;
    }

    public void setListaRel(List<RelMasterHoleriteVO> listaRel) {
        this.listaRel = listaRel;
    }

    public List<RelRelatorioAgruparEntity> getModelosFichaRegistro() {
        return modelosFichaRegistro;
    }

    public void setModelosFichaRegistro(List<RelRelatorioAgruparEntity> modelosFichaRegistro) {
        this.modelosFichaRegistro = modelosFichaRegistro;
    }

    public RelRelatorioAgruparEntity getModeloFichaRegistroSelecionado() {
        return modeloFichaRegistroSelecionado;
    }

    public void setModeloFichaRegistroSelecionado(RelRelatorioAgruparEntity modeloFichaRegistroSelecionado) {
        this.modeloFichaRegistroSelecionado = modeloFichaRegistroSelecionado;
    }

    public Boolean getRenderizarBotaoFichaAnual() {
        return renderizarBotaoFichaAnual;
    }

    public void setRenderizarBotaoFichaAnual(Boolean renderizarBotaoFichaAnual) {
        this.renderizarBotaoFichaAnual = renderizarBotaoFichaAnual;
    }

    public boolean isSomaFolhas() {
        return this.somaFolhas;
    }

    public void setSomaFolhas(boolean somaFolhas) {
        this.somaFolhas = somaFolhas;
    }

    public Contrato getContrato() {
        return contrato;
    }

    public void setContrato(Contrato contrato) {
        this.contrato = contrato;
    }

    public boolean isUtilizaControleHolerites() {
        return this.utilizaControleHolerites;
    }

    public void setUtilizaControleHolerites(boolean utilizaControleHolerites) {
        this.utilizaControleHolerites = utilizaControleHolerites;
    }

    public Long getExercicio() {
        return this.exercicio;
    }

    public void setExercicio(Long exercicio) {
        this.exercicio = exercicio;
    }

    public List<Long> getExercicios() {
        return this.exercicios;
    }

    public void setExercicios(List<Long> exercicios) {
        this.exercicios = exercicios;
    }

    /**
     * Reads MOSTRAR_BOTAO_SOMA_FOLHA_NORMAL_FERIAS for contrato's entity. Only a yes value shows
     * the button.
     */
    public void mostrarSomaFolhas() throws BaseException {
        String valorParametro = UtilsController.carregarValorParametroPortalRH(
                this.contrato.getEntidade(),
                ParametroPortalRHEnum.MOSTRAR_BOTAO_SOMA_FOLHA_NORMAL_FERIAS);
        this.somaFolhas = SimNaoEnum.equalSim(valorParametro);
    }

    /**
     * Returns true, which disables the button, unless the grid holds both a normal sheet
     * (reference 1) and a vacation-reference sheet (reference 2). An empty grid returns false.
     */
    public Boolean desabilitaBotaoImprimirSomatoria() {
        Boolean existeFolhaTipoFerias = false;
        Boolean existeFolhaTipoNormal = false;

        if (!EloListUtils.safeIsEmpty(this.listaRel)) {
            for(RelMasterHoleriteVO relMasterHoleriteVO : this.listaRel) {
                if (relMasterHoleriteVO.getTipoFolhaReferencia().compareTo(TIPO_FOLHA_NORMAL) == 0) {
                    existeFolhaTipoNormal = Boolean.TRUE;
                }

                if (relMasterHoleriteVO.getTipoFolhaReferencia().compareTo(TIPO_FOLHA_REFERENCIA_FERIAS) == 0) {
                    existeFolhaTipoFerias = Boolean.TRUE;
                }
            }
            return !existeFolhaTipoFerias || !existeFolhaTipoNormal;
        }
        return false;
    }

    /**
     * True only for competências strictly after the start month. With start "03/2021": 2021/03
     * gives false, 2021/04 gives true, 2022/01 gives true and 2020/12 gives false.
     */
    public Boolean isCompetenciaDentroDoControleDeHolerite(RelMasterHoleriteVO vo) throws BaseException {
        int anoCompetenciaInicioValidacaoHolerite =
                this.getAnoCompetenciaInicioValidacaoHolerite(this.contrato.getEntidade().getId());
        int mesCompetenciaInicioValidacaoHolerite =
                this.getMesCompetenciaInicioValidacaoHolerite(this.contrato.getEntidade().getId());
        if ((vo.getAno() >= anoCompetenciaInicioValidacaoHolerite) &&
                ((vo.getAno() != anoCompetenciaInicioValidacaoHolerite) ||
                (vo.getMes() > mesCompetenciaInicioValidacaoHolerite))) {
            return true;
        }
        return false;
    }

    /**
     * Loads the ficha financeira layouts for the by-exercício report and preselects the first. A
     * BaseException is logged and leaves the earlier values in place.
     */
    private List<RelRelatorioAgruparEntity> carregarModeloFichaRegistro() {
        try {
            this.modelosFichaRegistro = SpringContext.getBean(FacadeRelatorio.class)
                    .findAllRelatorioAgrupar(Modulo.RECURSOSHUMANOS.getCodigo(),
                            RelatorioUnicoEnum.FICHA_FINANCEIRA_POR_EXERCICIO.getCodigo().longValue());
            if (!EloListUtils.safeIsEmpty(this.modelosFichaRegistro)) {
                this.modeloFichaRegistroSelecionado = this.modelosFichaRegistro.stream().findFirst().get();
            }
        } catch (BaseException e) {
            logger.error(e.getMessage(), e);
        }
        return this.modelosFichaRegistro;
    }

    /**
     * Prints the annual ficha for exercicio with the selected layout. It needs an employee
     * contract and a selected model, and any failure is only logged.
     */
    public void imprimirFichaFinanceira() {
        try {
            RhFuncionarioEntity funcionario = (RhFuncionarioEntity) this.contrato;
            ImprimeRelatorioDto imprimeRelatorioDto =
                    SpringContext.getBean(FacadeRelatorio.class).buildRelatorioFichaFinanceira(this.exercicio, funcionario,
                            this.modeloFichaRegistroSelecionado.getId().getSequencia());
            byte[] relatorio = SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(imprimeRelatorioDto);

            if (relatorio == null || relatorio.length == 0) {
                ShowMessage.addErrorMessage("msg", "Falha ao imprimir a Ficha Financeira!");
            } else {
                UtilsController.imprimirRelatorio(relatorio);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    public void imprimirSomandoFolhaComplementar(RelMasterHoleriteVO vo) throws Exception {
        // Logs first, while exercicio still holds the grid's year, and then takes the competência
        // and year from the sheet.
        this.gravarLogConsultaHolerite(vo);
        this.competencia = vo.getMes().toString();
        this.exercicio = vo.getAno();
        // These flags live in the flow-scoped bean and stay set for later prints. botaoImprimir
        // resets both flags before printing.
        this.somarFolhaNormalComComplementar = true;
        this.somarFolhaNormalComFerias = false;
        if (PARAMETRO_NAO_CONFIGURADO.equals(getValorParametroHolerite())) {
            this.imprimirRelatorio(vo);
        } else {
            // On the remote path the flag, now true, is passed as agruparTipoFolha.
            this.imprimirHoleriteAISE(vo, this.somarFolhaNormalComComplementar);
        }
    }

    /**
     * Prints the sheet that matches the selected month and type. Both selections must be set, or
     * the exception that follows ends in the error message below. exercicio is left as the grid's
     * year. findAny does not promise which row is taken when several share month and type.
     */
    public void botaoImprimir() {
        try {
            Optional<RelMasterHoleriteVO> relMasterHoleriteVO = this.listaRel.stream()
                    .filter(h -> h.getMes().equals(this.competenciaSelecionada.getMes()) &&
                            h.getRhTipoFolha().getId().getTipoFolha().equals(this.tipoFolhaSelecionada.getId().getTipoFolha()))
                    .findAny();

            if (relMasterHoleriteVO.isPresent()) {
                this.somarFolhaNormalComComplementar = false;
                this.somarFolhaNormalComFerias = false;
                this.competencia = String.valueOf(this.competenciaSelecionada.getMes());

                if (PARAMETRO_NAO_CONFIGURADO.equals(getValorParametroHolerite())) {
                    imprimirRelatorio(relMasterHoleriteVO.get());
                } else {
                    this.imprimirHoleriteAISE(relMasterHoleriteVO.get(), this.somarFolhaNormalComComplementar);
                }
            } else {
                logger.info("NÃO FOI ENCONTRADO NENHUM REGISTRO PARA IMPRESSÃO.");
                ShowMessage.addWarnMessage("msg", "Não foi encontrado nenhum registro para impressão.");
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("msg", e.getMessage());
        }
    }

    /**
     * Writes a consultation record only when the entity parameter
     * DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR is yes. The year written is the controller's
     * exercicio at call time, while the month and type come from the sheet. A BaseException is
     * logged and does not stop the print that follows.
     */
    private void gravarLogConsultaHolerite(RelMasterHoleriteVO relMasterHoleriteVO) {
        try {
            if (SimNaoEnum.equalSim(SpringContext.getBean(FacadeParametroEntidade.class).consultaParametroEntidade(
                    relMasterHoleriteVO.getEntidade(), "DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR").getValor())) {
                RhLogConsultaHolerite logConsulta = new RhLogConsultaHolerite();
                logConsulta.setEntidade(this.funcionarioWeb.getContrato().getEntidade());
                logConsulta.setMatricula(this.funcionarioWeb.getRhFuncionario());
                logConsulta.setMes(relMasterHoleriteVO.getMes());
                logConsulta.setExercicio(this.exercicio);
                logConsulta.setDataHoraConsulta(new Date());
                logConsulta.setTipoFolha(relMasterHoleriteVO.getTipoFolha());
                SpringContext.getBean(FacadeRelHolerite.class).gravarLogConsultaHolerite(logConsulta);
            }
        } catch (BaseException e) {
            logger.error("Erro ao gravar log de consulta.");
        }
    }

    /**
     * Shows the vacation-receipt button when PERMITE_EMISSAO_RECIBO_FERIAS is yes for the login's
     * entity.
     */
    public boolean renderizarImpressaoReciboFerias() throws BaseException {
        return SimNaoEnum.equalSim(SpringContext.getBean(FacadeRhParametroPortalRh.class).
                consultaParametroPortalRh(this.funcionarioWeb.getContrato().getEntidade().getId(),
                        ParametroPortalRHEnum.PERMITE_EMISSAO_RECIBO_FERIAS.name()).getValor());
    }

    public void imprimirRecibo(RelMasterHoleriteVO holerite) throws URISyntaxException, IOException, Exception {
        // Path "entidade/matrícula/ano/mês", e.g. "1/1234/2021/3". The matrícula is taken from the
        // sheet being printed.
        String parametrosURL = String.format("%d/%d/%d/%d",
                this.funcionarioWeb.getContrato().getEntidade().getId(),
                holerite.getMatricula(),
                holerite.getAno(), holerite.getMes());
        // UtilsController appends this path to the vacation-receipt suffix and sends the resulting
        // report to the browser.
        UtilsController.imprimirRelatorioDataSnap(SufixoUrlServicoDataSnapEnum.RELATORIO_RECIBO_FERIAS, parametrosURL);
    }

    /**
     * Renders the text as a 180×180 PNG QR code with UTF-8 encoding, a one-module margin and level
     * L error correction, and returns it as an in-memory stream. Encoding or writing failures
     * become ErroInesperado.
     */
    private InputStream getQRCodeImage(String text) {
        int size = 180;
        Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hintMap.put(EncodeHintType.MARGIN, 1);
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            BitMatrix bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hintMap);
            ByteArrayOutputStream pngOutputStream = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(bitMatrix, "PNG", pngOutputStream);
            byte[] pngData = pngOutputStream.toByteArray();
            return new ByteArrayInputStream(pngData);
        } catch (Exception e) {
            throw new ErroInesperado("Não foi possível gerar o Qr Code", e);
        }
    }

    /**
     * Model "2" gives relMasterHoleriteModelo2.jasper, "3" gives relMasterHoleriteModelo3.jasper,
     * and any other value gives relMasterHolerite.jasper. The parameter is fetched once for each
     * test.
     */
    private String getModeloImpressao() throws BaseException {
        if(MODELO_HOLERITE_PAULINIA.equals(carregarParametroPortalRh(this.contrato.getEntidade().getId(),
                ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())) {
            return "relMasterHoleriteModelo2.jasper";
        }

        if (MODELO_HOLERITE_MPPR.equals(carregarParametroPortalRh(this.contrato.getEntidade().getId(),
                ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor())) {
            return "relMasterHoleriteModelo3.jasper";
        }

        return "relMasterHolerite.jasper";
    }

    /**
     * A read error is logged and treated as not being model "2".
     */
    private Boolean isModeloPaulinia() {
        try {
            return MODELO_HOLERITE_PAULINIA.equals(carregarParametroPortalRh(this.contrato.getEntidade().getId(),
                    ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor());
        } catch (BaseException e) {
            logger.error("Erro ao ler o parâmetro: Modelo para emissão do holerite no portal rh", e);
        }
        return false;
    }

    /**
     * A read error is logged and treated as not being model "3".
     */
    private Boolean isModeloMPPR() {
        try {
            return MODELO_HOLERITE_MPPR.equals(carregarParametroPortalRh(this.contrato.getEntidade().getId(),
                    ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor());
        } catch (BaseException e) {
            logger.error("Erro ao ler o parâmetro: Modelo para emissão do holerite no portal rh", e);
        }
        return false;
    }

    /**
     * The title is "Relatório - " followed by the value of DESCRICAO_CONTRACHEQUE, so a value of
     * "Holerite" gives "Relatório - Holerite".
     */
    public String getDescricaoHolerite() throws BaseException {
        return "Relatório - " + UtilsController.carregarValorParametroPortalRH(this.contrato.getEntidade(),
                ParametroPortalRHEnum.DESCRICAO_CONTRACHEQUE);
    }
}

/*
 * Flow-scoped JSF controller that lets the logged-in intern create requisitions, list earlier ones
 * and open one in detail. iniciar loads the user, the requisition types, the history and the
 * internship periods. novaRequisicao builds a new requisition with one starting tramite, and the
 * form then drives atualizar, processarQuantidadeDias and the attachment handlers before salvar
 * persists it through the facade. For a recesso type, atualizar asks a remote HTTP service for the
 * acquisitive period and day balance, but only when temDireitoRecesso holds, and that check uses
 * the periods loaded by iniciar. Fields such as tipoRequisicaoSelecionado, quantidadeDias,
 * periodoAquisitivoVO, tramite and descricao carry state between these calls, so novaRequisicao
 * must run before atualizar, handleFileUpload or salvar touch requisicaoEstagiario or tramite.
 */
package br.com.ralronex.portalrh.controller;

import static br.com.ralronex.util.math.EloNumberUtils.isBiggerThanZero;
import static br.com.ralronex.util.string.EloStringUtils.isEmpty;
import static java.util.Objects.nonNull;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAfastamentoGrauParentescoEntity;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioArquivoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoReqEstagiarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.EstagiarioPeriodoVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequisicaoEstagiario;
import br.com.ralronex.portalrh.facade.FacadeRhEstagiario;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.exceptions.InvalidDateString;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.sql.Modulo;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.apache.http.util.EntityUtils;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.shaded.json.JSONArray;
import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;
import org.springframework.context.annotation.Scope;

/**
 * Flow scope keeps these fields alive across the page requests of one flow, which is why the class
 * is Serializable.
 */
@Scope("flow")
@EloController
public class RequisicaoEstagiarioController extends EloLogger implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Charset for decoding the HTTP body in parseResponse.
	 */
	private static final String UTF_8 = "UTF-8";
	/**
	 * Key of the JSON array in the service response; parseResponse reads only its first element.
	 */
	private static final String RESULTADO_JSON = "result";

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioWeb;
	private List<RhEstagiarioEntity> listaEstagiarios;
	private RhRequisicaoEstagiarioEntity requisicaoEstagiario;
	private RhTipoReqEstagiarioEntity tipoRequisicaoSelecionado;
	private RhTipoReqEstagiarioEntity requisicaoSelecionado;
	private List<RhTipoReqEstagiarioEntity> listaTiposRequisicao;
	private RhAfastamentoGrauParentescoEntity grauParentesco;
	private boolean existeErroConfiguracao;
	/**
	 * Days requested. Either typed by the user or copied from grauParentesco by
	 * setarQuantidadeDias; it drives the end date, the QUANTIDADEDIAS placeholder and the balance
	 * check.
	 */
	private Integer quantidadeDias;
	/**
	 * Stays null unless atualizar loaded it for a recesso type and an entitled intern;
	 * formatarMensagemPadrao and validarDiasSolicitados read it.
	 */
	private PeriodoAquisitivoVO periodoAquisitivoVO;
	private String descricao;
	/**
	 * The single starting tramite built by inicializarTramite; salvar fills its description and
	 * links it back to the requisition.
	 */
	private RhRequisicaoEstagiarioTramiteEntity tramite;
	private List<RhRequisicaoEstagiarioEntity> historicoRequisicoes;
	private RhRequisicaoEstagiarioEntity requisicaoDetalhes;
	/**
	 * Internship periods loaded by verificarPeriodos; completa24Meses sums their lengths.
	 */
	private List<EstagiarioPeriodoVO>periodos;
	
	/**
	 * Resets the selection state and reloads everything the page lists. Any failure is logged and
	 * shown under the requisicaoEstagiario target instead of propagating, and the steps after the
	 * failing one are skipped.
	 */
	public void iniciar() {
		try {
			// The cast needs the authenticated user to be a RhFuncionarioWebEntity; any other type
			// throws, and the catch below reports it.
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			quantidadeDias = null;
			tipoRequisicaoSelecionado = null;
			periodoAquisitivoVO = null;
			listaTiposRequisicao = carregarTiposRequisicao();
			historicoRequisicoes = carregarHistoricoRequisicoes();
			verificarPeriodos();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("requisicaoEstagiario", e.getMessage());
		}
	}

	/**
	 * The free-text description is offered only when a type is selected and that type has no
	 * default text to fill in.
	 */
	public boolean isHabilitaDescricao() {
		return nonNull(tipoRequisicaoSelecionado) && isEmpty(tipoRequisicaoSelecionado.getDescricaoPadrao());
	}

	/**
	 * Entity and estagiario both come from the logged-in user's intern. The tramite list starts
	 * with exactly one tramite, and the returned outcome navigates to the form. descricao is not
	 * cleared here, so the tramite starts with whatever text the flow last held.
	 */
	public String novaRequisicao() {
		requisicaoEstagiario = new RhRequisicaoEstagiarioEntity();
		requisicaoEstagiario.setTramites(new ArrayList<>());
		requisicaoEstagiario.setDataCadastro(new Date());
		requisicaoEstagiario.setEntidade(funcionarioWeb.getRhEstagiario().getEntidade());
		requisicaoEstagiario.setEstagiario(funcionarioWeb.getRhEstagiario());
		inicializarTramite();
		requisicaoEstagiario.getTramites().add(tramite);
		return "toCadastroRequisicaoEstagiario";
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	private List<RhTipoReqEstagiarioEntity> carregarTiposRequisicao() throws BaseException {
		return SpringContext.getBean(FacadeRequisicaoEstagiario.class)
                .carregarTiposRequisicoesEstagiarios();
	}

	public List<RhEstagiarioEntity> getListaEstagiarios() {
		return listaEstagiarios;
	}

	public RhRequisicaoEstagiarioEntity getRequisicaoEstagiario() {
		return requisicaoEstagiario;
	}

	public RhTipoReqEstagiarioEntity getTipoRequisicaoSelecionado() {
		return tipoRequisicaoSelecionado;
	}

	public List<RhTipoReqEstagiarioEntity> getListaTiposRequisicao() {
		return listaTiposRequisicao;
	}

	public void setListaEstagiarios(List<RhEstagiarioEntity> listaEstagiarios) {
		this.listaEstagiarios = listaEstagiarios;
	}

	public void setRequisicaoEstagiario(RhRequisicaoEstagiarioEntity requisicaoEstagiario) {
		this.requisicaoEstagiario = requisicaoEstagiario;
	}

	public void setTipoRequisicaoSelecionado(RhTipoReqEstagiarioEntity tipoRequisicaoSelecionado) {
		this.tipoRequisicaoSelecionado = tipoRequisicaoSelecionado;
	}

	public void setListaTiposRequisicao(List<RhTipoReqEstagiarioEntity> listaTiposRequisicao) {
		this.listaTiposRequisicao = listaTiposRequisicao;
	}

	public boolean mostraGrausParentesco() {
		return false;
	}

	public boolean isExisteErroConfiguracao() {
		return existeErroConfiguracao;
	}

	public void setExisteErroConfiguracao(boolean existeErroConfiguracao) {
		this.existeErroConfiguracao = existeErroConfiguracao;
	}

	/**
	 * Start date is shown when the type enables it alone or enables both dates.
	 */
	public boolean renderizarDataInicio() {
		return nonNull(tipoRequisicaoSelecionado) && (tipoRequisicaoSelecionado.habilitarDataInicio()
				|| tipoRequisicaoSelecionado.habilitarAmbasDatas());
	}

	/**
	 * Same rule as renderizarDataInicio, applied to the end date.
	 */
	public boolean renderizarDataFim() {
		return nonNull(tipoRequisicaoSelecionado) && (tipoRequisicaoSelecionado.habilitarDataFim()
				|| tipoRequisicaoSelecionado.habilitarAmbasDatas());
	}

	public boolean renderizarDatas() {
		return nonNull(tipoRequisicaoSelecionado) && tipoRequisicaoSelecionado.habilitarAmbasDatas();
	}

	/**
	 * Runs when the type changes. It stores the type on the requisition and clears both dates and
	 * any earlier period so values from a previous type do not carry over. The remote balance
	 * lookup happens only for recesso types when temDireitoRecesso is true. setarQuantidadeDias
	 * runs even when no type is selected.
	 */
	public void atualizar() throws JSONException, BaseException, IOException {
		if (nonNull(tipoRequisicaoSelecionado)) {
			requisicaoEstagiario.setTipoRequisicao(tipoRequisicaoSelecionado);
			requisicaoEstagiario.setDataInicio(null);
			requisicaoEstagiario.setDataFim(null);
			periodoAquisitivoVO = null;
			if(tipoRequisicaoSelecionado.getTipoMovimentacaoEstagiario().isRecesso()
				&& temDireitoRecesso()) {
				periodoAquisitivoVO = carregarDiasDireitoRecesso();				
			}
		}
		setarQuantidadeDias();
	}

	/**
	 * Derives the end date by passing quantidadeDias - 1 to addDay, so the start day counts as the
	 * first day; with 5 days the offset is 4. Nothing changes until both the start date and the
	 * day count are present.
	 */
	public void processarQuantidadeDias() {
		if (nonNull(requisicaoEstagiario) && Objects.nonNull(requisicaoEstagiario.getDataInicio())
				&& quantidadeDias != null) {
			requisicaoEstagiario.setDataFim(EloDateUtils.addDay(requisicaoEstagiario.getDataInicio(), quantidadeDias - 1));
			requisicaoEstagiario.setDataFim(EloDateUtils.addDay(requisicaoEstagiario.getDataInicio(), quantidadeDias - 1));
		}
	}

	public Integer getQuantidadeDias() {
		return quantidadeDias;
	}

	public void setQuantidadeDias(Integer quantidadeDias) {
		this.quantidadeDias = quantidadeDias;
	}

	/**
	 * The day-count field appears only for recesso types.
	 */
	public boolean renderizarQuantidadeDias() {
		return (nonNull(tipoRequisicaoSelecionado)
				&& (tipoRequisicaoSelecionado.getTipoMovimentacaoEstagiario().isRecesso()));
	}

	/**
	 * Order matters here. The grau parentesco id is copied first, then the balance check runs
	 * before the tramite is touched, so a validation error leaves the tramite unchanged. After
	 * that the description is chosen, the tramite is linked, the responsible's matricula is set
	 * and the facade saves. On success the outcome returns to the list page.
	 */
	public String salvar() {
		setIdGrauParentesco();
		try {

		// Throws ValidacaoException carrying its messages; the first catch below shows them under
		// the cadastro target.
		validarDiasSolicitados();

		// Text the user typed wins; otherwise the type's default template is filled in by
		// formatarMensagemPadrao.
		if (!isEmpty(descricao))
			tramite.setDescricao(descricao);
		else
			tramite.setDescricao(formatarMensagemPadrao());

			tramite.setRequisicaoEstagiario(requisicaoEstagiario);
			setMatriculaTramite();
			// Keeps the instance the facade returns, not the one that was built on the form.
			requisicaoEstagiario = SpringContext.getBean(FacadeRequisicaoEstagiario.class)
					.salvarRequisicao(requisicaoEstagiario);
			return "toRequisicaoEstagiario";
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("cadastro", e.getMessage());
		}
		// An empty outcome keeps the user on the form. A BaseException is logged and shown as a
		// form message.
		return "";
	}

	public RhAfastamentoGrauParentescoEntity getGrauParentesco() {
		return grauParentesco;
	}

	public void setGrauParentesco(RhAfastamentoGrauParentescoEntity grauParentesco) {
		this.grauParentesco = grauParentesco;
	}

	/**
	 * Copies only the grau parentesco id found inside the selected entity's composite id.
	 */
	private void setIdGrauParentesco() {
		if (nonNull(grauParentesco)) {
			requisicaoEstagiario.setGrauParentesco(grauParentesco.getId().getGrauParentesco().getIdGrauParentesco());
		}
	}

	/**
	 * Builds a case-insensitive pattern for the literal placeholder $[NAME]. For example, variavel
	 * FIMGOZO matches both $[FIMGOZO] and $[fimgozo], and every occurrence is replaced.
	 */
	private String substituirVariavelAmbiente(String str, String variavel, String valor) {
		String strRegex = String.format("(?i)\\$\\[%s\\]", variavel);
		return Pattern.compile(strRegex).matcher(str).replaceAll(valor);
	}

	/**
	 * Fills the type's default text. The period placeholders are filled only when
	 * periodoAquisitivoVO is set, which atualizar does only for a recesso type when the intern has
	 * the right.
	 */
	private String formatarMensagemPadrao() {
		String retorno = "";
		// The two leave-date placeholders are always replaced, using the requisition's current
		// start and end dates.
		retorno = substituirVariavelAmbiente(requisicaoEstagiario.getTipoRequisicao().getDescricaoPadrao(), "INICIOGOZO", UtilsController.formatarData(requisicaoEstagiario.getDataInicio()));
		retorno = substituirVariavelAmbiente(retorno, "FIMGOZO", UtilsController.formatarData(requisicaoEstagiario.getDataFim()));
		if (nonNull(periodoAquisitivoVO)) {
			retorno = substituirVariavelAmbiente(retorno, "AQUISITIVOINICIAL", UtilsController.formatarData(periodoAquisitivoVO.getAquisitivoInicial()));
			retorno = substituirVariavelAmbiente(retorno, "AQUISITIVOFINAL", UtilsController.formatarData(periodoAquisitivoVO.getAquisitivoFinal()));
		}
		// The day-count placeholder is filled last, from the current quantidadeDias.
		retorno = substituirVariavelAmbiente(retorno, "QUANTIDADEDIAS", EloNumberUtils.integerToStringDefault(quantidadeDias));
		return retorno;
	}

	public RhTipoReqEstagiarioEntity getRequisicaoSelecionado() {
		return requisicaoSelecionado;
	}

	public void setRequisicaoSelecionado(RhTipoReqEstagiarioEntity requisicaoSelecionado) {
		this.requisicaoSelecionado = requisicaoSelecionado;
	}

	/**
	 * Overwrites the day count only when a grau parentesco is selected; otherwise the value the
	 * user typed is kept.
	 */
	private void setarQuantidadeDias() {
		if (grauParentesco != null)
			quantidadeDias = grauParentesco.getQuantidadeDias();
	}

	/**
	 * Wraps the uploaded bytes in a new file entity with the original file name and a creation
	 * date. It then links that file to the requisition through an attachment entity that shares
	 * the requisition's entidade. Events without a file or without content are ignored. The
	 * attachment is only added to the requisition's list, which salvar later hands to the facade.
	 */
	public void handleFileUpload(FileUploadEvent event) {
		if (nonNull(event.getFile()) && nonNull(event.getFile().getContent())) {
			EloArquivoEntity eloArquivo = new EloArquivoEntity();
			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());
			RhRequisicaoEstagiarioArquivoEntity arquivo = new RhRequisicaoEstagiarioArquivoEntity();
			arquivo.setEntidade(requisicaoEstagiario.getEntidade());
			arquivo.setReqestagiario(requisicaoEstagiario);
			arquivo.setEloArquivo(eloArquivo);
			requisicaoEstagiario.getArquivos().add(arquivo);
		}
	}

	/**
	 * Matches by equality through contains and remove; an object not in the list leaves the list
	 * unchanged.
	 */
	public void removeAnexo(final RhRequisicaoArquivoEntity arquivo) {
		if (requisicaoEstagiario.getArquivos().contains(arquivo))
			requisicaoEstagiario.getArquivos().remove(arquivo);
	}

	/**
	 * The end date is locked when a grau parentesco with a positive day count is chosen, or when
	 * the type is recesso. In both cases processarQuantidadeDias can derive the end date from
	 * quantidadeDias.
	 */
	public boolean disabledDataFim() {
		return (nonNull(grauParentesco) && isBiggerThanZero(grauParentesco.getQuantidadeDias()))
				|| (nonNull(tipoRequisicaoSelecionado) 
				   && nonNull(tipoRequisicaoSelecionado.getTipoMovimentacaoEstagiario())
				   && (tipoRequisicaoSelecionado.getTipoMovimentacaoEstagiario().isRecesso()));
	}
		
	/**
	 * Builds the service URL from configuration and the intern, performs the GET, and turns the
	 * first result into a PeriodoAquisitivoVO.
	 */
	private PeriodoAquisitivoVO carregarDiasDireitoRecesso() throws IOException, JSONException, BaseException {			
		final Response response = getResponseOrThrow(getUrlServidor());
        return parseResponse(response);		
	}
	
	/**
	 * Realiza um Get (chamar o WebService) na url definida no parâmetro. 
	 * Lança uma exception caso ocorra algum erro.
	 * @param urlServidor
	 * @return - Uma instância do objeto Response.
	 * @throws HttpResponseFailException
	 */
	public Response getResponseOrThrow(final String urlServidor) throws HttpResponseFailException {
		Response response;
		try {
			// An IOException, ClientProtocolException included, is wrapped with its cause in the
			// message. A null response is reported with the URL instead.
			response = executeRequestGet(urlServidor);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			final String error = "Falha ao consultar os dias de recesso: " + e.getCause();
			throw new HttpResponseFailException(error, e);
		}
		if (response == null) {
			throw new HttpResponseFailException("Falha ao consultar os dias de recesso: " + urlServidor);
		}
		return response;
	}

	/**
	 * Realiza a conexão (chama o WebService) com a URL definida no parâmetro.
	 * 
	 * @param urlServidor
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public Response executeRequestGet(final String urlServidor) throws ClientProtocolException, IOException {
		return Request.Get(urlServidor).execute();
	}

	/**
	 * Faz o parse da resposta da requisicao http, retorna o saldo de dias de recesso disponiveis
	 * 
	 * @param response
	 * @throws IOException
	 * @throws JSONException
	 */
	public PeriodoAquisitivoVO parseResponse(final Response response) throws IOException, JSONException {
		// Reads the whole body as UTF-8. returnResponse consumes the fluent Response, so a given
		// Response can be parsed only once.
		final String json = EntityUtils.toString(response.returnResponse().getEntity(), UTF_8);
		final JSONObject obj = new JSONObject(json);
		// Expects a top-level object holding a result array; a missing key or an empty array makes
		// getJSONArray or get(0) throw JSONException.
		final JSONArray array = obj.getJSONArray(RESULTADO_JSON);
		final String retornoString = array.get(0).toString();
		return parseJsonToObject(retornoString);
	}

	private PeriodoAquisitivoVO parseJsonToObject(final String retornoString)
			throws IOException, JsonParseException, JsonMappingException {
		// Uses a new mapper on each call, set to read date fields written as year-month-day.
		// Jackson's defaults still apply, so a JSON property with no matching field in
		// PeriodoAquisitivoVO fails the read.
		final ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
		return objectMapper.readValue(retornoString,
				PeriodoAquisitivoVO.class);
	}

	/**
	 * Consulta o parâmetro informando onde está o WebService, concatena a entidade
	 * e o estagiário com a URL.
	 * @throws BaseException
	 */
	public String getUrlServidor() throws BaseException {
	    // Reads the base URL from the general parameter named after the prefix enum, under the
	    // configuration module; an empty value raises ParametroException naming both.
	    String urlServidor = SpringContext.getBean(FacadeLoginAise.class).getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(),
						PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());

		if (isEmpty(urlServidor))
			throw new ParametroException(String.format("O parâmetro %s não foi configurado para o módulo %s",
					PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name(), Modulo.CONFIGURACAO.getCodigo()));

		// Appends the balance-service suffix, then the entity id and the intern code as path
		// segments; for entity 3 and intern 42 the URL ends in /3/42.
		urlServidor = urlServidor.concat(SufixoUrlServicoDataSnapEnum.CONSULTAR_SALDO_RECESSO_ESTAGIARIO.getValor());

		return concatenarParametrosEstagiarioURL(funcionarioWeb.getRhEstagiario(), urlServidor);
	}

	private String concatenarParametrosEstagiarioURL(final RhEstagiarioEntity estagiario, final String urlServidor) {
		return urlServidor.concat(String.format("/%s/%s", estagiario.getId().getEntidade().getId(),
				estagiario.getId().getEstagiario()));
	}

	public boolean renderizarPeriodoAquisitivo() {
		return tipoRequisicaoSelecionado.getTipoMovimentacaoEstagiario().isRecesso();
	}

	/*verifica se estagiário possui direito ao recesso*/
	public boolean temDireitoRecesso() throws InvalidDateString {
		// Entitled only when the intern exists, has no year-end termination, will not reach 24
		// months, and has no course end forecast for the second semester. mensagemSemDireito
		// reports these same three rules one at a time. completa24Meses reads periodos, which
		// iniciar loads.
		return nonNull(funcionarioWeb.getRhEstagiario())&& !funcionarioWeb.getRhEstagiario().rescisaoFimAno()
					      && !completa24Meses() && !funcionarioWeb.getRhEstagiario().previsaoTerminoSegundoSemestre();
	}

	public PeriodoAquisitivoVO getPeriodoAquisitivoVO() {
		return periodoAquisitivoVO;
	}

	public void setPeriodoAquisitivoVO(PeriodoAquisitivoVO periodoAquisitivoVO) {
		this.periodoAquisitivoVO = periodoAquisitivoVO;
	}

	/**
	 * Builds the first tramite: sequence 1, EM_ANALISE status code, creation date now, and the
	 * person id taken from the intern's person record.
	 */
	private void inicializarTramite() {
		tramite = new RhRequisicaoEstagiarioTramiteEntity();
		tramite.setEntidade(funcionarioWeb.getRhEstagiario().getEntidade());
		tramite.setSequencia(1L);
		tramite.setDataCadastro(new Date());
		tramite.setPessoa(funcionarioWeb.getRhEstagiario().getRhPessoa().getId().getPessoa());
		tramite.setSituacao(SituacaoRequisicaoEnum.EM_ANALISE.getSigla());
		tramite.setDescricao(descricao);
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public List<RhRequisicaoEstagiarioEntity> getHistoricoRequisicoes() {
		return historicoRequisicoes;
	}

	public void setHistoricoRequisicoes(List<RhRequisicaoEstagiarioEntity> historicoRequisicoes) {
		this.historicoRequisicoes = historicoRequisicoes;
	}

	private List<RhRequisicaoEstagiarioEntity> carregarHistoricoRequisicoes() throws BaseException {
		return SpringContext.getBean(FacadeRequisicaoEstagiario.class)
                .carregarRequisicoesEstagiarios(funcionarioWeb);
	}

	/**
	 * Stores the chosen requisition by reference and returns the outcome that opens the detail
	 * page.
	 */
	public String visualizarDetalhes(final RhRequisicaoEstagiarioEntity requisicao) {
		requisicaoDetalhes = null;
		requisicaoDetalhes = requisicao;
		return "toDetalhesRequisicaoEstagiario";
	}

	public RhRequisicaoEstagiarioEntity getRequisicaoDetalhes() {
		return requisicaoDetalhes;
	}

	public void setRequisicaoDetalhes(RhRequisicaoEstagiarioEntity requisicaoDetalhes) {
		this.requisicaoDetalhes = requisicaoDetalhes;
	}

	/**
	 * Turns the status code stored on a tramite into its display text through the enum.
	 */
	public String descricaoSituacao(final String sigla) {
		return SituacaoRequisicaoEnum.fromSigla(sigla);
	}

	/**
	 * Looks up the responsible for the intern's lotacao and stores that person's matricula on the
	 * requisition. In salvar, a BaseException from this lookup is caught and shown under the
	 * cadastro target.
	 */
	private void setMatriculaTramite() throws BaseException {
		RhLotacaoResponsavelEntity responsavel = SpringContext.getBean(FacadeRhLotacao.class)
                .carregarResponsavelLotacaoPorLotacao(funcionarioWeb.getRhEstagiario().getLotacao());
		requisicaoEstagiario.setMatriculaTramite(responsavel.getFuncionario().getId().getMatricula());
	}
	
	/**
	 * The only rule applies to recesso types: saldoDias must be at least quantidadeDias. For
	 * example, a balance of 10 with 12 requested adds the message. lancarException is reached
	 * whatever the type.
	 */
	private void validarDiasSolicitados() throws ValidacaoException{
		ValidacaoException ve = new ValidacaoException();
	
		if(requisicaoEstagiario.getTipoRequisicao().getTipoMovimentacaoEstagiario().isRecesso()
		   && periodoAquisitivoVO.getSaldoDias() < quantidadeDias){
			ve.adicionarMensagem("Quantidade de dias solicitados maior que o saldo!");
		}
		ve.lancarException();
	}
	
	public void verificarPeriodos() throws BaseException {				
		periodos = SpringContext.getBean(FacadeRhEstagiario.class).carregarPeriodos(this.funcionarioWeb.getRhEstagiario());
	}
	
	/**
	 * Sums each period's length in whole days; TimeUnit truncates, so a span of 23 hours adds 0.
	 * The 730-day threshold is two years of 365 days; two periods of 400 and 330 days give exactly
	 * 730 and return true. Null or empty periods return false.
	 */
	public boolean completa24Meses() {
		Long totalDias = 0L;
		Long diferenca = 0L;
		
		if(!EloListUtils.safeIsEmpty(periodos)) {
			for (EstagiarioPeriodoVO periodo: periodos) {
				diferenca = TimeUnit.MILLISECONDS.toDays(periodo.getDataFim().getTime() - periodo.getDataInicio().getTime());
				totalDias = totalDias + diferenca;
			}
			return totalDias >= 730;
		}		
		return false;
	}
	
	/**
	 * Returns an empty string when no type is selected or the type is not recesso. Otherwise the
	 * first failing rule wins, checked in this order: year-end termination, second-semester
	 * forecast, 24 months. An exception is logged and shown, and the method still returns an empty
	 * string.
	 */
	public String mensagemSemDireito() {
		try {
			if(!nonNull(tipoRequisicaoSelecionado) 
			|| !nonNull(tipoRequisicaoSelecionado.getTipoMovimentacaoEstagiario())
					|| !tipoRequisicaoSelecionado.getTipoMovimentacaoEstagiario().isRecesso()) {
				return "";
			}else if(funcionarioWeb.getRhEstagiario().rescisaoFimAno()) {
				return "Aviso! Estagiário com data de rescisão menor ou igual à 31/12/2019. Não é permitido solicitar a requisição.";
			}else if(funcionarioWeb.getRhEstagiario().previsaoTerminoSegundoSemestre()) {
				return "Aviso! Estagiário com previsão de término do curso no 2º Semestre / 2019. Não é permitido solicitar a requisição.";
			}else if(completa24Meses()) {
				return "Aviso! Estagiário completará 2 anos na entidade até 31/12/2019. Não é permitido solicitar a requisição";
			}else {
			return "";
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("requisicaoEstagiario", e.getMessage());
		}
		return "";
	}
}

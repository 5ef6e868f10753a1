package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroFruicaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPontoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequisicaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequisicao;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

/**
 * Fields hold the form state across the requests of one flow. The class is Serializable so the
 * flow scope can store it.
 */
@Scope("flow")
@EloController
public class RequisicaoController extends EloLogger implements Serializable {

	private RhFuncionarioWebEntity funcionarioWeb;

	private void setDadosLotacaoSubordinado() {
		try {
			// Lotação is looked up only when the subordinate has none, so a value already present
			// is never overwritten.
			if (Objects.nonNull(subordinado) && subordinado.getLotacao() == null) {
				RhFuncionarioEntity funcionarioSelecionado = criarFuncionario(subordinado);
				if (Objects.nonNull(funcionarioSelecionado)) {
					subordinado.setLotacao(funcionarioSelecionado.getLotacao().getId().getLotacao());
					subordinado.setDescricaoLotacao(funcionarioSelecionado.getLotacao().getDescricao());
				}
			}
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);

		}
	}

	public String salvar() throws Exception {
		try {
			// Errors raised here are shown but caught inside the method, so validation continues
			// instead of stopping.
			setDadosLotacaoSubordinado();
			validaDadosRequisicao();
			adicionarVariaveisRequisicao();
			adicionarCamposRequisicaoGenericaVariaveisAmbiente();
			if (isDocumentoObrigatorio()) {
				validarEnvioDocumento();
			}
			
			if (!UtilsController.isMinisterioPublico(entidadeFuncionario) 
					&& requisicao.isTipoRequisicaoLicencaPremio()) {
				validarQtdeDiasLicencaPremio();
				validarMaxDiasPecuniaPremio();
			}
			if (requisicao.isTipoRequisicaoFerias() && !UtilsController.isMinisterioPublico(entidadeFuncionario)) {
				zerarDiasBancoFerias();
				validarMinimoDiasRequisicaoFerias();
				validarMaxDiasPecunia();
				obrigatorioZerarSaldoFerias();
				validarSaldoRestanteFerias();
				validarQuantidadeMaxPeriodosFerias();
				validarProgramacaoFeriasPosterior();
			}
			setMovimentacaoEncerrada();
			preencherNomeDependente();
			validarMatriculaExonerada();
			setIdGrauParentesco();
			validarPreenchimentoLotacao();
			validarMatriculaSubordinado();
			setDadosLotacao();
			validarCamposObrigatoriosRequisicaoGenerica();
			// Later assignments to the tramite description replace earlier ones, so the order of
			// these blocks decides the final text.
			if (EloStringUtils.isEmpty(requisicao.getTipoRequisicao().getDescricaoPadrao()) && !EloStringUtils.isEmpty(descricaoTramite)) {
				tramite.setDescricao(descricaoTramite);
			}
			if (!EloStringUtils.isEmpty(requisicao.getTipoRequisicao().getDescricaoPadrao())) {
				tramite.setDescricao(montarMensagemTramite());
			}
			// For generic types without a default description, this overrides the text typed into
			// descricaoTramite above.
			if (EloStringUtils.isEmpty(requisicao.getTipoRequisicao().getDescricaoPadrao())
					&& requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
				tramite.setDescricao(montarMsgRequisicaoGenerica());
			}
			if (requisicao.getTipoRequisicao().isRequisicaoBeneficio()) {
				requisicao.setValorMensalidade(valorMensalidade);
				if (requisicao.isRequisicaoBeneficioAuxilioCreche()) {
					tramite.setDescricao(criarMensagemRequisicaoCreche());
				}
			}
			if (isRequisicaoControlePonto()) {
				validarExistenciaSolicitacaoPonto();
				validarQtdDiasAbono();
				tramite.setDescricao(criarMensagemTramitePonto());
			}
			// Types other than inclusão de marcação rebuild the pontos list from the form on every
			// save. Clearing first keeps a resubmit from adding the same entries twice.
			if (isRequisicaoControlePonto() && !isRequisicaoControlePontoInclusaoMarcacao()) {
				requisicao.getPontos().clear();
				validarPonto();
				adicionarRequisicaoPonto();
			}
			if (UtilsController.isMinisterioPublico(entidadeFuncionario) && (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias())) {
				validarSaldoDiasFerias();
			}

			if (UtilsController.isMinisterioPublico(entidadeFuncionario) && requisicao.isTipoRequisicaoLicencaPremio()) {
				validarSaldoLicencaPremio();
			}
			if (isPermitidoEscolherResponsavel()) {
				requisicao.setResponsavelRequisicao(resposavelTramite.getMatricula());
			}
			this.validarJustificativaInformada();
			// The justification is appended to whatever description exists at this point. Later
			// blocks that call setDescricao replace the whole text, including this part.
			if (requisicao.getTipoRequisicao().isSomenteResponsaveis()) {
				if (Objects.nonNull(tramite.getDescricao()))
					tramite.setDescricao(
							tramite.getDescricao() + "\r\n" + "Justificativa: " + "\r\n" + this.justificativa);
				else
					tramite.setDescricao("Justificativa: " + "\r\n" + this.justificativa);
			}
			if (this.isMinisterioPublico()) {
				validarChefiaInformada();
				validarChefiaIgualRequerente();
				// Needs movimentacaoSelecionada to be set whenever the requisição has no
				// movimentação yet.
				if (requisicao.getTipoRequisicao().isRequisicaoAlteracaoMovimentacao() && Objects.isNull(requisicao.getMovimentacaoPessoal())) {
					requisicao.setMovimentacaoPessoal(this.movimentacaoSelecionada.getMovimentacao().longValue());
					validarQtdDiasAlteracaoMovimentacao();
				}
			}
			if (requisicao.getTipoRequisicao().isRequisicaoRecessoEstagiario()) {
				validarSaldoDias();
				requisicao.setQtdDias(quantidadeDias);
				tramite.setDescricao(montarMsgRecessoEstagiario());
			}
			if (requisicao.getTipoRequisicao().isRequisicaoLancamentoEstagiario()) {
				requisicao.setQtdDias(quantidadeDias);
				tramite.setDescricao(montarMsgLancamentoEstagiario());
			}
			
			if (isRequisicaoEscalaMembro()) {
				tramite.setDescricao("");
				tramite.setDescricao(criarMsgMembrosSubstitutos());
			}
			
			if (!requisicao.isTipoRequisicaoFerias() && !requisicao.isTipoRequisicaoLicencaPremio()) {
				validarSubstituicaoVariaveisMensagem(tramite);
			}

			// For Ministério Público, férias, resolução de férias and licença-prêmio are saved
			// through the multi-request paths. Every other type takes the single save.
			if (isMinisterioPublico()) {
				if (!(requisicao.isTipoRequisicaoFerias() || requisicao.isTipoRequisicaoLicencaPremio() || requisicao.isRequisicaoResolucaoFerias())) {
					requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao, getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), true);
				}
				if (requisicao.isTipoRequisicaoFerias() || requisicao.isRequisicaoResolucaoFerias()) {
					salvarVariasRequisicoes();
				} else if (requisicao.isTipoRequisicaoLicencaPremio()) {
					salvarVariasRequisicoesLicencaPremio();
				}
			} else {
				requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao, getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), true);
			}
			
			// Runs after the save so setCodigoRequisicao works on the entity returned by the
			// facade.
			if (requisicao.getTipoRequisicao().isRequisicaoGenerica()) {
				setCodigoRequisicao(requisicao);
				SpringContext.getBean(FacadeRequisicao.class).salvarRequisicaoGenerica(listaCamposTela);
			}
			ShowMessage.addInfoMessage("requisicao", "Requisição salva com sucesso.");
			verificarEnvioDeEmailParaEnvolvidos();
			verificarResponsavelProximoTramiteIgualRequerente();
			FacesUtil.execute("PF('statusDialog').hide()");
			return "toRequisicao";
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("cadastro", ve.getMensagens());

		} catch (BaseException e) {
			logger.error(e.getMessage(), e);

		}
		FacesUtil.execute("PF('statusDialog').hide()");
		return "";

	}

	private void validarExistenciaSolicitacaoPonto() throws ValidacaoException {
		// Inclusão de marcação keeps the pontos the user added, because the rebuild below skips
		// it. It therefore needs at least one entry.
		if (this.isRequisicaoControlePontoInclusaoMarcacao() && !EloNumberUtils.isBiggerThanZero(this.requisicao.getPontos().size())) {
			ValidacaoException ve = new ValidacaoException("Nenhuma solicitação adicionada");
			ve.lancarException();
		}
	}

	private void validaDadosRequisicao() throws ValidacaoException {
		if (habilitarTrocaChefia()) {
			ValidacaoException ve = new ValidacaoException();
			if (Objects.isNull(this.resposavelTramite)) {
				ve.adicionarMensagem("Necessário informar a chefia.");
			}
			ve.lancarException();
		}
		if (isRequisicaoControlePonto()) {
			this.validaQuantidadeMaximaHorasAbonadas();
		} else if (isRequisicaoEscalaMembro()) {
			validarDadosRequisicaoEscalaMembro();
			// Relies on the validation above having rejected a null escalaMembroSelecionada.
			this.requisicao.setEscalaMembro(this.escalaMembroSelecionada.getEscalaMembro());
		}
	}

	private void validarDadosRequisicaoEscalaMembro() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Only the first failing rule is reported. The conflict check runs only when the escala,
		// both dates and the balance are all valid.
		if (Objects.isNull(this.escalaMembroSelecionada)) {
			ve.adicionarMensagem("Nenhuma escala selecionada.");
		} else if (Objects.isNull(this.requisicao.getDataInicio())) {
			ve.adicionarMensagem("Data Inicio não informada.");
		} else if (Objects.isNull(this.requisicao.getDataFim())) {
			ve.adicionarMensagem("Data Final não informada.");
		} else if (this.escalaMembroSelecionada.getSaldoAtual() < this.quantidadeDias) {
			ve.adicionarMensagem("Quantidade de dias informados maior que o saldo disponível.");
		} else {
			verificarDatasConflitantesEscalaMembro(ve);
		}
		ve.lancarException();
	}

	private void verificarDatasConflitantesEscalaMembro(ValidacaoException ve) {
		List<RhEscalaMembroEntity> escalas;
		try {
			 escalas = carregarEscalasMembro(false);
		} catch (BaseException e) {
			// A load failure becomes a validation message rather than an exception, so the request
			// is still blocked.
			ve.adicionarMensagem("Erro ao verificar as datas conflitantes");
			logger.error(e.getMessage(), e);
			return;
		}
		
		if (!EloListUtils.safeIsEmpty(escalas)) {
			verificarPlantaoEmConflitoEscalaMembro(escalas, ve);
			verificarFruicaoEmConflitoEscalaMembro(escalas, ve);
			
		}
		
	}

	private void verificarFruicaoEmConflitoEscalaMembro(List<RhEscalaMembroEntity> escalas, ValidacaoException ve) {
		for (RhEscalaMembroEntity escala : escalas) {
			for (RhEscalaMembroFruicaoEntity fruicao : escala.getFruicao()) {
				// Inclusive overlap test for two date ranges. A request from 10 to 15 conflicts
				// with a fruição from 15 to 20, because they share day 15. One message is added
				// per conflicting fruição.
				if (EloDateUtils.isLessOrEquals(this.requisicao.getDataInicio(), fruicao.getDataFim())
						&& EloDateUtils.isGreatherOrEquals(this.requisicao.getDataFim(), fruicao.getDataInicio()) ) {
					ve.adicionarMensagem(String.format("Existe fruição em conflito com essas. Fruição referente %s entre %s e %s. Solicitação não permitida %s", escala.getTipoEscala().getDescricao(), EloDateUtils.toDateString(fruicao.getDataInicio()), EloDateUtils.toDateString(fruicao.getDataFim()), "\r\n"));
				}
			}
			
		}
		
	}

	private void verificarPlantaoEmConflitoEscalaMembro(List<RhEscalaMembroEntity> escalas, ValidacaoException ve) {
		// Same inclusive overlap rule, applied to the plantão dates of each escala.
		List<RhEscalaMembroEntity> escalasConflitantes = escalas.stream().filter(escala -> EloDateUtils.isLessOrEquals(this.requisicao.getDataInicio(), escala.getDataFim()) && EloDateUtils.isGreatherOrEquals(this.requisicao.getDataFim(), escala.getDataInicio()))
		.collect(Collectors.toList());
		
		if (!EloListUtils.safeIsEmpty(escalasConflitantes)) {
			escalasConflitantes.forEach(escala -> ve.adicionarMensagem(String.format("Membro Escalado no %s entre %s e %s. Solicitação não permitida %s", escala.getTipoEscala().getDescricao(), EloDateUtils.toDateString(escala.getDataInicio()), EloDateUtils.toDateString(escala.getDataFim()), "\r\n")));
		}
	}

	public boolean isRequisicaoEscalaMembro() {
		return Objects.nonNull(this.requisicao) && this.requisicao.isTipoRequisicaoEscalaMembro();
	}

	private void validaQuantidadeMaximaHorasAbonadas() throws ValidacaoException {
		// A missing type or a zero maximum disables the limit. A missing requisicaoPonto counts as
		// 0, so it never fails.
		Long quantidadeMaxima = Optional.ofNullable(this.requisicao.getTipoRequisicao()).map(RhTipoRequisicaoEntity::getQuantidadeMaximaMinutos).orElse(0L);
		Long quantidadeInformada = Optional.ofNullable(this.requisicaoPonto).map(RhRequisicaoPontoEntity::getQtdHoras).orElse(0L);
		if (quantidadeMaxima > 0L && quantidadeInformada.compareTo(quantidadeMaxima) > 0) {
			ValidacaoException ve = new ValidacaoException(String.format("Não é permitido a quantidade de horas informadas - Máximo permitido: %s", this.requisicao.getTipoRequisicao().getQuantidadeMaximaMinutosEmHoras()));
			ve.lancarException();
		}
	}

	private void carregarFluxoRequisicao(RhRequisicaoEntity requisicao) throws BaseException {
		requisicao.getTipoRequisicao().setFluxos(SpringContext.getBean(FacadeRequisicao.class)
				.carregarFluxoTipoRequisicao(requisicao.getTipoRequisicao().getId()));
	}

	// Autoriza automaticamente o tramite enquanto o proximo responsavel for o proprio requerente
	private void verificarResponsavelProximoTramiteIgualRequerente() {
		try {
			carregarFluxoRequisicao(requisicao);
			// This check is the only bound on the recursion through
			// AdicionarTramiteProprioRequerente. Each pass adds one tramite, so it stops once the
			// tramites outnumber the flow steps or the next responsible is someone else.
			if (!EloListUtils.safeIsEmpty(requisicao.getTipoRequisicao().getFluxos())
					&& (requisicao.getTramites().size() - 1) < requisicao.getTipoRequisicao().getFluxos().size()
					&& requisicao.getRhFuncionario().getId().getMatricula()
							.equals(requisicao.responsavelProximoTramite())) {
				AdicionarTramiteProprioRequerente();
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	private void AdicionarTramiteProprioRequerente() throws Exception {
		inicializarTramite();
		this.tramite.setPessoa(this.requisicao.getRhFuncionario().getRhPessoa().getId().getPessoa());
		this.tramite.setSituacao(SituacaoRequisicaoEnum.AUTORIZADO.getSigla());
		this.requisicao.getTramites().add(this.tramite);
		// The saved entity replaces the field, so the recursive check below reads the tramites and
		// responsible as persisted.
		this.requisicao = SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(this.requisicao,
				getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), true);
		verificarResponsavelProximoTramiteIgualRequerente();
	}

	private void validarConfiguracaoPeriodoAquisitivo() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (getDadosConfiguracaoPeriodoAquisitivo() == null
				|| !getDadosConfiguracaoPeriodoAquisitivo().isConfiguracaoValida()) {
			ve.adicionarMensagem("A configuração de " + requisicao.getTipoRequisicao().getDescricao() + " é inválida.");
		}
		ve.lancarException();
	}

	private List<RhRequisicaoEntity> historicoRequisicoes;
	private RhRequisicaoEntity requisicao;
	private RhTipoRequisicaoEntity tipoRequisicaoSelecionado;
	private String situacaoRequisicao;
	private RhRequisicaoTramiteEntity tramite;
	private List<RhRequisicaoTramiteEntity> tramites;
	private Boolean usuarioLogadoIgualUsuarioRequisicao;
	private RhFuncionarioEntity funcionarioSelecionado;
	private String descricaoTramite;
	private boolean habilitaCampoDescricaoTramite;
	private Long quantidadeDias;

	private RhFuncionarioVO subordinado;
	private RhMovimentacaoPessoalVO movimentacaoSelecionada;
	private List<RhReqPortalRhInfoGenerica> listaCamposTela = new ArrayList<>();
	private RhFuncionarioVO resposavelTramite;

	private EntidadeAiseEntity entidadeFuncionario;

	private String justificativa;

	private RhRequisicaoPontoEntity requisicaoPonto;

	private Double valorMensalidade;

	private RhEscalaMembroEntity escalaMembroSelecionada;

	public void buscar() throws BaseException {
		historicoRequisicoes = carregarHistoricoRequisicoes();
	}

	public void limpar() {
		situacaoRequisicao = "";
		tipoRequisicaoSelecionado = null;
		historicoRequisicoes = null;
		// Reset to an empty list rather than null so the view can iterate it.
		tramites = new ArrayList<>();
		habilitaCampoDescricaoTramite = false;
	}

	public void handleFileUpload(FileUploadEvent event) {

		// Events without a file or without content are ignored.
		if (event.getFile() != null && event.getFile().getContent() != null) {

			EloArquivoEntity eloArquivo = new EloArquivoEntity();

			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());

			RhRequisicaoArquivoEntity arquivo = new RhRequisicaoArquivoEntity();
			arquivo.setEloArquivo(eloArquivo);
			// The link is set on both sides: the arquivo points to the tramite and sits in its
			// list.
			arquivo.setTramite(tramite);
			tramite.getArquivos().add(arquivo);

		}
	}

	public void removeAnexo(RhRequisicaoArquivoEntity arquivo) {
		if (tramite.getArquivos().contains(arquivo)) {
			tramite.getArquivos().remove(arquivo);
		}
	}

	public String visualizarDetalhes(RhRequisicaoEntity requisicao) throws BaseException {

		// The field is replaced by a fresh load by id. The ownership check and the tramites list
		// below use the argument passed in.
		this.requisicao = SpringContext.getBean(FacadeRequisicao.class).carregarRequisicaoPorId(requisicao.getId());
		verificarUsuarioLogadoIgualUsuarioRequisicao(requisicao, funcionarioWeb);
		// A read-only view, so the details page cannot add or remove tramites through this list.
		tramites = Collections.unmodifiableList(requisicao.getTramites());

		return "toDetalhesRequisicao";
	}

	public void verificarUsuarioLogadoIgualUsuarioRequisicao(RhRequisicaoEntity requisicao,
			RhFuncionarioWebEntity funcionario) {
		// A user already stored in the field is kept. The argument is used only when none is set
		// yet.
		if (Objects.isNull(funcionarioWeb)) {
			funcionarioWeb = funcionario;
		}
		if (requisicao.getRhFuncionario().getId().equals(funcionarioWeb.getRhFuncionario().getId())) {
			usuarioLogadoIgualUsuarioRequisicao = true;
		} else {
			usuarioLogadoIgualUsuarioRequisicao = false;
		}
	}

	public String novoTramite() {
		inicializarTramite();
		return "toCadastroTramite";
	}

	private Long retornarProximaSequencia(List<RhRequisicaoTramiteEntity> tramites) {
		if (!EloListUtils.safeIsEmpty(tramites)) {
			// Sorts the caller's list in place by sequência. A null or empty list gives 1.
			// Sequences 1, 3, 2 give 4.
			Collections.sort(tramites, (t1, t2) -> t1.getId().getSequencia().compareTo(t2.getId().getSequencia()));
			return tramites.get(tramites.size() - 1).getId().getSequencia() + 1l;
		}
		return 1l;
	}

	public String salvarTramite() {
		try {
			if (!isTramiteValido()) {
				return "";
			}
			// The returned entity is not kept. visualizarDetalhes reloads by id, so the page shows
			// the persisted state.
			requisicao.getTramites().add(tramite);
			SpringContext.getBean(FacadeRequisicao.class).salvarRequisicao(requisicao,
					getDadosPeriodoAquisitivo(), getDadosConfiguracaoPeriodoAquisitivo(), true);
			return visualizarDetalhes(requisicao);
		} catch (Exception e) {
			ShowMessage.addErrorMessage("validacaoTramite", "Falha ao salvar o trâmite: " + e.getMessage());
		}
		return "";
	}

	private void verificarEnvioDeEmailParaEnvolvidos() {
		try {
			// Notifies only when the flag matches the SIM short text, ignoring case. A null flag
			// never matches, because equalsIgnoreCase returns false for null.
			if (SimNaoEnum.SIM.getShortText()
					.equalsIgnoreCase(requisicao.getTipoRequisicao().getNotificaResponsavel())) {
				notificarEnvolvidosPorEmail();
			}
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
		}
	}

}

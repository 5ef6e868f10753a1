/*
 * Flow-scoped JSF controller for one performance evaluation: it loads the evaluation, trims its
 * question groups to the ones for the current respondent, and offers render checks plus the
 * actions that move the evaluation on. iniciar reads the evaluation and query type that an earlier
 * page left in the session and removes them. It then reloads the evaluation from
 * FacadeAvaliacaoDesempenho and loads its latest tramite into tramiteAvaliacaoVO. Each action
 * passes the evaluation and that shared tramite to the facade. On success it returns the outcome
 * chosen by voltar; on failure it shows messages and returns "" to stay on the page. concordou and
 * discordou hold a two-step agree/disagree: the first click only flags and enables fields, and a
 * later save submits.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAnexoAvaliacaoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoRespondeEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.folha.enumerator.TipoAvaliacaoDesempenhoEnum;
import br.com.ralronex.folha.enumerator.TipoConsultaAvaliacaoDesempenho;
import br.com.ralronex.folha.enumerator.TipoQuestionarioEnum;
import br.com.ralronex.folha.enumerator.TipoRespondeEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoObservacaoVO;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeAvaliacaoDesempenho;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.faces.context.FacesContext;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.context.annotation.Scope;

/**
 * Flow scope keeps one instance and its field state across the requests of a flow, which is why
 * the class is Serializable.
 */
@EloController
@Scope(value = "flow")
public class AvaliacaoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = -1201636212291732430L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	/**
	 * Read from the session in recuperarObjetosSessao. voltar and isPermitidoResponderAvaliacao
	 * call methods on it, so both need it set.
	 */
	private TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho;
	
	/**
	 * Its RhFuncionario drives every permission check and supplies the matricula stamped on
	 * attachments and observations.
	 */
	private RhFuncionarioWebEntity funcionarioWebLogado;
	
	/**
	 * Starts as the session copy, of which only the id is used. It is then replaced by the
	 * facade-loaded entity, whose question groups may be narrowed in memory.
	 */
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;

	/**
	 * Loaded only when the evaluation type is TipoAvaliacaoDesempenhoEnum.EF; otherwise it stays
	 * the empty list created here.
	 */
	private List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesRealizadasEstagio = Lists.newArrayList();
	
	/**
	 * Its setter ignores null, so a selection already held survives a null submission.
	 */
	private QuestionarioOpcaoRespostaItemEntity opcao;
	
	private QuestionarioGrupoPerguntaEntity grupoPerguntaEntity;
	
	/**
	 * Set only by concordar and discordar, each of which clears the other flag, so at most one is
	 * true; both are reset in iniciar.
	 */
	private boolean discordou;
	
	private boolean concordou;
	
	/**
	 * Replaced by the last tramite during loading and handed to every facade action.
	 * chefiaHierarquicaFinalizarAvaliacao and discordar set its situation before submitting.
	 */
	private TramiteAvaliacaoVO tramiteAvaliacaoVO;

	/**
	 * Rebuilt from the questions' observation text by preencherListaObservacoes right before each
	 * submission that sends observations.
	 */
	private List<RhObservacaoResposta> observacoesRespostas = Lists.newArrayList();
	
	/**
	 * Keeps its previous value, initially empty, when listing fails.
	 */
	private List<AvaliacaoObservacaoVO> listObservacoes = Lists.newArrayList();

	public RhAvaliacaoDesempenhoMovimentacaoEntity getAvaliacao() {
		return avaliacao;
	}

	public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	public TipoConsultaAvaliacaoDesempenho getTipoConsultaAvaliacaoDesempenho() {
		return tipoConsultaAvaliacaoDesempenho;
	}

	public void setTipoConsultaAvaliacaoDesempenho(TipoConsultaAvaliacaoDesempenho tipoConsultaAvaliacaoDesempenho) {
		this.tipoConsultaAvaliacaoDesempenho = tipoConsultaAvaliacaoDesempenho;
	}

	public void iniciar() throws BaseException {
		// Flags are cleared first so a new flow never starts with an agree/disagree step already
		// taken.
		discordou = false;
		concordou = false;
		// Must be set before carregarAvaliacao, which uses the logged person to look up the last
		// tramite.
		funcionarioWebLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		tramiteAvaliacaoVO = new TramiteAvaliacaoVO();
		// Runs before loading because the reload needs the id from the session copy.
		recuperarObjetosSessao();
		carregarAvaliacao();
		
		// Checked after loading, so the type normally comes from the reloaded entity.
		if (avaliacao.getTipo().equals(TipoAvaliacaoDesempenhoEnum.EF)) {
			carregarAvaliacoesEstagioRealizadas();
		}
	}

	private void recuperarObjetosSessao() {
		tipoConsultaAvaliacaoDesempenho = (TipoConsultaAvaliacaoDesempenho) FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get("tipoConsultaAvaliacaoDesempenho");
		avaliacao = (RhAvaliacaoDesempenhoMovimentacaoEntity) FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get("avaliacao");
		// Both keys are removed once read, so a later entry into this screen cannot pick up these
		// values again.
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap().remove("avaliacao");
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap().remove("tipoConsultaAvaliacaoDesempenho");
	}

	private void carregarAvaliacao() {
		try {
			// On failure at any step below, the BaseException is only logged and no message is
			// shown. Fields keep whatever had been assigned before the failure.
			avaliacao = SpringContext.getBean(FacadeAvaliacaoDesempenho.class).carregarRhAvaliacaoDesempenhoMovimento(avaliacao.getId());
			listarObservacoes(avaliacao);
			
			// Each group is judged by its first grupoResponde entry, so every group needs at least
			// one. With an unmatched tipoResponde the list stays empty.
			List<QuestionarioGrupoPerguntaEntity> grupoPerguntas = new ArrayList<>();
			
			// AA keeps groups with tipoGrupo 1 and somenteGerente "N"; GR, below, keeps tipoGrupo
			// 1 with "S". somenteGerente is compared ignoring case.
			if(TipoRespondeEnum.AA.name().equals(avaliacao.getTipoResponde())) {
				grupoPerguntas = avaliacao.getQuestionario().getGruposPergunta().stream()
						.filter( grupoPergunta -> grupoPergunta.getGrupoResponde().get(0).getId().getGrupoRespostaEntity().getTipoGrupo().intValue() == 1
						&& grupoPergunta.getGrupoResponde().get(0).getSomenteGerente().equalsIgnoreCase("N") ).collect( Collectors.toList() );
			}else if(TipoRespondeEnum.GR.name().equals(avaliacao.getTipoResponde()) ) {
				grupoPerguntas = avaliacao.getQuestionario().getGruposPergunta().stream()
				.filter( grupoPergunta -> grupoPergunta.getGrupoResponde().get(0).getId().getGrupoRespostaEntity().getTipoGrupo().intValue() == 1
						&& grupoPergunta.getGrupoResponde().get(0).getSomenteGerente().equalsIgnoreCase("S") ).collect( Collectors.toList() );
			}else if(TipoRespondeEnum.EQ.name().equals(avaliacao.getTipoResponde()) ) {
				// For EQ, when the evaluation's gerente is Sim, every tipoGrupo 3 group is kept
				// whatever its somenteGerente flag.
				if(SimNaoEnum.equalSim(avaliacao.getGerente())) {
					grupoPerguntas = avaliacao.getQuestionario().getGruposPergunta().stream()
							.filter( grupoPergunta -> grupoPergunta.getGrupoResponde().get(0).getId().getGrupoRespostaEntity().getTipoGrupo().intValue() == 3 ).collect( Collectors.toList() );
				}else {
					// For EQ and not Sim, groups are kept only when their grupoPergunta id is
					// below 15, tipoGrupo is 3 and somenteGerente is "N". For example, a group
					// with id 15 is dropped even if it otherwise matches.
					grupoPerguntas = avaliacao.getQuestionario().getGruposPergunta().stream().filter(grupo -> grupo.getId().getGrupoPergunta() < 15l)
							.filter( grupoPergunta -> grupoPergunta.getGrupoResponde().get(0).getId().getGrupoRespostaEntity().getTipoGrupo().intValue() == 3 
							&& grupoPergunta.getGrupoResponde().get(0).getSomenteGerente().equalsIgnoreCase("N") ).collect( Collectors.toList() );
				}
			}else if( TipoRespondeEnum.DR.name().equals(avaliacao.getTipoResponde()) ) {
				// DR keeps groups with tipoGrupo 4 and somenteGerente "S".
				grupoPerguntas = avaliacao.getQuestionario().getGruposPergunta().stream()
						.filter( grupoPergunta -> grupoPergunta.getGrupoResponde().get(0).getId().getGrupoRespostaEntity().getTipoGrupo().intValue() == 4 
						&& grupoPergunta.getGrupoResponde().get(0).getSomenteGerente().equalsIgnoreCase("S") ).collect( Collectors.toList() );
			}
			
			// ESTAGIO_PROBATORIO questionnaires keep all their groups and the filtered list is
			// discarded. Any other type has its groups replaced, even by an empty list.
			if(avaliacao.getQuestionario().getTipoQuestionario().getTipoQuestionario() != TipoQuestionarioEnum.ESTAGIO_PROBATORIO.getCodigo().longValue()) {
				avaliacao.getQuestionario().setGruposPergunta(grupoPerguntas);
			}
			
			// The last tramite is keyed by the evaluation id and by the logged employee's pessoa
			// number.
			tramiteAvaliacaoVO = SpringContext.getBean(FacadeAvaliacaoDesempenho.class).carregarUltimoTramite(avaliacao.getId(), funcionarioWebLogado.getRhFuncionario().getRhPessoa().getId().getPessoa().getPessoa());
		} catch (BaseException e) {
			logger.error("Erro ao carregar FacadeAvaliacaoDesempenho", e);
		}
	}

	/**
	 * Any failure is logged with its cause and reported to the user. The list then keeps its
	 * previous value, which starts out empty.
	 */
	private void carregarAvaliacoesEstagioRealizadas() throws BaseException {
		try {
			avaliacoesRealizadasEstagio = SpringContext.getBean(FacadeAvaliacaoDesempenho.class).carregarRhAvaliacaoEstagioRealizadas(avaliacao);
		} catch (Exception e) {
			logger.error("Erro ao carregar Avaliações Realizadas de Estágio Probatório", e);
			ShowMessage.addErrorMessage("validacao", "Erro ao carregar Avaliações Realizadas de Estágio Probatório.");
		}
	}

	public boolean isPermitidoResponderAvaliacao() {
		// True when the entity lets the logged employee answer as superior. It is also true for a
		// self-evaluation query whose situation string equals SituacaoAvaliacao.PR. Several render
		// and habilitar methods reuse this result.
		return avaliacao.isPermitidoSuperiorResponderAvaliacao(funcionarioWebLogado.getRhFuncionario()) || 
				(tipoConsultaAvaliacaoDesempenho.isAutoAvaliacao() && SituacaoAvaliacao.PR.toString().equals(avaliacao.getSituacao()));
	}
	
	public boolean isPermitidoChefiaHierarquicaResponderAvaliacao() {
		return avaliacao.isPermitidoChefiaHierarquicaResponderAvaliacao(funcionarioWebLogado.getRhFuncionario());
	}
	
	public String superiorResponderAvaliacao() {
		try {
			// On success, navigation goes through voltar. ValidacaoException messages are shown
			// under "validacao"; any other exception is logged and its message shown. Returning ""
			// keeps the current view.
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).superiorResponderAvaliacao(avaliacao, tramiteAvaliacaoVO);
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("validacao", e.getMessage());
		}
		return "";
	}
	
	public String superiorResponderEnviarAvaliacao() {
		try {
			// Same error handling and navigation as superiorResponderAvaliacao.
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).superiorResponderEnviarAvaliacao(avaliacao, tramiteAvaliacaoVO);
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("validacao", e.getMessage());
		}
		return "";
	}

	public String servidorAceitarAvaliacaoSuperior() {
		try {
			// Same error handling and navigation as superiorResponderAvaliacao. concordar also
			// reaches this once its first step is no longer needed.
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).servidorAceitarAvaliacaoSuperior(avaliacao, tramiteAvaliacaoVO);
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("validacao", e.getMessage());
		}
		return "";
	}

	public String servidorRecusarAvaliacaoSuperior() {
		
		try {			
			// Observations are collected first so the facade receives the text currently typed
			// under each question.
			preencherListaObservacoes();
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).servidorRecusarAvaliacaoSuperior(avaliacao, tramiteAvaliacaoVO, observacoesRespostas);
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("validacao", e.getMessage());
		}
		return "";
	}

	public String superiorImediatoFinalizarAvaliacao() {
		try {
			// Same error handling and navigation as superiorResponderAvaliacao.
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).superiorImediatoFinalizarAvaliacao(avaliacao, tramiteAvaliacaoVO);
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("validacao", e.getMessage());
		}
		return "";
	}
	
	public String chefiaHierarquicaFinalizarAvaliacao() {
		try {
			
			// concordou true gives RC and false gives RL. It is set before the facade call, which
			// receives this VO.
			tramiteAvaliacaoVO.setSituacaoAvaliacao(concordou ? SituacaoAvaliacao.RC : SituacaoAvaliacao.RL);
			preencherListaObservacoes();
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).chefiaHierarquicaFinalizarAvaliacao(avaliacao,observacoesRespostas, tramiteAvaliacaoVO);
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("validacao", e.getMessage());
		}
		return "";
	}
	
	/**
	 * Checks run in this fixed order and the first match wins. A query type matching none returns
	 * "", which keeps the current view.
	 */
	public String voltar() {
		if (tipoConsultaAvaliacaoDesempenho.isServidor()) {
			return "consultaAceitacaoAvaliacao";
		}
		if (tipoConsultaAvaliacaoDesempenho.isSuperior()) {
			return "avaliacaoDesempenhoSubordinado";
		}
		if (tipoConsultaAvaliacaoDesempenho.isSuperiorImediato()) {
			return "toFinalizarAvaliacaoDesempenho";
		}
		if (tipoConsultaAvaliacaoDesempenho.isComissaoAvaliacao()) {
			return "gerenciamentoQuestionarios";
		}
		if (tipoConsultaAvaliacaoDesempenho.isChefiaLinhaHierarquica()) {
			return "finalizarAvaliacaoHierarquica";
		}

		if (tipoConsultaAvaliacaoDesempenho.isAutoAvaliacao()) {
			return "autoAvaliacao";
		}

		if (tipoConsultaAvaliacaoDesempenho.isAvaliacaoEquipe()) {
			return "avaliacaoEquipe";
		}

		return "";
	}

	public boolean renderizarSuperiorResponderAvaliacao() {
		return isPermitidoResponderAvaliacao();
	}

	public boolean renderizarSuperiorResponderEnviarAvaliacao() {
		return isPermitidoResponderAvaliacao();
	}
	
	public boolean renderizarServidorAceitarRecusarAvaliacaoSuperior() {
		return avaliacao.servidorPodeAceitarRecusarAvaliacaoSuperior(funcionarioWebLogado.getRhFuncionario());
	}

	public boolean renderizarSuperiorImediatoFinalizarAvaliacao() {
		// Hidden for EP and EF evaluations even when the entity allows finishing.
		return avaliacao.servidorPodeFinalizarAvaliacao(funcionarioWebLogado.getRhFuncionario()) 
				&& !avaliacao.getTipo().equals(TipoAvaliacaoDesempenhoEnum.EP)
				&& !avaliacao.getTipo().equals(TipoAvaliacaoDesempenhoEnum.EF);
	}

	public boolean renderizarCancelar() {
		return isPermitidoResponderAvaliacao();
	}
	
	public boolean renderizarVoltar() {
		// Shown only when cancel is hidden and neither agree nor disagree has been started.
		return !renderizarCancelar() && !concordou && !discordou;
	}
	
	/**
	 * Counts down to a 120-character minimum; null counts as empty. For example, "abc" gives 117,
	 * and a 150-character text gives -30.
	 */
	public int quantidadeCaracteresParaAtingirMinimoNecessario(String texto) {
		if(texto == null) {
			return 120;
		}
		return 120 - texto.length();
	}
	
	public boolean renderizarChefiaLinhaHierarquicaResponderAvaliacao() {
		return avaliacao.isPermitidoChefiaHierarquicaResponderAvaliacao(funcionarioWebLogado.getRhFuncionario());
	}

	public boolean renderizarEnvioAvaliacao() {
		// Needs one of the four listed situations and a type of EP or EF.
		return (avaliacao.isSituacaoRespondidoEnviado()
					|| avaliacao.isSituacaoValidadoAssinado()
					|| avaliacao.isSituacaoEstagioFinalizado()
					|| avaliacao.isSituacaoConferidoRH())
				&& (avaliacao.getTipo().equals(TipoAvaliacaoDesempenhoEnum.EP) || avaliacao.getTipo().equals(TipoAvaliacaoDesempenhoEnum.EF));
	}
	
	public boolean renderizarAvaliacoesRealizadas() {
		return avaliacao.getTipo().equals(TipoAvaliacaoDesempenhoEnum.EF);
	}

	public void handleFileUpload(FileUploadEvent event) {
		// Replaces the evaluation's single file on the in-memory entity only; no facade call
		// happens here. The content is linked back to its EloArquivoEntity.
		if (event.getFile() != null && event.getFile().getContent() != null) {
			EloArquivoEntity eloArquivo = new EloArquivoEntity();
			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			eloArquivo.getContent()
			.withArquivo(eloArquivo).withBinary(event.getFile().getContent());
			avaliacao.setEloArquivo(eloArquivo);
		}
	}

	public String enviarArquivoSuperior() {
		try {
			// The call is made with whatever file handleFileUpload last set. Unlike the answer
			// actions, a fixed message replaces the exception text here. The success message is
			// added before navigating.
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).finalizarAvaliacaoEstagioSuperior(avaliacao);
			ShowMessage.addInfoMessage("validacao", "Documento enviado com sucesso.");
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			ShowMessage.addErrorMessage("validacao", "Erro ao enviar o arquivo.");
			logger.error(e.getMessage(), e);
		}
		return "";
	}

	public String enviarArquivoAvaliado() {
		try {
			// Same flow as enviarArquivoSuperior, for the evaluated employee's side.
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).finalizarAvaliacaoEstagioAvaliado(avaliacao);
			ShowMessage.addInfoMessage("validacao", "Documento enviado com sucesso.");
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (Exception e) {
			ShowMessage.addErrorMessage("validacao", "Erro ao enviar o arquivo.");
			logger.error(e.getMessage(), e);
		}
		return "";
	}

	public StreamedContent gerarStreamContent() {
		// The bytes are wrapped once. The intersection cast makes the lambda Serializable,
		// matching the serializable flow-scoped controller.
		InputStream stream = new ByteArrayInputStream(avaliacao.getEloArquivo().getContent().getBinary());
		return DefaultStreamedContent.builder()
				.stream( (SerializableSupplier<InputStream> & Serializable) () -> stream)
				.name(avaliacao.getEloArquivo().getNome()).build();
	}
	
	public StreamedContent downloadAnexo(RhAnexoAvaliacaoEntity arquivo) {
		// Same construction as gerarStreamContent, but for an attachment passed in from the view.
		InputStream stream = new ByteArrayInputStream(arquivo.getEloArquivo().getContent().getBinary());
		return DefaultStreamedContent.builder()
				.stream( (SerializableSupplier<InputStream> & Serializable) () -> stream)
				.name(arquivo.getEloArquivo().getNome()).build();
	}
	
	public void abrirAvaliacaoRealizada(RhAvaliacaoDesempenhoMovimentacaoEntity movimentacao) 
			throws IOException {
		// Hands the stored bytes of a past evaluation straight to
		// UtilsController.imprimirRelatorio.
		UtilsController.imprimirRelatorio(movimentacao.getEloArquivo().getContent().getBinary());
	}
	
	public boolean renderizarEnviarSuperior() {
		return avaliacao.isPermitidoSuperiorEnviarArquivo(funcionarioWebLogado.getRhFuncionario());
	}

	public boolean renderizarEnviarAvaliado() {
		return avaliacao.isPermitidoAvaliadoEnviarArquivo(funcionarioWebLogado.getRhFuncionario());
	}

	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> getAvaliacoesRealizadasEstagio() {
		return avaliacoesRealizadasEstagio;
	}

	public void setAvaliacoesRealizadasEstagio(
			List<RhAvaliacaoDesempenhoMovimentacaoEntity> avaliacoesRealizadasEstagio) {
		this.avaliacoesRealizadasEstagio = avaliacoesRealizadasEstagio;
	}
	
	public String buscarOpcaoResposta(QuestionarioOpcaoRespostaItemEntity opcaoResposta , QuestionarioGrupoPerguntaPerguntaEntity pergunta) {
		// Types other than EP and EF show only the sigla. EP and EF show "descricao: question
		// descricao"; for example, option "Sim" on question "Pontual" gives "Sim: Pontual".
		if (avaliacao.getTipo() != TipoAvaliacaoDesempenhoEnum.EP && avaliacao.getTipo() != TipoAvaliacaoDesempenhoEnum.EF)
			return opcaoResposta.getSigla();
		else 
			return opcaoResposta.getDescricao() + ": " + pergunta.getDescricao();
	}
	
	public List<QuestionarioOpcaoRespostaItemEntity> getOpcaoRespostaItem(Long itemReposta){

		// Returns every option whose item id equals the argument, or an empty list when none
		// match.
		return this.avaliacao.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem().stream()
				.filter(i -> i.getId().getOpcaoRespostaItem().equals(itemReposta)).collect(Collectors.toList());
	}
	
	public List<QuestionarioOpcaoRespostaItemEntity> getOpcaoResposta(QuestionarioGrupoPerguntaEntity perguntas){
		
		// Builds a new option per question instead of changing the questionnaire's shared options.
		// The object created on the next line is overwritten on the first iteration.
		List<QuestionarioOpcaoRespostaItemEntity> lista = new ArrayList<>();
		QuestionarioOpcaoRespostaItemEntity resposta = new QuestionarioOpcaoRespostaItemEntity();
		
		for(QuestionarioGrupoPerguntaPerguntaEntity pergunta : perguntas.getPerguntas()) {
			QuestionarioOpcaoRespostaItemEntity opcao = new QuestionarioOpcaoRespostaItemEntity();
			// Each question's opcaoRespostaItem must exist among the questionnaire's options;
			// otherwise get() throws NoSuchElementException.
			resposta = this.avaliacao.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem().stream()
					.filter(i -> i.getId().getOpcaoRespostaItem().equals(pergunta.getOpcaoRespostaItem())).findFirst().get();
			
			// The label is the question text, a space, then the option text. Points,
			// exigeDescricao, sigla and id are copied unchanged.
			opcao.setDescricao(pergunta.getDescricao()+" "+resposta.getDescricao());
			opcao.setPontos(resposta.getPontos());
			opcao.setExigeDescricao(resposta.getExigeDescricao());
			opcao.setSigla(resposta.getSigla());
			opcao.setId(resposta.getId());
			lista.add(opcao);
		}
		
		return lista;
	}

	public QuestionarioOpcaoRespostaItemEntity getOpcao() {
		return opcao;
	}

	public void setOpcao(QuestionarioOpcaoRespostaItemEntity opcao) {
		// A null argument is ignored, so the previously selected option is kept.
		if(opcao != null) {			
			this.opcao = opcao;
		}
	}
	
	public QuestionarioGrupoPerguntaEntity getGrupoPerguntaEntity() {
		return grupoPerguntaEntity;
	}

	public void setGrupoPerguntaEntity(QuestionarioGrupoPerguntaEntity grupoPerguntaEntity) {
		this.grupoPerguntaEntity = grupoPerguntaEntity;
	}
	
	public String buscarOpcaoResposta(QuestionarioOpcaoRespostaItemEntity opcaoResposta) {
		// Same rule as the two-argument version, without the question text.
		if (avaliacao.getTipo() != TipoAvaliacaoDesempenhoEnum.EP && avaliacao.getTipo() != TipoAvaliacaoDesempenhoEnum.EF)
			return opcaoResposta.getSigla();
		else 
			return opcaoResposta.getDescricao();
	}
	
	public boolean isPossuiRespostaItem() {
		
		// Only the first question of the first group is inspected. Its answer decides for the
		// whole questionnaire, so there must be at least one group with one question.
		QuestionarioGrupoPerguntaPerguntaEntity pergunta = avaliacao.getQuestionario().getGruposPergunta().get(0).getPerguntas().get(0);
		
		return EloNumberUtils.isBiggerThanZero(pergunta.getOpcaoRespostaItem());
	}

	public boolean isExibeConfirmacaoReuniao() {
		return SimNaoEnum.equalSim(avaliacao.getQuestionario().getConfirmacaoReuniao());
	}
	
	public boolean isExibeObservacaoGeral() {
		return SimNaoEnum.equalSim(avaliacao.getQuestionario().getExibeObservacaoGeral());
	}

	public TramiteAvaliacaoVO getTramiteAvaliacaoVO() {
		return tramiteAvaliacaoVO;
	}

	public void setTramiteAvaliacaoVO(TramiteAvaliacaoVO tramiteAvaliacaoVO) {
		this.tramiteAvaliacaoVO = tramiteAvaliacaoVO;
	}

	public void removeAnexo(RhAnexoAvaliacaoEntity arquivo) {
		// Matching depends on RhAnexoAvaliacaoEntity.equals; only the first equal element is
		// removed.
		if (avaliacao.getAnexos().contains(arquivo)) {
			avaliacao.getAnexos().remove(arquivo);
		}
	}
	
	public void handleFileUploadAnexo(FileUploadEvent event) {
		// Unlike handleFileUpload, this appends to the evaluation's attachment list. Each
		// attachment is linked back to the evaluation and stamped with the uploader's matricula.
		if (event.getFile() != null && event.getFile().getContent() != null) {
			EloArquivoEntity eloArquivo = new EloArquivoEntity();
			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			eloArquivo.getContent()
			.withArquivo(eloArquivo).withBinary(event.getFile().getContent());
			RhAnexoAvaliacaoEntity anexoAvaliacao = new RhAnexoAvaliacaoEntity();
			anexoAvaliacao.setAvaliacao(avaliacao);
			anexoAvaliacao.setEloArquivo(eloArquivo);
			anexoAvaliacao.setMatricula(funcionarioWebLogado.getRhFuncionario().getId().getMatricula());
			avaliacao.getAnexos().add(anexoAvaliacao);
		}
	}

	public boolean isDiscordou() {
		return discordou;
	}

	public void setDiscordou(boolean discordou) {
		this.discordou = discordou;
	}
	
	private void exibirAvisoCamposConcordarDiscordar() {
		ShowMessage.addInfoMessage("validacao", "Preencher se houve Reunião e o Histórico Geral do servidor. Em seguida, clicar em Salvar para finalizar o questionário.");
	}

	public String concordar() {

		// First step: when the evaluation is neither discordado nor respondido by the chefia
		// hierárquica, the click only sets the flag and shows the notice. It returns "" to stay on
		// the page, and the flag enables the reunião and observação fields.
		if (!avaliacao.isSituacaoDiscordadoChefiaHierarquica() && !avaliacao.isSituacaoRespondidoPelaChefiaHierarquica()) {
			exibirAvisoCamposConcordarDiscordar();
			concordou = true;
			discordou = false;
			return "";
		}

		// Otherwise the acceptance is submitted at once.
		return servidorAceitarAvaliacaoSuperior();
	}

	public String discordar() {

		// Same first-step rule as concordar, with the flags reversed.
		if (!avaliacao.isSituacaoDiscordadoChefiaHierarquica() && !avaliacao.isSituacaoRespondidoPelaChefiaHierarquica()) {
			exibirAvisoCamposConcordarDiscordar();
			discordou = true;
			concordou = false;
			return "";
		}
		// The situation must be on the VO before the refusal sends it.
		tramiteAvaliacaoVO.setSituacaoAvaliacao(SituacaoAvaliacao.AR);
		return servidorRecusarAvaliacaoSuperior();
	}

	public List<RhObservacaoResposta> getObservacoesRespostas() {
		return observacoesRespostas;
	}

	public void setObservacoesRespostas(List<RhObservacaoResposta> observacoesRespostas) {
		this.observacoesRespostas = observacoesRespostas;
	}
	
	public boolean habilitarObservacaoGeral() {
		// Editable while the user may answer, or once concordar or discordar has taken its first
		// step; habilitarPerguntaReuniao uses the same rule.
		return isPermitidoResponderAvaliacao() || concordou || discordou;
	}
	
	public boolean habilitarPerguntaReuniao() {
		return isPermitidoResponderAvaliacao() || concordou || discordou;
	}

	public boolean isConcordou() {
		return concordou;
	}

	public void setConcordou(boolean concordou) {
		this.concordou = concordou;
	}
	
	/**
	 * The parameter shadows the field. Errors are only logged, so listObservacoes keeps its
	 * previous value.
	 */
	private void listarObservacoes(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		try {
			listObservacoes = SpringContext.getBean(FacadeAvaliacaoDesempenho.class).listarObservacoes(avaliacao);
		} catch (BaseException e) {
			logger.error("Erro ao listar as observações", e);
		}
	}
	
	public List<AvaliacaoObservacaoVO> getListObservacoes() {
		return listObservacoes;
	}

	public void setListObservacoes(List<AvaliacaoObservacaoVO> listObservacoes) {
		this.listObservacoes = listObservacoes;
	}

	private void preencherListaObservacoes() {
		// Cleared first so repeated submissions never send the same observation twice.
		observacoesRespostas.clear();
		// Covers only the groups still held after carregarAvaliacao's filtering. One entry is made
		// per question with non-empty observation text, carrying the questionnaire, group,
		// question and logged matricula.
		avaliacao.getQuestionario().getGruposPergunta().forEach(grupoPerguntaEntity -> {
			grupoPerguntaEntity.getPerguntas().forEach(pergunta -> {
				if (!EloStringUtils.isEmpty(pergunta.getObservacaoResposta())) {
					RhObservacaoResposta observacao = new RhObservacaoResposta();
					observacao.setQuestionario(avaliacao.getQuestionario().getQuestionario());
					observacao.setGrupoPergunta(grupoPerguntaEntity.getId().getGrupoPergunta());
					observacao.setPergunta(pergunta.getId().getPergunta());
					observacao.setObservacao(pergunta.getObservacaoResposta());
					observacao.setMatricula(funcionarioWebLogado.getRhFuncionario().getId().getMatricula());					
					observacoesRespostas.add(observacao);
				}
			});
		});
	}
	
	/**
	 * When the employee may still accept or refuse, saving is treated as a refusal. Otherwise only
	 * the observations are stored. A non-validation BaseException is logged and shown to the
	 * user.
	 */
	public String salvarDiscordar() {
		// Observations are built before the try, so an exception thrown here is not handled below.
		preencherListaObservacoes();
		// Only ValidacaoException and BaseException are caught; other runtime exceptions propagate
		// out of the action.
		try {
			if (avaliacao.servidorPodeAceitarRecusarAvaliacaoSuperior(funcionarioWebLogado.getRhFuncionario())) {
				SpringContext.getBean(FacadeAvaliacaoDesempenho.class).servidorRecusarAvaliacaoSuperior(avaliacao, tramiteAvaliacaoVO, observacoesRespostas);
				return voltar();
			}
			SpringContext.getBean(FacadeAvaliacaoDesempenho.class).salvarObservacoes(avaliacao, funcionarioWebLogado.getRhFuncionario(), tramiteAvaliacaoVO, observacoesRespostas);
			return voltar();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
		} catch (BaseException e) {
			logger.error("Erro ao salvar as observações", e);
			ShowMessage.addErrorMessage("validacao", "Erro ao salvar as observações.");
		}
		return "";
	}
	
	public boolean renderizarListaObservacoes() throws BaseException {
		// Needs the MODELO_AVALIACAO_DESEMPENHO parameter of the user's entity to equal "1" and at
		// least one listed observation. The parameter is fetched through the facade on every
		// evaluation of this check.
		return SpringContext.getBean(FacadeRhParametroPortalRh.class).carregarParametroPortalRH(
				funcionarioWebLogado.getRhFuncionario().getEntidade(), ParametroPortalRHEnum.MODELO_AVALIACAO_DESEMPENHO).getValor().equals("1")  &&
				!EloListUtils.safeIsEmpty(listObservacoes);
 	}
	/**
	 * Verifica se a descrição da pergunta também deverá ser exibida em tela.
	 * 
	 * @return
	 */
	public boolean exibirDescricaoPergunta() {
		return SimNaoEnum.equalSim(avaliacao.getQuestionario().getExibirPerguntaPortal());
	}

	public boolean renderizarGrupoPergunta(QuestionarioGrupoPerguntaEntity grupo) {
		// Renders only groups whose first grupoResponde entry has tipoGrupo 0, a value
		// carregarAvaliacao's filters never keep.
		return grupo.getGrupoResponde().get(0).getId().getGrupoRespostaEntity().getTipoGrupo().intValue() == 0;
	}
	
	public String getDescricaoTipoResponde(String sigla) {
		return TipoRespondeEnum.fromSigla(sigla);
	}
	
	public String getValorParametroQuantidadeOpcaoResposta() throws Exception {
		// Looks the parameter up by the contract's entity id and the enum's name, unlike
		// renderizarListaObservacoes. The raw string value is returned.
		return SpringContext.getBean(FacadeRhParametroPortalRh.class)
				.consultaParametroPortalRh(funcionarioWebLogado.getContrato().getEntidade().getId(), ParametroPortalRHEnum.OPCOES_RESPOSTA_LINHA.name()).getValor();
	}
}

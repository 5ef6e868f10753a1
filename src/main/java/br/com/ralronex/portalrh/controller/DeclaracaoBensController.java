/*
 * Flow-scoped controller that takes the logged-in employee through filling in and submitting an
 * asset declaration. iniciar reads the logged user and loads the declaration parameters for that
 * employee's matricula. declarar then selects one, loads or creates the submission in
 * envioDeclaracao, loads its asset groups and navigates to the asset page. adicionar and remover
 * edit the in-memory asset list, which is built from the form fields grupoBem, bem, valor and
 * eloArquivo. salvar persists the submission as it stands, while salvarEnviar first checks the
 * mandatory groups. All state lives in fields, so iniciar must run before declarar, and declarar
 * before any add, remove or save call.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensBemEntity;
import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeDeclaracaoBens;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class DeclaracaoBensController extends EloLogger implements Serializable{
	
	private static final long serialVersionUID = -7811036270180445272L;
	/**
	 * Situation codes compared against the submission's situacao and each parameter row's
	 * getSiglaSituacao.
	 */
	private final static String SITUACAO_ENVIADO = "E";
	private final static String SITUACAO_PENDENTE = "P";
	private final static String SITUACAO_INDEFERIDO = "I";
	private final static String SITUACAO_DEFERIDO = "D";
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	private RhFuncionarioWebEntity funcionarioWeb;
	private RhEnvioDeclaracaoBensEntity envioDeclaracao;
	/**
	 * Rows listed on the first page; each is passed to declarar, renderizarBotaoAbrir or
	 * renderizarBotaoAlerta.
	 */
	private List<DeclaracaoBensVO> parametrosDeclaracao = Lists.newArrayList();
	private List<RhParametrizacaoDeclaracaoBensGrupoEntity> gruposBem = Lists.newArrayList();
	private DeclaracaoBensVO declaracaoSelecionada;
	/**
	 * Form fields for the next asset, read by criarBemDeclarado and reset by limparCampos.
	 */
	private RhParametrizacaoDeclaracaoBensGrupoEntity grupoBem;
	private String bem;
	private Double valor;
	private String dataEntrega;
	private EloArquivoEntity eloArquivo;
	private String nomeArquivo;

	/**
	 * The logged user is cast to RhFuncionarioWebEntity; every later method reads matricula and
	 * entidade through funcionarioWeb. On a BaseException the list keeps its previous value (empty
	 * on first use) and only a log entry is written.
	 */
	public void iniciar(){
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		try {
			parametrosDeclaracao = SpringContext.getBean(FacadeDeclaracaoBens.class)
					.carregarParametrosDeclaracao(funcionarioWeb.getRhFuncionario().getId().getMatricula());
		} catch (BaseException e) {
			logger.error("Erro ao carregar parametros de declaração", e);
		}
	}
	
	/**
	 * carregarDeclaracao must run before criarDeclaracao, because a new pending submission is
	 * built only when no existing one was found or loading failed.
	 */
	public String declarar(final DeclaracaoBensVO declaracao) {
		declaracaoSelecionada = declaracao;
		carregarDeclaracao();
		criarDeclaracao();
		carregarGrupoBens(declaracao.getParametroDeclaracao());
		return "toBensDeclaracao";
	}
	
	
	private void carregarGrupoBens(final Long parametro) {
		try {
			// The old list is emptied in place first, so if the facade throws, gruposBem is left
			// empty rather than holding the groups of the previously selected declaration.
			gruposBem.clear();
			gruposBem = SpringContext.getBean(FacadeDeclaracaoBens.class).carregarGruposBensPorParametro(parametro);
		} catch (BaseException e) {
			logger.error("Erro ao carregar grupo de bens", e);
		}
		
	}
	
	/**
	 * Runs only when nothing was loaded, so an existing submission keeps its situation and assets;
	 * a new one starts as "P" with a mutable empty list that adicionar appends to.
	 */
	private void criarDeclaracao(){
		if(Objects.isNull(envioDeclaracao)){
			envioDeclaracao = new RhEnvioDeclaracaoBensEntity();
			envioDeclaracao.setMatricula(funcionarioWeb.getRhFuncionario().getId().getMatricula());
			envioDeclaracao.setExercicio(declaracaoSelecionada.getExercicio());
			envioDeclaracao.setEntidade(funcionarioWeb.getRhFuncionario().getId().getEntidade().getId());
			envioDeclaracao.setDeclaracaoBens(declaracaoSelecionada.getDeclaracaoBens());
			envioDeclaracao.setSituacao(SITUACAO_PENDENTE);
			envioDeclaracao.setBens(new ArrayList<>());
		}
	}
	
	/**
	 * Links the asset back to envioDeclaracao, so this must be called after declarar.
	 */
	public RhEnvioDeclaracaoBensBemEntity criarBemDeclarado(){
		RhEnvioDeclaracaoBensBemEntity bemDeclarado = new RhEnvioDeclaracaoBensBemEntity();
		bemDeclarado.setEntidade(funcionarioWeb.getRhFuncionario().getId().getEntidade().getId());
		bemDeclarado.setDeclaracao(envioDeclaracao);
		bemDeclarado.setGrupoBem(grupoBem);
		bemDeclarado.setBem(bem);
		bemDeclarado.setValor(valor);
		bemDeclarado.setAnexo(eloArquivo);
		return bemDeclarado;
	}
	
	public void adicionar() {
		try {
			// The duplicate check applies only to groups marked as not allowing several assets. On
			// a validation error the form fields are not cleared, so the user can change the group
			// and retry.
			if(SimNaoEnum.equalNao(grupoBem.getPermiteAddVarios()))
				validarSePodeInserir(grupoBem);
			envioDeclaracao.getBens().add(criarBemDeclarado());
			limparCampos();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		}
	}
	
	/**
	 * Saves in any situation and leaves situacao unchanged; a non-validation BaseException is only
	 * logged, with no message for the user.
	 */
	public void salvar(){
		try {
			SpringContext.getBean(FacadeDeclaracaoBens.class).salvarDeclaracao(envioDeclaracao);
			ShowMessage.addInfoMessage("msg", "Declaração Salva.");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		} catch (BaseException e) {
			logger.error("Erro ao salvar",e);
		}
	}
	
	/**
	 * Returns "" to stay on the page after any error and "toDeclaracaoBens" after success.
	 */
	public String salvarEnviar(){
		final String situacaoAnterior = envioDeclaracao.getSituacao();
		final Timestamp dataEntregaAnterior = envioDeclaracao.getDataEntregaDeclaracao();
		try {
			// Validation runs before the entity is changed, so a ValidacaoException leaves
			// situacao and the delivery date as they were.
			validarObrigatorios();
			// These values are set on the in-memory entity before saving. If the save throws a
			// BaseException, they are restored, a message is shown and the method stays on the page.
			envioDeclaracao.setSituacao(SITUACAO_ENVIADO);
			envioDeclaracao.setDataEntregaDeclaracao(Timestamp.valueOf(LocalDateTime.now()));
			SpringContext.getBean(FacadeDeclaracaoBens.class).salvarDeclaracao(envioDeclaracao);
			ShowMessage.addInfoMessage("msg", "Declaração enviada");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
			return "";
		} catch (BaseException e) {
			logger.error(e);
			envioDeclaracao.setSituacao(situacaoAnterior);
			envioDeclaracao.setDataEntregaDeclaracao(dataEntregaAnterior);
			ShowMessage.addErrorMessage("msg", "Erro ao enviar declaração.");
			return "";
		}
		return "toDeclaracaoBens";
	}
	
	/**
	 * eloArquivo and nomeArquivo are not reset, so the last uploaded attachment is also set on the
	 * next asset added unless another upload replaces it.
	 */
	private void limparCampos() {
		grupoBem = null;
		bem = null;
		valor = null;
	}
	
	/**
	 * Carrega a declaração existente do funcionário, se houver, e a sua data de entrega.
	 */
	private void carregarDeclaracao() {
		try {
			// Day/month/year with 24-hour time and seconds, for display only.
			SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			envioDeclaracao = SpringContext.getBean(FacadeDeclaracaoBens.class)
					.carregarDeclaracao(declaracaoSelecionada.getDeclaracaoBens(), 
							funcionarioWeb.getRhFuncionario().getId().getMatricula());
			// When the loaded submission has no delivery date, dataEntrega keeps whatever value an
			// earlier selection left in it.
			if(Objects.nonNull(envioDeclaracao) && Objects.nonNull(envioDeclaracao.getDataEntregaDeclaracao()))
				dataEntrega = format.format(envioDeclaracao.getDataEntregaDeclaracao());
		} catch (BaseException e) {
			// Setting null makes criarDeclaracao build a fresh pending submission.
			envioDeclaracao = null;
			logger.error("Erro ao carregar declaração.", e);
		}
	}
	
	/**
	 * Desabilita campo valor do bem caso grupo selecionado não permita essa informação.
	 * @return boolean.
	 */
	public boolean desabilitarCampoValor(){
		// Returns false when no group is selected, so the field starts enabled.
		return Objects.nonNull(grupoBem) && SimNaoEnum.equalNao(grupoBem.getPermiteInfoValor());
	}
	
	
	/**
	 * Valida se o grupo informado pode ser inserido (no caso de grupo que não pode ser inserido mais
	 * de um bem)
	 * @param grupo O grupo a ser validado.
	 * @throws ValidacaoException se já houver bem do grupo.
	 */
	private void validarSePodeInserir(RhParametrizacaoDeclaracaoBensGrupoEntity grupo) throws ValidacaoException {
		// Collects one message per existing asset whose group equals the given one and hands them
		// all to lancarException.
		ValidacaoException ve = new ValidacaoException();
		envioDeclaracao.getBens().stream().forEach(b -> {
			if(b.getGrupoBem().equals(grupo))
				ve.adicionarMensagem("Bem do grupo "+grupo.getGrupoBens().getDescricao());
		});
		ve.lancarException();
	}
	
	/**
	 * Verifica se todos os parametros obrigatorio foram informados antes de enviar a declaração.
	 * @throws ValidacaoException se faltar algum grupo obrigatório.
	 */
	private void validarObrigatorios() throws ValidacaoException {
		// Duplicates in gruposEnviados don't matter, because only membership is checked.
		ValidacaoException ve = new ValidacaoException();
		List<RhParametrizacaoDeclaracaoBensGrupoEntity> gruposEnviados = Lists.newArrayList();
		for(RhEnvioDeclaracaoBensBemEntity bem: envioDeclaracao.getBens())
			gruposEnviados.add(bem.getGrupoBem());
		
		// Uses gruposBem as loaded by declarar, so the check covers the groups of the selected
		// parameter.
		List<RhParametrizacaoDeclaracaoBensGrupoEntity> gruposObrigatorios = gruposBem.stream()
			.filter(p -> p.getObrigatorio().equals(SimNaoEnum.getSimShortText()))
				.collect(Collectors.toList());
		
		// Example: mandatory {A, B}, assets in groups {A, A, C} gives containsAll false, then one
		// message for B only.
		if(! gruposEnviados.containsAll(gruposObrigatorios)) {
			gruposObrigatorios.forEach(g -> {
				if(! gruposEnviados.contains(g)) 
					ve.adicionarMensagem("Grupo "+g.getGrupoBens().getDescricao()+" não informado!");
			});
		}
		
		ve.lancarException();
	}
	
	
	/**
	 * When the event has no file or no content, nothing changes and any earlier attachment stays
	 * in eloArquivo.
	 */
	public void handleFileUpload(FileUploadEvent event) {
		if(event.getFile()!=null && event.getFile().getContent()!=null){
			eloArquivo = new EloArquivoEntity();
			eloArquivo.setNome(event.getFile().getFileName());
			eloArquivo.setDataCriacao(new Date());
			eloArquivo.getContent()
				.withArquivo(eloArquivo)
				.withBinary(event.getFile().getContent());
			nomeArquivo = eloArquivo.getNome();
		}
	}
	
	
	/**
	 * Verifica se deve ser mostrado o botão para salvar a declaração
	 * após ser enviada, so é possivel salvar novamente quando estiver com situação pendente.
	 * @return true se o botão deve ser escondido.
	 */
	public boolean esconderBotao() {
		// With no submission loaded the button is shown; any situation other than "P" hides it.
		return Objects.nonNull(envioDeclaracao) && ! envioDeclaracao.getSituacao().equals(SITUACAO_PENDENTE); 
	}
	
	
	/**
	 * True for parameter rows whose situation is "E" or "D".
	 */
	public boolean renderizarBotaoAbrir(final DeclaracaoBensVO declaracao) {
		return Objects.nonNull(declaracao) && (declaracao.getSiglaSituacao().equals(SITUACAO_ENVIADO) || 
				declaracao.getSiglaSituacao().equals(SITUACAO_DEFERIDO));
	}
	
	/**
	 * True only for rows with situation "I".
	 */
	public boolean renderizarBotaoAlerta(final DeclaracaoBensVO declaracao) {
		return Objects.nonNull(declaracao) && declaracao.getSiglaSituacao().equals(SITUACAO_INDEFERIDO);
	}
	
	/**
	 * Matching uses the entity's equals, so only an element equal to the argument is removed.
	 */
	public void remover(final RhEnvioDeclaracaoBensBemEntity declaracao){
		if(envioDeclaracao.getBens().contains(declaracao))
			envioDeclaracao.getBens().remove(declaracao);
	}
	
	/**
	 * =========================================================< getters > ================================================
	 */
	
	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public RhEnvioDeclaracaoBensEntity getEnvioDeclaracao() {
		return envioDeclaracao;
	}

	public List<DeclaracaoBensVO> getParametrosDeclaracao() {
		return parametrosDeclaracao;
	}

	public List<RhParametrizacaoDeclaracaoBensGrupoEntity> getGruposBem() {
		return gruposBem;
	}

	public DeclaracaoBensVO getDeclaracaoSelecionada() {
		return declaracaoSelecionada;
	}

	public RhParametrizacaoDeclaracaoBensGrupoEntity getGrupoBem() {
		return grupoBem;
	}

	public String getBem() {
		return bem;
	}

	public Double getValor() {
		return valor;
	}

	public String getDataEntrega() {
		return dataEntrega;
	}

	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}
	
	/**
	 * ================================================================ <Setters> ========================================
	 */
	

	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public void setEnvioDeclaracao(RhEnvioDeclaracaoBensEntity envioDeclaracao) {
		this.envioDeclaracao = envioDeclaracao;
	}

	public void setParametrosDeclaracao(List<DeclaracaoBensVO> parametrosDeclaracao) {
		this.parametrosDeclaracao = parametrosDeclaracao;
	}

	public void setGruposBem(List<RhParametrizacaoDeclaracaoBensGrupoEntity> gruposBem) {
		this.gruposBem = gruposBem;
	}

	public void setDeclaracaoSelecionada(DeclaracaoBensVO declaracaoSelecionada) {
		this.declaracaoSelecionada = declaracaoSelecionada;
	}

	public void setGrupoBem(RhParametrizacaoDeclaracaoBensGrupoEntity grupoBem) {
		this.grupoBem = grupoBem;
	}

	public void setBem(String bem) {
		this.bem = bem;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public void setDataEntrega(String dataEntrega) {
		this.dataEntrega = dataEntrega;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}
	
}

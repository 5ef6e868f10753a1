/*
 * Session-scoped JSF controller that logs a user into the HR portal for a chosen entity, then
 * prepares the session's welcome text, menu, lotação and password-expiry state. acessarPortal is
 * the entry point. It turns the typed CPF, matrícula or directory login into a working login in
 * loginAcesso, loads the person's contracts, runs the validation chain, and then either
 * authenticates through FacadeLoginAise or opens the first-access dialog, which finishes in
 * confirmarNovoFuncionarioWeb. The fields carry state between JSF requests, so later methods
 * expect entidade, loginAcesso, senha, modoAutenticacao and contrato to be filled by earlier
 * steps. Failures travel as ValidacaoException or other BaseException subclasses, and the public
 * action methods turn them into faces messages.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ModoAutenticacaoLoginEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.component.MenuRenderizacaoComponent;
import br.com.ralronex.portalrh.domain.vo.EmailVo;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.portalrh.exception.ParametroNaoEncontradoException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeAvaliacaoDesempenho;
import br.com.ralronex.portalrh.facade.FacadeEnviarEmail;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeMenuRenderizacao;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.facade.FacadeUsuario;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.portalrh.util.GeradorCodigoAlteracao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.AppWebConfEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.exception.LoginException;
import br.com.ralronex.tributacao.exception.TentativaAcessoException;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.util.captcha.CaptchaUtil;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.service.impl.SrvValidarCnpjCpfImpl;
import br.com.ralronex.util.service.providers.ValidarCnpjCpfProvider;
import br.com.ralronex.util.service.providers.impl.ValidarCnpjCpfCaelumProvider;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloHashUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;
import com.octo.captcha.service.CaptchaServiceException;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.primefaces.PrimeFaces;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.security.authentication.AuthenticationManager;

@EloController
@Scope("session")
public class LoginController extends EloLogger implements Serializable {
	
	/**
	 * isLoginTecnicoRepresentante compares loginAcesso with this value and with
	 * USUARIO_REPRESENTANTE, ignoring case. Those logins skip contract loading, first-access
	 * checks, attempt counting and the e-mail request.
	 */
	private static final String USUARIO_TECNICO = "TECNICO";
	
	/**
	 * verificarLoginRepresentante also matches this value, but only as an exact upper-case match
	 * after trim, and it refuses the login while the representative account is inactive.
	 */
	private static final String USUARIO_REPRESENTANTE = "REPRESENTANTE";
	
	private static final long serialVersionUID = 1L;
	
	@Resource 
	private CaptchaController captchaController;
	
	@Resource 
	private CaptchaUtil captchaUtil;
	
	@Resource 
	private AuthenticationProviderAise authenticationProviderAise;
	
	@Resource
	private EntidadeAiseController entidadeAiseController;
	
	@Resource
	private SrvUnico srvUnico;
	
	/**
	 * Holds the text the user typed for the verification image. limparCaptcha empties it on page
	 * init, logout and every failed attempt, so each try needs a fresh code.
	 */
	private String captchaCodigo;
	
	/**
	 * Holds the raw value typed in the login field. acessarPortal copies it into loginAcesso, and
	 * logar appends it as the last segment of the username (for candidates it is the whole
	 * username).
	 */
	private String cpfMatriculaUsuario = "";

	/**
	 * Holds the typed password. It goes as plain text to the directory bind and in LDAP mode, and
	 * is hashed upper-cased for the standard mode. After a first-access or expired-password change
	 * it is replaced by novaSenha so the following efetuarLogin authenticates with the new value.
	 */
	private String senha;
	
	/**
	 * Holds the entity chosen on the login page. iniciar defaults it to the principal entity, and
	 * most parameter lookups and the username built by logar use its id.
	 */
	private EntidadeAiseEntity entidade;
	
	/**
	 * Holds the entities whose portal access parameters are active. carregarContratos looks up the
	 * same CPF in every entry other than entidade.
	 */
	private List<EntidadeAiseEntity> listaEntidades;
	
	/**
	 * Set by logar from the authentication result, and reset to false on logout and on any failed
	 * acessarPortal. iniciar only rebuilds the entity list while it is false.
	 */
	private Boolean logado = false;
	
	/**
	 * Becomes true when any loaded contract's person has deficiency code "3". It then skips both
	 * the captcha check and the required-fields check.
	 */
	private Boolean deficienteVisual = false;
	
	private String nomeFuncionarioLogado;
	
	/**
	 * Holds the web account being created or reset in the first-access dialog. When the contract
	 * had none, this is a new unsaved entity from montarNovoFuncionarioWeb.
	 */
	private RhFuncionarioWebEntity novoFuncionarioWeb;
	
	private List<Contrato> contratos;
	
	/**
	 * Holds one principal contract per other active entity for the same CPF.
	 * confirmarNovoFuncionarioWeb creates a web account for each one that lacks it.
	 */
	private List<Contrato> contratosOutrasEntidades;
	
	private String senhaAtual;
	
	private String novaSenha;
	
	private String confirmaNovaSenha;
	
	/**
	 * Holds the birth date formatted ddMMyyyy. validarNovaSenha refuses a new password equal to
	 * it.
	 */
	private String senhaDataAniversario;
	
	/**
	 * Holds the logged user's web account. After a successful logar it comes from the
	 * authentication provider; during directory logins carregarContratos fills it from the
	 * contract first.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;
	
	/**
	 * Holds the account checked by validarPeriodoExpiracaoSenha on every login.
	 * confirmarTrocaSenhaFuncionarioWeb changes the password of this account.
	 */
	private RhFuncionarioWebEntity funcionarioWebSenhaExpirada;
	
	private EntidadeAiseEntity entidadeAise;

	private String dadosAcessoMsg;

	private String checkEmail;
	
	/**
	 * Holds the working login. It starts as the typed text and is rewritten to a CPF, or, when
	 * there are several contracts, to a matrícula or an intern's CPF, before logar uses it. The
	 * empty default matters because isLoginTecnicoRepresentante calls toUpperCase on it.
	 */
	private String loginAcesso = "";
	
	private boolean existeRequisicoesPendentes = false;
	
	/**
	 * trocarEntidade sets this to true, so validarRegistro checks the registration again for the
	 * newly chosen entity even after an earlier check passed.
	 */
	private boolean verificarValidadeRegistro;
	
	/**
	 * Is true only during the re-login inside confirmarTrocaSenhaFuncionarioWeb, so the e-mail
	 * request dialog is not opened over that flow.
	 */
	private boolean trocouSenhaExpirada = false;
	
	private String mensagemDataSenhaAExpirar;
	
	private Date ultimoAcesso;
	
	private boolean possuiInciso;
	
	/**
	 * Holds the ModoAutenticacaoLoginEnum code chosen on the page. PADRAO requires a numeric
	 * login, LDAP sends the password unhashed, and CANDIDATO allows a login without any contract
	 * and skips the account checks after logar.
	 */
	private String modoAutenticacao;
	
	private String descricaoLotacao;
	
	private boolean exibirSetorFuncionarioResponsavel = false;
	
	/**
	 * Sent as the second username segment in logar. alterarTipoAcessoPeloContrato sets it to
	 * ESTAGIARIO when the chosen contract is an intern's, and otherwise to FUNCIONARIO.
	 */
	private TipoServidorEnum tipoAcesso = TipoServidorEnum.FUNCIONARIO;
	
	private ValidarCnpjCpfProvider validarCnpjCpfCaelumProvider = new ValidarCnpjCpfCaelumProvider();
	
	/**
	 * Used to tell a CPF from a matrícula: any login that validarCpf rejects is handled as a
	 * matrícula in the standard mode.
	 */
	private SrvValidarCnpjCpfImpl srvValidarCnpjCpf = new SrvValidarCnpjCpfImpl(validarCnpjCpfCaelumProvider);
	
	private MenuRenderizacaoComponent menuRenderizacao = new MenuRenderizacaoComponent();
	
	private String email = "";
	
	/**
	 * Becomes true once a non-CPF login is typed in a non-LDAP, non-candidate mode.
	 * getContratoPrincipal then picks the contract whose code equals matriculaLogin instead of the
	 * highest one.
	 */
	private boolean logadoMatricula = false;
	
	private String matriculaLogin;
	
	@Autowired
    private AuthenticationManager authenticationManager;
	
	/**
	 * Holds the principal contract chosen by carregarContratos. isPrimeiroAcessoOuSenhaResetada
	 * reads it to decide between first access and a normal login.
	 */
	private Contrato contrato;
	
	private boolean concurso = false;
	
	/**
	 * getLdapContext sets this to true after a successful directory bind. logar uses it as the
	 * logged flag for isEntidadeMinisterioPublico directory logins, and carregarContratos then
	 * takes the web account straight from the contract.
	 */
	private boolean autenticadoLDAP = false;
	
	 /**
	  * Holds the directory attributes found for the login. tratarFuncionarioPorCpfOuMatricula
	  * reads the CPF from them.
	  */
	 private Attributes attrs;
	 
	 private String hashRelatorio;
	
	/**
	 * Each ldap.* property defaults to an empty string when it is missing, because of the trailing
	 * colon in the placeholder.
	 */
	@org.springframework.beans.factory.annotation.Value("${ldap.url:}")
	private String url;

	@org.springframework.beans.factory.annotation.Value("${ldap.base:}")
	private String base;

	@org.springframework.beans.factory.annotation.Value("${ldap.userDn:}")
	private String userDn;
	
	@org.springframework.beans.factory.annotation.Value("${ldap.fields.cpf:}")
	private String campoCpfLDAP;
	
	/**
	 * Names the directory attribute used both as the first element of the bind DN and as the
	 * attribute in the search filter.
	 */
	@org.springframework.beans.factory.annotation.Value("${ldap.fields.usuario:}")
	private String usuarioLDAP;
	
	@org.springframework.beans.factory.annotation.Value("${ldap.fields.email:}")
	private String mailLDAP;
	
	@org.springframework.beans.factory.annotation.Value("${ldap.fields.nome:}")
	private String nomeLDAP;

	@org.springframework.beans.factory.annotation.Value("${ldap.fields.matricula:}")
	private String matriculaLDAP;

	@org.springframework.beans.factory.annotation.Value("${ldap.password:}")
	private String password;
	
	@org.springframework.beans.factory.annotation.Value("${menu.descricaoRequerimentoSubstituicao:Requerimento Substituição}")
	private String descricaoMenuSubstituicao;
	
	/**
	 * The JNDI factory class that creates the LDAP context in getLdapContext.
	 */
	private static final String INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
	
	public boolean isExisteRequisicoesPendentes() {
		return existeRequisicoesPendentes;
	}

	public void setExisteRequisicoesPendentes(boolean existeRequisicoesPendentes) {
		this.existeRequisicoesPendentes = existeRequisicoesPendentes;
	}

	/**
	 * Loads the web configuration again on each call. Its isModoDesenvolvimento flag turns off the
	 * captcha checks in validarCampoCaptcha and isDadosAcessoValidos.
	 */
	public AppWebConfEntity loadAppWebConf() throws BaseException {
		return SpringContext.getBean(FacadeLogin.class).loadAppWebConf();
	}
	
	/**
	 * Rebuilds the selectable entities only while nobody is logged in, so a page reload keeps the
	 * session's entity. Any failure, including no entity being flagged principal, is only logged.
	 */
	public void iniciar() {
		try {
			if (!logado) {
				concurso = false;
				listaEntidades = new ArrayList<>();
				List<EntidadeAiseEntity> entidades  = SpringContext.getBean(FacadeGeral.class).listaEntidades();
				List<RhParametroPortalRhEntity> parametrosEntidadeAtivos = carregarEntidadesAtivas(entidades);
				for (RhParametroPortalRhEntity p : parametrosEntidadeAtivos) {
					listaEntidades.add(p.getId().getEntidade());
				}
				// With at least one active entity, the first one marked principal becomes the
				// default selection. With none, a fatal message is shown and entidade keeps its
				// previous value.
				if (!EloListUtils.safeIsEmpty(listaEntidades)) {
					entidade = listaEntidades.stream().filter(e -> e.isEntidadePrincipall()).findFirst().get();
				} else {
					ShowMessage.addFatalMessage("msg", "Nenhuma entidade carregada para o acesso ao portal");
				}
			}
			// The captcha text is cleared on every page initialisation, whether or not the user is
			// logged in.
			limparCaptcha();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	public void limparCaptcha() {
		this.captchaCodigo = "";
	}
	
	/**
	 * Resets the displayed login state, logs out of the authentication provider, and then drops
	 * the HTTP session. Any failure along the way, including the absence of a session, only shows
	 * "Problema ao Sair!".
	 */
	public void logout() {
		try {
			this.limparCaptcha();
			this.menuRenderizacao = new MenuRenderizacaoComponent();
			this.nomeFuncionarioLogado = "";
			this.dadosAcessoMsg = "";
			this.mensagemDataSenhaAExpirar = ""; 
			this.descricaoLotacao = "";
			this.logado = false;
			authenticationProviderAise.logout();
			invalidateSession();
			ShowMessage.addInfoMessage("msg", "Usuário desconectado!");
		} catch (Exception e) {
			ShowMessage.addErrorMessage("msg", "Problema ao Sair!");
			logger.error(e.getMessage(), e);
		}
	}
	
	private void invalidateSession() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// getSession(false) does not create a session. When none exists it returns null, and
		// invalidate then fails inside logout's catch.
		HttpSession session = (HttpSession)fc.getExternalContext().getSession(false);
		session.invalidate();	
	}
	
	/**
	 * Picks one contract out of several. For each situation bucket it keeps the highest code,
	 * fills loginAcesso if asked, and returns the contract whose code matches, or null when none
	 * does.
	 */
	public Contrato verificarMaiorMatriculaAtiva (List<Contrato> contratos, boolean alteraLoginAcesso) {
		String matricula = null; 
		Long maiorCodigoAtiva = 0L;
		Long maiorCodigoAfastada = 0L;
		Long maiorCodigoDemitida = 0L;
		for (Contrato contrato : contratos) {
			// Intern contracts always go into the same bucket as situation 1, compared by their
			// intern id, and are never placed in the other two buckets.
			if (contrato.isEstagiario()) {
				RhEstagiarioEntity rhEstagiario = (RhEstagiarioEntity) contrato;
				if (rhEstagiario.getId().getEstagiario() > maiorCodigoAtiva) {
					maiorCodigoAtiva = rhEstagiario.getId().getEstagiario();
				}
				continue;
			}
			RhFuncionarioEntity rhFuncionario = (RhFuncionarioEntity) contrato;
			switch (rhFuncionario.getSituacao().intValue()) {
				case 1:
					// A contract that already has a web account takes its bucket even when its
					// number is smaller. Example, all in situation 1: 120 (no account) keeps 120,
					// 95 (with account) replaces it with 95, 130 then beats 95, so the result is
					// 130. With the order reversed, 95 ends up winning.
					if (rhFuncionario.getId().getMatricula() > maiorCodigoAtiva || rhFuncionario.getFuncionarioWeb() != null) {
						maiorCodigoAtiva = rhFuncionario.getId().getMatricula();
					} 
					break;
				case 2:
					if (rhFuncionario.getId().getMatricula() > maiorCodigoAfastada || rhFuncionario.getFuncionarioWeb() != null) {
						maiorCodigoAfastada = rhFuncionario.getId().getMatricula();
					}
					break;
				case 3:
					if (rhFuncionario.getId().getMatricula() > maiorCodigoDemitida || rhFuncionario.getFuncionarioWeb() != null) {
						maiorCodigoDemitida = rhFuncionario.getId().getMatricula();
					}
					break;
				// Situations other than 1, 2 and 3 are ignored entirely.
				default:
					break;
			}
		}
		// The buckets are tried in order: 1, then 2, then 3. When bucket 1 is filled and a
		// matrícula was typed, matriculaLogin wins over the computed maximum. When all buckets
		// stay 0, the text "0" is searched for.
		if (EloNumberUtils.isBiggerThanZero(maiorCodigoAtiva)) {
			matricula = EloStringUtils.isEmpty(matriculaLogin) ? maiorCodigoAtiva.toString() : matriculaLogin;
		} else {
			if (EloNumberUtils.isBiggerThanZero(maiorCodigoAfastada)) {			
				matricula = maiorCodigoAfastada.toString();
			} else {
				matricula = maiorCodigoDemitida.toString();
			}
		}
		// The chosen number is matched against each contract's getCodigo as text. Returning null
		// here makes carregarContratos raise FuncionarioException for non-candidates.
		for (Contrato contrato : contratos) {
			if (contrato.getCodigo().toString().equals(matricula)) {
				// Only the main-entity lookup rewrites loginAcesso: an intern logs in by the CPF,
				// an employee by the chosen matrícula.
				if (alteraLoginAcesso) {
					if (contrato.isEstagiario()) {
						loginAcesso = contrato.getRhPessoa().getId().getPessoa().getCnpjCpf();
					} else {
						loginAcesso = matricula;
					}
				}
				return contrato;
			}
		}
		return null;
	}


	public EntidadeAiseController getEntidadeAiseController() {
		return entidadeAiseController;
	}

	public void setEntidadeAiseController(EntidadeAiseController entidadeAiseController) {
		this.entidadeAiseController = entidadeAiseController;
	}

	/**
	 * Verifica se o acesso foi pela primeira vez ou se houve uma solicitação de reset da senha do funcionário.
	 * Se tiver funcionário e não tiver sido solicitado reset ele retorna false.
	 * 
	 * @param contrato
	 * @return
	 * @throws BaseException
	 */
	public boolean isPrimeiroAcessoOuSenhaResetada(Contrato contrato) throws BaseException { 
		// Technician, representative and candidate logins never go through first access or a
		// reset.
		if (isLoginTecnicoRepresentante() || isAutenticacaoCandidato()) {
			return false;
		}
		RhFuncionarioWebEntity funcionarioWeb = buscarFuncionarioWeb(contrato);
		
		// An account that exists and is not marked with the short "sim" text as reset leads to a
		// normal login, so this returns false.
		if (funcionarioWeb != null && !SimNaoEnum.getSimShortText().equalsIgnoreCase(funcionarioWeb.getSenhaResetada())) {
			return false;
		}
		
		// From here on, either the reset account or a new unsaved one is the account the
		// first-access dialog completes.
		this.novoFuncionarioWeb = funcionarioWeb;
		if (novoFuncionarioWeb == null) {
			novoFuncionarioWeb = montarNovoFuncionarioWeb(contrato);
		}

		// For isEntidadeMinisterioPublico entities without an account, the dialog opens without
		// checking any password, because acessarPortal has already bound to the directory.
		if (isEntidadeMinisterioPublico() && Objects.isNull(funcionarioWeb)) {
			dialogNovoFuncionarioWeb();
			return true;
		}
		
		// A reset account still holding a plain reset value accepts that value (ignoring case),
		// the birth date, or the RG with dots, commas and hyphens removed. Example: birth on the
		// fifth of March 1990 gives "05031990", and RG "12.345.678-9" gives "123456789".
		if (senhaResetadaPadrao()) {
			SimpleDateFormat formataData = new SimpleDateFormat("ddMMyyyy");
			senhaDataAniversario =  formataData.format((contrato.getRhPessoa().getDataNascimento()));
			if (!novoFuncionarioWeb.getSenha().equalsIgnoreCase(senha) && ! senhaDataAniversario.equals(senha) 
					&&  !EloStringUtils.retiraChars(contrato.getRhPessoa().getId().getPessoa().getRg(), ".,-").equals(senha)) {
	            throw new br.com.ralronex.exception.common.ValidacaoException("Dados de acesso inválidos. Senha não confere com a senha resetada");
			}
			dialogNovoFuncionarioWeb();
			return true;
		}
			
		// Otherwise the FORMA_PRIMEIRO_ACESSO parameter decides the first password. The value "RG"
		// requires the cleaned RG; any other value requires the birth date as ddMMyyyy. Returning
		// true makes acessarPortal wait for the dialog instead of logging in.
		Boolean primeiroAcessoPorRG = carregarParametroPortalRh(entidade.getId(), String.valueOf(ParametroPortalRHEnum.FORMA_PRIMEIRO_ACESSO.name())).getValor().equals("RG");
		
		if(primeiroAcessoPorRG) {
			String rg = contrato.getRhPessoa().getId().getPessoa().getRg();
			
			if (EloStringUtils.isEmpty(rg) || !EloStringUtils.retiraChars(rg, ".,-").equals(senha)) {
				throw new br.com.ralronex.exception.common.ValidacaoException("Dados de acesso invalidos. Para realizar o primeiro acesso ao Portal RH favor informar a Matrícula ou CPF,  fornecendo como senha o seu RG sem pontos, barras ou hifens ");
			}
			dialogNovoFuncionarioWeb();
		}else {
			SimpleDateFormat formataData = new SimpleDateFormat("ddMMyyyy");
			senhaDataAniversario =  formataData.format((contrato.getRhPessoa().getDataNascimento()));
			
			if (!senhaDataAniversario.equals(senha)) {
				throw new br.com.ralronex.exception.common.ValidacaoException("Dados de acesso invalidos. Para realizar o primeiro acesso ao Portal RH favor informar a Matrícula ou CPF,  fornecendo como senha a sua Data de Nascimento sem barras ou hifens ");
			}
			dialogNovoFuncionarioWeb();
		}
		
		return true;
	}

	/**
	 * Looks up the accounts by entity id and intern id or matrícula, and returns the first one
	 * found, or null when there is none.
	 */
	private RhFuncionarioWebEntity buscarFuncionarioWeb(Contrato contrato) throws BaseException {
		List<RhFuncionarioWebEntity> listFuncionarioWeb = Lists.newArrayList();
		if (contrato.isEstagiario()) {
			RhEstagiarioEntity estagiario = (RhEstagiarioEntity) contrato;
			listFuncionarioWeb = consultarEstagiarioWeb(estagiario.getId().getEntidade().getId(), estagiario.getId().getEstagiario());
		} else {
			RhFuncionarioEntity funcionario = (RhFuncionarioEntity) contrato;
			listFuncionarioWeb = consultarFuncionarioWeb(funcionario.getId().getEntidade().getId(), funcionario.getId().getMatricula());
		}
		if (!EloListUtils.safeIsEmpty(listFuncionarioWeb)) {
			return listFuncionarioWeb.stream().findFirst().get();
		}
		return null;
	}

	/**
	 * Runs in this order: validate the new password (not for isEntidadeMinisterioPublico
	 * entities), copy it into senha so logar uses it, save the account, create accounts in the
	 * other entities, then log in. Returning "" keeps the current view.
	 */
	public String confirmarNovoFuncionarioWeb() {
		try {
			if (!isEntidadeMinisterioPublico()) {
				validarNovaSenha();
				senha = novaSenha;
			}
			setDadosNovoFuncionarioWeb(novoFuncionarioWeb);
			if (Objects.nonNull(novoFuncionarioWeb) && isEntidadeMinisterioPublico()) {
				funcionarioWeb = novoFuncionarioWeb;
			}
			PrimeFaces.current().executeScript("PF('dialogNovoFuncionarioWeb').hide()");
			insereFuncionarioWebContratosOutrasEntidades();
			efetuarLogin();
			linkPaginaExibir();
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msgA", ve.getMensagens());			
		} catch (Exception e) {
			logger.error(e.getMessage(), e);			
			ShowMessage.addErrorMessage("msgA", e.getMessage());
		}	
		return "";
	}
	
	/**
	 * Creates a web account with the same password in each other entity where the chosen contract
	 * has none. A failing contract does not stop the others: validation errors are shown, and any
	 * other error is only logged.
	 */
	public void insereFuncionarioWebContratosOutrasEntidades() {
		for (Contrato contrato : contratosOutrasEntidades) {
			try {
				RhFuncionarioWebEntity funcionarioWeb = buscarFuncionarioWeb(contrato);
				if (funcionarioWeb == null) {
					funcionarioWeb = montarNovoFuncionarioWeb(contrato);
					setDadosNovoFuncionarioWeb(funcionarioWeb);
				}
			} catch (ValidacaoException ve) {
				ShowMessage.mostrarErrosValidacao("msgA", ve.getMensagens());			
			} catch (Exception e) {
				logger.error(e.getMessage(), e);			
			}
		}
	}

	/**
	 * Sets the stored password, clears the reset flag, copies the typed e-mail and saves. For
	 * isEntidadeMinisterioPublico entities senha is hashed as typed; otherwise novaSenha is
	 * upper-cased before hashing and the hash itself is upper-cased, matching what logar computes.
	 * Errors other than validation are rethrown as IllegalStateException, so the caller's generic
	 * catch shows their message.
	 */
	public void setDadosNovoFuncionarioWeb(RhFuncionarioWebEntity novoFuncionarioWeb) {
		try {
			novoFuncionarioWeb.setSenha(isEntidadeMinisterioPublico() ? EloHashUtils.hashMD5(senha) : EloHashUtils.hashMD5(novaSenha.toUpperCase()).toUpperCase());
			novoFuncionarioWeb.setSenhaResetada(null);
			novoFuncionarioWeb.setEmail(email);
			novoFuncionarioWeb = salvarFuncionarioWeb(novoFuncionarioWeb);
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msgA", ve.getMensagens());			
		} catch (Exception e) {
			logger.error(e.getMessage(), e);			
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
	
	/**
	 * Collects every failed rule into one ValidacaoException, so the user sees all problems at
	 * once. lancarException raises them together at the end.
	 */
	private void validarNovaSenha() throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		if (EloStringUtils.isEmpty(novaSenha)) {
			ve.adicionarMensagem("Por favor informe a Nova Senha.");
		}
		if (EloStringUtils.isEmpty(confirmaNovaSenha)) {
			ve.adicionarMensagem("Por favor Confirme a Nova Senha.");
		}
		if (!novaSenha.equals(confirmaNovaSenha)) {
			ve.adicionarMensagem("Senha Inválida: Os campos 'Nova Senha' e 'Confirme a Nova Senha' estão diferentes.");
		}
		if (novaSenha.equals(senhaDataAniversario)) {
			ve.adicionarMensagem("Senha Inválida: A 'Nova Senha' não pode ser igual a primeira senha de acesso!");
		}
		ve.lancarException();
	}

	public RhFuncionarioWebEntity salvarFuncionarioWeb(RhFuncionarioWebEntity funcionario) throws BaseException {
		return SpringContext.getBean(FacadeUsuario.class).salvaFuncionarioWeb(funcionario);
	}

	/**
	 * Builds an unsaved, active account with access and attempt counters at 0. dataSenha is set to
	 * now, so the password expiry period counts from creation.
	 */
	private RhFuncionarioWebEntity montarNovoFuncionarioWeb(Contrato fun) { 
		RhFuncionarioWebEntity rhFuncionarioWeb = new RhFuncionarioWebEntity();		
		if (fun.isFuncionario()) {
			rhFuncionarioWeb.setRhFuncionario((RhFuncionarioEntity) fun);
		} else {
			rhFuncionarioWeb.setRhEstagiario((RhEstagiarioEntity) fun);
		}
		rhFuncionarioWeb.setAtivo("S");
		rhFuncionarioWeb.setAcesso(0L);
		rhFuncionarioWeb.setNumeroTentativa(0L);
		rhFuncionarioWeb.setDataSenha(new Date());
		return rhFuncionarioWeb;
	}

	/**
	 * The widget names used in these scripts must match the names of the dialogs in the view.
	 */
	public void dialogNovoFuncionarioWeb() {
		PrimeFaces.current().executeScript("PF('dialogNovoFuncionarioWeb').show()");
	}
	
	public void dialogTrocaSenhaFuncionarioWeb() {
		PrimeFaces.current().executeScript("PF('dialogTrocaSenhaFuncionarioWeb').show()");
	}

	 
	/**
	 * Employees and interns share one query object. The funcionario flag tells them apart, and an
	 * intern id travels in the matricula field.
	 */
	private List<RhFuncionarioWebEntity> consultarFuncionarioWeb(Long entidade, Long matricula) throws BaseException { 
		RhFuncionarioVO rhFuncionarioVO = new RhFuncionarioVO();
		rhFuncionarioVO.setEntidade(entidade);
		rhFuncionarioVO.setMatricula(matricula);
		rhFuncionarioVO.setFuncionario(true);
		return SpringContext.getBean(FacadeUsuario.class).consultaFuncionarioWeb(rhFuncionarioVO);
	} 
	
	private List<RhFuncionarioWebEntity> consultarEstagiarioWeb(Long entidade, Long estagiario) throws BaseException { 
		RhFuncionarioVO rhFuncionarioVO = new RhFuncionarioVO();
		rhFuncionarioVO.setEntidade(entidade);
		rhFuncionarioVO.setMatricula(estagiario);
		rhFuncionarioVO.setFuncionario(false);
		return SpringContext.getBean(FacadeUsuario.class).consultaFuncionarioWeb(rhFuncionarioVO);
	}

	public List<RhFuncionarioWebEntity> listarFuncionarioWeb(String entidade, String cpf) throws BaseException {
		return SpringContext.getBean(FacadeLogin.class).consultarFuncionarioWebPorCpf(entidade, cpf);
	}

	public List<Contrato> listarContrato(Long entidade, String cpf) throws BaseException {
		return SpringContext.getBean(FacadeLogin.class).consultarContratoPorCpf(entidade, cpf);
	}
	
	
	/**
	 * Checks the captcha unless the application runs in development mode or the user is flagged
	 * deficienteVisual. A missing captcha id is reported, and a CaptchaServiceException asks the
	 * user to refresh the code.
	 */
	public void validarCampoCaptcha() throws BaseException {
		ValidacaoException ve = new ValidacaoException();
		if (!loadAppWebConf().isModoDesenvolvimento() && !deficienteVisual) {
			String captchaId = captchaController.getCaptchaId();
			if (captchaId != null) {
				try {
					if (!captchaUtil.validateCaptchaForId(captchaId, captchaCodigo)) {
						ve.adicionarMensagem("Código inválido! Atualize a imagem e tente novamente!");
					}
				} catch (CaptchaServiceException e) {
					logger.fatal(e.getMessage(), e);
					ve.adicionarMensagem("Atualize o Código de Verificação!");
				}
			} else {
				ve.adicionarMensagem("Problema na comparação!");
			}
		}
		ve.lancarException();
	}
	
	/**
	 * Resets the flag first so that a previous attempt's contracts cannot keep it true. A single
	 * matching contract is enough to set it.
	 */
	private void verificarDeficienteVisual() {
		deficienteVisual = false;
		if (!EloListUtils.safeIsEmpty(this.contratos)) {
			for (Contrato funcionario : contratos) {
				if (funcionario.getRhPessoa().getDeficiente() != null && "3".equals(funcionario.getRhPessoa().getDeficiente())) {
					deficienteVisual = true;
				}
			}
		}
	}
	
	public void validarHabilitacaoUso() throws BaseException {
		ValidacaoException ve = new ValidacaoException();
		if (!validarRegistro()) {
			ve.adicionarMensagem("Sistema não habilitado para uso.");
		}
		ve.lancarException();
	}
	
	/**
	 * isDadosAcessoValidos returns true when a required field is missing, and that is the case in
	 * which the message is added.
	 */
	public void validarCamposNecessariosParaAcesso() throws BaseException {
		ValidacaoException ve = new ValidacaoException();
		if ((!deficienteVisual && isDadosAcessoValidos())) {
			ve.adicionarMensagem("Preencha todos os campos de Acesso.");
		}
		ve.lancarException();
	}
	
	/**
	 * Adds no messages itself. When loginAcesso is a valid CPF with contracts, it only sets
	 * tipoAcesso, and possibly loginAcesso, before logar builds the username.
	 */
	public void validarCpfComVariasMatriculas() throws BaseException {
		ValidacaoException ve = new ValidacaoException();
		if (!this.isLoginTecnicoRepresentante() && srvValidarCnpjCpf.validarCpf(loginAcesso)  && !EloListUtils.safeIsEmpty(contratos)) {
			alterarTipoAcessoPeloContrato();
		}
		ve.lancarException();
	}

	private void alterarTipoAcessoPeloContrato() {
		Contrato contrato = null;
		// With exactly one contract that contract is used. With several,
		// verificarMaiorMatriculaAtiva chooses one and may rewrite loginAcesso to a matrícula or
		// an intern's CPF. With none, tipoAcesso falls back to FUNCIONARIO.
		if (contratos.size() == 1) {
			contrato = contratos.get(0);
		} else if (contratos.size() > 1) {
			contrato = verificarMaiorMatriculaAtiva(contratos, true);
		}
		if (contrato != null && contrato.isEstagiario()) {
			tipoAcesso = TipoServidorEnum.ESTAGIARIO;
		} else {
			tipoAcesso = TipoServidorEnum.FUNCIONARIO;
		}
	}
	
	/**
	 * The order matters: registration first, then required fields, then tipoAcesso, and the
	 * captcha last. The captcha and field checks rely on deficienteVisual, which is set after
	 * contracts load.
	 */
	public void validarDadosAcesso() throws BaseException {
		validarHabilitacaoUso();
		validarCamposNecessariosParaAcesso();
		validarCpfComVariasMatriculas();
		validarCampoCaptcha();
	}
	
	public void tratarFuncionarioPorCpfOuMatricula() throws BaseException {
		String cpf = "";
		// For isEntidadeMinisterioPublico entities, the CPF comes from the directory attributes
		// and the mode is forced to LDAP, whatever was chosen on the page.
		if (isEntidadeMinisterioPublico()) {
			cpf =  getCpfUsarioLDAP(attrs);
			modoAutenticacao = ModoAutenticacaoLoginEnum.LDAP.getCodigo();
		}
		
		if (isAutenticacaoCandidato()) {
			this.loginAcesso = this.cpfMatriculaUsuario;
		} else if (!loginAcesso.isEmpty()) {
			// In LDAP mode, loginAcesso becomes the directory CPF, or, for other entities, the CPF
			// that buscarCPFLoginUnico maps the login to.
			if (ModoAutenticacaoLoginEnum.LDAP.getCodigo().equalsIgnoreCase(modoAutenticacao)) {				
				this.loginAcesso = isEntidadeMinisterioPublico() ? cpf : SpringContext.getBean(FacadeLogin.class).buscarCPFLoginUnico(loginAcesso);	
			} else {
				// In the standard mode, a value that is not a valid CPF is treated as a matrícula
				// and remembered. The employee's CPF replaces it when the employee and person are
				// found; otherwise loginAcesso stays as typed.
				if (!srvValidarCnpjCpf.validarCpf(loginAcesso)) {
					logadoMatricula = true;
					matriculaLogin = loginAcesso;
					RhFuncionarioEntity rhFuncionario = SpringContext.getBean(FacadeRhFuncionario.class).consultarRhFuncionarioPorMatricula(entidade.getId(), loginAcesso);
					if (isPessoaRhFuncionarioNotNull(rhFuncionario)) {
						this.loginAcesso = rhFuncionario.getRhPessoa().getId().getPessoa().getCnpjCpf();
					}  
				}	
			}
		}
	}
	
	/**
	 * Drives the whole login. It resolves the login, reads directory attributes when needed, loads
	 * contracts, validates, and then either authenticates or opens the first-access dialog. It
	 * navigates to toPrincipal or toConsultasCandidato only on success.
	 */
	public String acessarPortal() {
		try { 
			this.loginAcesso = this.cpfMatriculaUsuario;
			verificarLoginRepresentante();
			if (isEntidadeMinisterioPublico() && !isLoginTecnicoRepresentante()) {
				try {
					attrs = userAttributes(loginAcesso, getLdapContext());
				} catch (LoginException le) {
					// a senha recusada pelo diretório só é dita a quem acertou o código de verificação
					validarCampoCaptcha();
					throw le;
				}
			}
			// PADRAO mode requires a numeric login. A login with dots or dashes such as
			// "123.456.789-09" throws NumberFormatException, which the handler below turns into
			// the letters-or-spaces message.
			if (!isLoginTecnicoRepresentante()) {
				if  (ModoAutenticacaoLoginEnum.PADRAO.getCodigo().equalsIgnoreCase(modoAutenticacao)) {
					verificarSeMatriculaEValida();
				}
				tratarFuncionarioPorCpfOuMatricula();
				carregarContratos();
				verificarDeficienteVisual();
			}
			validarDadosAcesso();
			// For candidates, technicians and representatives, contrato may be null or left from
			// an earlier attempt. isPrimeiroAcessoOuSenhaResetada returns false for them before
			// reading it.
			if (!isPrimeiroAcessoOuSenhaResetada(contrato)) {
				efetuarLogin();
				adicionarCpfSessao(loginAcesso);
				return isAutenticacaoCandidato() ? "toConsultasCandidato": "toPrincipal";
			} else {
				fecharStatusDialogEfetuandoLogin();
			}
		} catch (NumberFormatException nfe) {
			fecharStatusDialogEfetuandoLogin();
			ShowMessage.addErrorMessage("msg", "O CPF/Matrícula não pode conter letras ou espaço.");
		} catch (ValidacaoException ve) {
			this.logado = false;
			limparCaptcha();
			fecharStatusDialogEfetuandoLogin();
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		} catch (Exception e) {
			this.logado = false;
			limparCaptcha();
			fecharStatusDialogEfetuandoLogin();
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", e.getMessage());
		} 
		return "";
	}
	
	/**
	 * Hides the dlgEfetuandoLogin widget on the paths that stay on the login page.
	 */
	private void fecharStatusDialogEfetuandoLogin() {
		PrimeFaces.current().executeScript("PF('dlgEfetuandoLogin').hide()");
	}
	
	/**
	 * Called only for its exception: Long.valueOf throws NumberFormatException for any login that
	 * is not a plain integer.
	 */
	private void verificarSeMatriculaEValida() throws NumberFormatException {
		Long.valueOf(loginAcesso);
	}

	/**
	 * Authenticates first, then runs the account checks. atualizarDadosAcesso, which resets the
	 * attempt counter, runs only after validarQuantidadeTentativasAcesso passes, so a blocked
	 * user's counter is not cleared.
	 */
	private void efetuarLogin() throws BaseException {
		logar();
		if (!isAutenticacaoCandidato()) { 
			validarFuncionarioAposLogin(funcionarioWeb);
			definirMensagemDadosAcesso(funcionarioWeb);
			definirNomeFuncionarioLogado(funcionarioWeb);
			carregarResponsaveisPelaLotacao();
			carregarMenuRenderizacao();
			verificarSolicitacaoEmail();
			verificarSenhaExpirar();
		} 
	}
	
	private void verificarSolicitacaoEmail() {
		// The e-mail dialog opens only for a non-technician account with no e-mail, whose
		// checkEmail is not "N" (the value stored by setCheckEmail(true)), and outside the
		// expired-password re-login.
		if (!isLoginTecnicoRepresentante() && EloStringUtils.isEmpty(funcionarioWeb.getEmail()) && !"N".equalsIgnoreCase(funcionarioWeb.getCheckEmail()) && !trocouSenhaExpirada) {
			this.mostrarDialogExigeEmail();
		}
	}
	
	private void validarFuncionarioAposLogin(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		validarFuncionarioDemitido(funcionarioWeb);
		validarQuantidadeTentativasAcesso(funcionarioWeb);
		validarPeriodoExpiracaoSenha(funcionarioWeb);	
	}
	
	/**
	 * Loads the contracts in the selected entity, picks the principal one and fills
	 * contratosOutrasEntidades. A non-candidate without a principal contract gets
	 * FuncionarioException.
	 */
	private void carregarContratos() throws BaseException {
		// The CPF is captured before getContratoPrincipal can rewrite loginAcesso to a matrícula,
		// so the other entities are still searched by CPF.
		String cpf = loginAcesso;
		this.contratos = listarContrato(entidade.getId(), loginAcesso);
		
		if (Objects.nonNull(contratos)) {
			contrato = getContratoPrincipal(contratos, true);
		}
 
		// After a directory bind, the web account is taken from the chosen contract ahead of
		// logar: an intern's by query, an employee's from the contract itself.
		if (autenticadoLDAP && Objects.nonNull(contrato)) {
			if (contrato.isEstagiario()) {
				funcionarioWeb = buscarFuncionarioWeb(contrato);
			} else {
				RhFuncionarioEntity rhFuncionario = (RhFuncionarioEntity) contrato;
				funcionarioWeb = rhFuncionario.getFuncionarioWeb();
			}
			contrato.getCodigo();
		}
		
		if (contrato == null && !isAutenticacaoCandidato()) {
			throw new FuncionarioException("Nenhum funcionário encontrado para o CPF, Matrícula ou Usuário LDAP informado."); 
		}
		contratosOutrasEntidades = new ArrayList<>();
		contratosOutrasEntidades.clear();
		for (EntidadeAiseEntity outraEntidade : listaEntidades) {
			if (!outraEntidade.getId().equals(entidade.getId())) {
				 List<Contrato> contratosEntidade = listarContrato(outraEntidade.getId(), cpf);
				 // alteraLoginAcesso is false here, so the other entities' contracts never change
				 // loginAcesso. The same matriculaLogin filter still applies to their lists.
				 Contrato contratoOutraEntidade = getContratoPrincipal(contratosEntidade, false);
				 if (Objects.nonNull(contratoOutraEntidade)) {
					 contratosOutrasEntidades.add(contratoOutraEntidade);
				 }
			}
			
		}	
	}
	
	/**
	 * Returns the only contract, or the one whose code equals matriculaLogin after a matrícula
	 * login (null if it is absent), or the result of verificarMaiorMatriculaAtiva. A null or empty
	 * list gives null.
	 */
	private Contrato getContratoPrincipal(List<Contrato> contratos, boolean alteraLoginAcesso) {
		if (possuiApenasUmaMatricula(contratos)) {
			return contratos.get(0);
		} else if (possuiMaisDeUmaMatricula(contratos)) {
			if (logadoMatricula) {				
				return contratos.stream().filter(c -> c.getCodigo().toString().equals(matriculaLogin)).findFirst().orElse(null);
			} else {				
				return verificarMaiorMatriculaAtiva(contratos, alteraLoginAcesso);
			}
		}
		return null;
	}
	
	private boolean possuiMaisDeUmaMatricula(List<Contrato> contratos) {
		return !EloListUtils.safeIsEmpty(contratos) && contratos.size() > 1;
	}

	private boolean possuiApenasUmaMatricula(List<Contrato> contratos) {
		return !EloListUtils.safeIsEmpty(contratos) && contratos.size() == 1;
	}
	
	/**
	 * Asks the entity controller to validate the Portal RH registration only when it is not yet
	 * valid or the entity has changed. The controller's stored result is then returned.
	 */
	private boolean validarRegistro() throws BaseException {    
		if (!entidadeAiseController.isRegistroValido() || verificarValidadeRegistro) {
			entidadeAiseController.validarRegistro(Modulo.PORTAL_RH.getCodigo(), entidade);
		}
		return entidadeAiseController.isRegistroValido();
    } 
	
	/**
	 * Returns true when something required is missing: the login; the password, except for
	 * candidates; or, outside development mode, the captcha text.
	 */
	private boolean isDadosAcessoValidos() throws BaseException {
		if (EloStringUtils.isEmpty(loginAcesso)) {
			return true;
		} 
		if (EloStringUtils.isEmpty(senha) && !isAutenticacaoCandidato()) {
			return true;
		} 
		if (!loadAppWebConf().isModoDesenvolvimento() && EloStringUtils.isEmpty(this.captchaCodigo)) {
			return true;
		} 
		return false;
	}
	
	private boolean isPessoaRhFuncionarioNotNull(RhFuncionarioEntity rhFuncionario) {
		return rhFuncionario != null && rhFuncionario.getRhPessoa() != null && rhFuncionario.getRhPessoa().getId() != null && rhFuncionario.getRhPessoa().getId().getPessoa() != null;
	}
	
	/**
	 * Increments and saves the stored failure counter of the account that matches the entity, type
	 * and login, and then applies the limit. Example: with a limit of 5 and a counter of 4, the
	 * saved counter becomes 5, so the user is blocked at once.
	 */
	public void tentativaAcesso(Long entidade, TipoServidorEnum tipoAcesso,String cpfUsuario) throws BaseException {
		RhFuncionarioWebEntity funcionario = SpringContext.getBean(FacadeLogin.class).verificarLogin(entidade.toString() , tipoAcesso, cpfUsuario);
			if(funcionario!=null) {
				funcionario.setNumeroTentativa(funcionario.getNumeroTentativa()+1);
				this.salvarFuncionarioWeb(funcionario);
				validarQuantidadeTentativasAcesso(funcionario);
			}
	}

	private void validarQuantidadeTentativasAcesso(RhFuncionarioWebEntity funcionario) throws BaseException {
		 // Technician accounts are never blocked. A counter that isBiggerThanZero rejects is set
		 // to 0, and a limit of 0 turns blocking off.
		 if(funcionario!=null && !funcionario.isTecnico()) {
			Long quantidadeTentativaAcesso = getParametroQuantidadeTentativaAcesso(funcionario);
			if (!EloNumberUtils.isBiggerThanZero(funcionario.getNumeroTentativa())) {
				funcionario.setNumeroTentativa(0L);
			} 						
			if (quantidadeTentativaAcesso > 0 && funcionario.getNumeroTentativa() >= quantidadeTentativaAcesso) {
				 logado = false;
				 // When password recovery is enabled, the account must have an e-mail. A code is
				 // generated, its hash is saved, and the plain code is mailed. The method still
				 // throws, so the login fails either way.
				 if (getParametroRecuperarSenha(funcionario)) {
					 if (StringUtils.isBlank(funcionario.getEmail())) {
						 throw new TentativaAcessoException("Usuário bloqueado, pois excedeu o número de tentativas permitidas de acesso."
									+ " Email não cadastrado para o envio do procedimento de recuperar a senha. Entre em contato com o departamento de Recursos Humanos.");
					 }
					 String codigoGerado = GeradorCodigoAlteracao.gerarCodigoAlteracaoSenha();
					 funcionario.setCodigoAlteracaoSenha(EloHashUtils.hashMD5(codigoGerado));
					 salvarFuncionarioWeb(funcionario);
					 EmailVo email = new EmailVo();
					 email.setDestinatario(funcionario.getEmail());
					 email.setAssunto("Código de Alteração - Portal RH");
					 email.setMensagem(EloStringUtils.replaceTemplates(getMensagemEmail(funcionario, codigoGerado), EloStringUtils.HTML_ACENTOS_TEMPLATE));
					 SpringContext.getBean(FacadeEnviarEmail.class).enviarEmail(email);
					 throw new TentativaAcessoException("Usuário bloqueado, pois excedeu o número de tentativas permitidas de acesso. Foi encaminhado um e-mail"
							+ " para o endereço cadastrado no Portal RH com as orientações de como redefinir a sua senha.");
				 }
				 throw new TentativaAcessoException("Usuário bloqueado, pois excedeu o número de tentativas permitidas de acesso. Entre em contato com o departamento de Recursos Humanos.");
			 }
		 }
	}

	/**
	 * Reads the attempt limit. A missing parameter shows an error message and, like a value that
	 * is not all digits (for example "", "-1" or " 5"), yields 0.
	 */
	private Long getParametroQuantidadeTentativaAcesso(RhFuncionarioWebEntity funcionario) throws BaseException {
		String quantidadeTentativasAcesso = null;
		try {
			quantidadeTentativasAcesso = UtilsController.carregarValorParametroPortalRH(funcionario.getContrato().getEntidade(), ParametroPortalRHEnum.QUANTIDADE_TENTATIVAS_ACESSO);
		} catch (ParametroNaoEncontradoException e) {
			ShowMessage.addErrorMessage("msg", String.format("Falha ao carregar Parâmetro, %s ", ParametroPortalRHEnum.QUANTIDADE_TENTATIVAS_ACESSO));
			logger.error(e.getMessage(), e);
		}
		if (Objects.nonNull(quantidadeTentativasAcesso) && StringUtils.isNumeric(quantidadeTentativasAcesso)) {
			return Long.valueOf(quantidadeTentativasAcesso);
		}
		return 0L;
	}

	/**
	 * Recovery counts as enabled only when the parameter equals the long "sim" text of SimNaoEnum,
	 * ignoring case.
	 */
	private Boolean getParametroRecuperarSenha(RhFuncionarioWebEntity funcionario) throws BaseException {
		String exibirBotaoRecuperarSenha = null;
		try {
			exibirBotaoRecuperarSenha = UtilsController.carregarValorParametroPortalRH(funcionario.getContrato().getEntidade(), ParametroPortalRHEnum.MOSTRA_BOTAO_RECUPERAR_SENHA);
		} catch (ParametroNaoEncontradoException e) {
			ShowMessage.addErrorMessage("msg", String.format("Falha ao carregar Parâmetro, %s ", ParametroPortalRHEnum.MOSTRA_BOTAO_RECUPERAR_SENHA));
			logger.error(e.getMessage(), e);
		}
		return exibirBotaoRecuperarSenha != null && exibirBotaoRecuperarSenha.equalsIgnoreCase(SimNaoEnum.SIM.getLongText());
	}
	
	public void logar() throws BaseException {
		String username = this.cpfMatriculaUsuario;
		String senhaValidar = "";
		if (!isAutenticacaoCandidato()) { 
			// Builds a username of five segments separated by semicolons: entity id, tipoAcesso
			// code, loginAcesso, mode code and the typed value. Example: entity 3, loginAcesso
			// 12345678909 and typed 4521 give "3;T;12345678909;M;4521", where T and M are those
			// codes.
			username = String.format("%s%s%s%s%s%s%s%s%s", entidade.getId().toString(), ";", tipoAcesso.getCodigo(), ";", loginAcesso, ";", modoAutenticacao, ";", cpfMatriculaUsuario);
			// In LDAP mode the password is sent as typed. Otherwise the password is upper-cased
			// before hashing and the hash is upper-cased, so passwords are case-insensitive.
			senhaValidar = ModoAutenticacaoLoginEnum.LDAP.getCodigo().equalsIgnoreCase(modoAutenticacao) ? senha : EloHashUtils.hashMD5(senha.toUpperCase()).toUpperCase();
		}
		// For isEntidadeMinisterioPublico directory logins, logado comes from the earlier bind and
		// the provider's return value is not used. For every other login, the provider's answer
		// decides.
		if (ModoAutenticacaoLoginEnum.LDAP.getCodigo().equalsIgnoreCase(modoAutenticacao) && isEntidadeMinisterioPublico()) {
			logado = autenticadoLDAP;
			SpringContext.getBean(FacadeLoginAise.class).efetuaLoginAise(username, senhaValidar, authenticationManager);
		} else {
			logado = SpringContext.getBean(FacadeLoginAise.class).efetuaLoginAise(username, senhaValidar, authenticationManager);
		}
		if (!isAutenticacaoCandidato()) { 
			// A failed login counts an attempt, except for technicians and representatives.
			// tentativaAcesso may throw its block message before the generic LoginException is
			// reached.
			if(!logado) {
				if (!this.isLoginTecnicoRepresentante()) {
					tentativaAcesso(entidade.getId(), tipoAcesso ,  loginAcesso);
				}
				throw new LoginException("Dados de acesso inválidos, tente novamente!");
			}
			// After success, the provider's logged user replaces funcionarioWeb. The setor
			// parameter is read for that account's own entity.
			this.funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			this.exibirSetorFuncionarioResponsavel =  SimNaoEnum.equalSim(carregarParametroPortalRh(funcionarioWeb.getContrato().getEntidade().getId(), ParametroPortalRHEnum.EXIBIR_SETOR_FUNCIONARIO_RESPONSAVEL.name()).getValor());
		}
	}
	
	public boolean isExibirSetorFuncionarioResponsavel() {
		return exibirSetorFuncionarioResponsavel;
	}

	public void setExibirSetorFuncionarioResponsavel(boolean exibirSetorFuncionarioResponsavel) {
		this.exibirSetorFuncionarioResponsavel = exibirSetorFuncionarioResponsavel;
	}

	/**
	 * Shows "Sua senha expira em dd/MM/yyyy", with dataSenha plus the configured number of days,
	 * whenever a period above 0 is set.
	 */
	private void verificarSenhaExpirar() throws BaseException {
		Long periodoExpirarSenha = obterPeriodoExpirarSenha(funcionarioWeb);
		if (periodoExpirarSenha > 0 && Objects.nonNull(funcionarioWeb.getDataSenha())) {
			Date dataExpiracao = EloDateUtils.addDay(funcionarioWeb.getDataSenha(), periodoExpirarSenha.intValue());
			this.mensagemDataSenhaAExpirar = exibirMensagemDataSenhaAExpirar(dataExpiracao, Boolean.FALSE);
		}
	}

	private void definirNomeFuncionarioLogado(RhFuncionarioWebEntity funcionarioWeb) {
		nomeFuncionarioLogado = "Bem vindo, " + funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getNome();
	}


	/**
	 * Technician accounts are skipped. The previous last access is captured before
	 * atualizarDadosAcesso overwrites it with now, so the message shows the earlier visit. The
	 * date is appended only from the second access onward.
	 */
	private void definirMensagemDadosAcesso(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		if (funcionarioWeb.isTecnico()) {
			return;
		}
		this.ultimoAcesso = funcionarioWeb.getUltimoAcesso();
		atualizarDadosAcesso(funcionarioWeb);
		dadosAcessoMsg = "Esse é o seu acesso de Número "+ funcionarioWeb.getAcesso() ;
		if(funcionarioWeb.getAcesso() >=2) {
			dadosAcessoMsg = dadosAcessoMsg.concat(", o último foi em ");
			dadosAcessoMsg = dadosAcessoMsg.concat(EloDateUtils.toDateTimeStringDefault(ultimoAcesso));
		}
	}

	private void validarFuncionarioDemitido(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		 ValidacaoException ve = new ValidacaoException();
		 if (!isPermitidoFuncionarioDemitidoLogar(funcionarioWeb)) {
			 ve.adicionarMensagem("Acesso não liberado para este usuário.");
		 }
		 ve.lancarException();
	}
	
	/**
	 * FacadeRhFuncionario decides from the PERMITE_FUNCIONARIO_DEMITIDO_LOGAR parameter of the
	 * selected entity whether this account may log in.
	 */
	private boolean isPermitidoFuncionarioDemitidoLogar(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		RhParametroPortalRhEntity rhParametroPortalRhEntity = 
				carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.PERMITE_FUNCIONARIO_DEMITIDO_LOGAR.name());
		return SpringContext.getBean(FacadeRhFuncionario.class).isPermitidoFuncionarioDemitidoLogar(rhParametroPortalRhEntity, funcionarioWeb);
	}

	/**
	 * Reads the expiry period in days. A missing parameter shows an error message, and like a
	 * value that is not all digits, gives 0, which means no expiry.
	 */
	private Long obterPeriodoExpirarSenha(RhFuncionarioWebEntity funcionarioWebEntity) throws BaseException {
		String strPeriodoExpirarSenha = null;
		try {
			strPeriodoExpirarSenha = UtilsController.carregarValorParametroPortalRH(funcionarioWebEntity.getContrato().getEntidade(), ParametroPortalRHEnum.PERIODO_EXPIRACAO_SENHA_EM_DIAS);
		} catch (ParametroNaoEncontradoException e) {
			ShowMessage.addErrorMessage("msg", String.format("Falha ao carregar Parâmetro, %s ", ParametroPortalRHEnum.PERIODO_EXPIRACAO_SENHA_EM_DIAS));
			logger.error(e.getMessage(), e);
		}
		if (strPeriodoExpirarSenha != null && StringUtils.isNumeric(strPeriodoExpirarSenha)) {
			return Long.valueOf(strPeriodoExpirarSenha);
		}
		return 0L;
	}
	

	/**
	 * Records the account for the change dialog on every login, even when nothing has expired. The
	 * password counts as expired from the expiry day itself. Example: with a period of 30 and a
	 * password set 30 days ago, it has expired today.
	 */
	private void validarPeriodoExpiracaoSenha(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		ValidacaoException ve = new ValidacaoException();
		
		 funcionarioWebSenhaExpirada = funcionarioWeb;
		 
		 Long periodoExpirarSenha = obterPeriodoExpirarSenha(funcionarioWebSenhaExpirada); 
		 if (periodoExpirarSenha != null && periodoExpirarSenha > 0) {
			 Date dataSenha = funcionarioWebSenhaExpirada.getDataSenha();
			 if (Objects.nonNull(dataSenha)) {
				 Date dataExpiracao = EloDateUtils.addDay(dataSenha, periodoExpirarSenha.intValue()); 
				 Date dataAtual = new Date();
				 Boolean senhaExpirou = EloDateUtils.isBeforeDay(dataExpiracao, dataAtual) || EloDateUtils.isSameDay(dataExpiracao, dataAtual);
				 if (senhaExpirou) {
					 // The "expirou" message fails the login through acessarPortal, while the
					 // change dialog stays open so confirmarTrocaSenhaFuncionarioWeb can continue.
					 ve.adicionarMensagem(exibirMensagemDataSenhaAExpirar(dataExpiracao, Boolean.TRUE));
					 dialogTrocaSenhaFuncionarioWeb();
				 }
			 }
		 }
		 ve.lancarException();
	}

	private String exibirMensagemDataSenhaAExpirar(Date dataExpiracao, Boolean senhaExpirou) {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		
		StringBuilder mensagemSenha = new StringBuilder();
		
	    mensagemSenha.append("Sua senha ");
		mensagemSenha.append((senhaExpirou ? "expirou " : "expira ").concat("em "));
		mensagemSenha.append(format.format(dataExpiracao));
	
		return mensagemSenha.toString();
	}

	public RhParametroPortalRhEntity carregarParametroPortalRh(Long entidade, String parametro)	throws BaseException {
		return SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(entidade, parametro);
	}

	
	/**
	 * A null counter becomes 1; otherwise it is incremented. The attempt counter is cleared and
	 * the last access is set to now before saving.
	 */
	private RhFuncionarioWebEntity atualizarDadosAcesso(RhFuncionarioWebEntity funcionario) throws BaseException {
		if (funcionario.getAcesso() == null) {
			funcionario.setAcesso(1L);
		} else {	
			funcionario.setAcesso(funcionario.getAcesso() + 1);
		}
		funcionario.setNumeroTentativa(0L);
		funcionario.setUltimoAcesso(new Date());
		return salvarFuncionarioWeb(funcionario);
	}
	
	public List<RhParametroPortalRhEntity> carregarEntidadesAtivas(List<EntidadeAiseEntity> entidades) throws BaseException {
		return SpringContext.getBean(FacadeRhParametroPortalRh.class).carregarParametrosPermissaoAcessoEntidade(entidades);
	}
	
	public void dialogSobre() {
		PrimeFaces.current().executeScript("PF('dialogSobre').show()");
	}
	
	public void mostrarDialogExigeEmail() {
		PrimeFaces.current().executeScript("PF('dialogExigeEmail').show()");
	}
	
	/**
	 * Saves only the opt-out choice when no e-mail was typed, or the e-mail when it is valid. An
	 * invalid e-mail leaves the dialog open with its message.
	 */
	public void salvarEmailFuncionarioWeb() {
		try {
			if (EloStringUtils.isEmpty(funcionarioWeb.getEmail()) || isEmailValido()) {
				funcionarioWeb.setCheckEmail(checkEmail);
				this.salvarFuncionarioWeb(funcionarioWeb);
				PrimeFaces.current().executeScript("PF('dialogExigeEmail').hide()");
			}  
		} catch (BaseException e) {
			this.logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("messageExigeEmail", "Erro ao tentar salvar");
		}
	}
		
	public boolean isEmailValido() {
		if (UtilsController.validaEmail(funcionarioWeb.getEmail())) {
			return true;
		} else {
			ShowMessage.addErrorMessage("messageExigeEmail", "E-mail inválido.");
		}
		return false;
	}
	
	public void confirmarTrocaSenhaFuncionarioWeb() {
		try {
			// The checks run in order: all three fields filled, new equals confirmation, current
			// password matches the stored hash (computed the same way logar does), and new differs
			// from current.
			if (!StringUtils.isBlank(novaSenha) && !StringUtils.isBlank(confirmaNovaSenha) && !StringUtils.isBlank(senhaAtual)) {
				if (!novaSenha.equals(confirmaNovaSenha)) {
					ShowMessage.addWarnMessage("msgTrocaSenha", "Os campos 'Nova Senha' e 'Confirme a Nova Senha' estão diferentes!");
				} else if (!funcionarioWebSenhaExpirada.getSenha().equals(EloHashUtils.hashMD5(senhaAtual.toUpperCase()).toUpperCase())) {
					ShowMessage.addErrorMessage("msgTrocaSenha", "A Senha Atual está incorreta!");
				} else if (novaSenha.equals(senhaAtual)) {
					ShowMessage.addWarnMessage("msgTrocaSenha", "Nova Senha não pode ser igual a Senha Atual!");
				} else {
					// The new hash, a dataSenha of now (which restarts the expiry period) and a
					// zero attempt counter are saved before the re-login with the new senha.
					funcionarioWebSenhaExpirada.setSenha(EloHashUtils.hashMD5(novaSenha.toUpperCase()).toUpperCase());
					funcionarioWebSenhaExpirada.setDataSenha(new Date());
					funcionarioWebSenhaExpirada.setNumeroTentativa(0L);
					salvarFuncionarioWeb(funcionarioWebSenhaExpirada);
					ShowMessage.addInfoMessage("msg", "A senha foi alterada com sucesso.");
					PrimeFaces.current().executeScript("PF('dialogTrocaSenhaFuncionarioWeb').hide()");
					this.senha = novaSenha;
					trocouSenhaExpirada = true;
					efetuarLogin();
				} 
			} else {
				ShowMessage.addWarnMessage("msgTrocaSenha", "Os campos 'Senha Atual', 'Nova Senha' e 'Confirme a Nova Senha' são obrigatórios!");
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", e.getMessage());
		}
		// Cleared on every path, so only the re-login just above sees the flag.
		trocouSenhaExpirada = false;
	}
	
	private String getMensagemEmail(RhFuncionarioWebEntity usuario, String codigoGerado) {
		// The recovery link carries the plain code, the entity code and the CPF as query
		// parameters. Only the code's hash is kept on the account.
		String url = UtilsController.getUrlApplicacao() + "/app/recuperarSenha?codigo=" + codigoGerado + "&entidade=" 
				+ usuario.getContrato().getEntidade().getCodigo() + "&cpf=" + usuario.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf();  
		StringBuilder mensagem = new StringBuilder();
		mensagem.append("<div style='font-family: Arial, times, Serif;'>");
		mensagem.append("<b>Prezado(a) Sr.(a):</b>");
		mensagem.append("<br>");
		mensagem.append("<br>");
		mensagem.append("Para cadastrar um nova senha, acesse ");
		mensagem.append("<a href='"+ url + "'>Recuperar Senha</a>");
		mensagem.append("<br>");
		mensagem.append(String.format("<p>Utilize seu CPF e o código <b>%s</b> para cadastrar a nova senha.", codigoGerado));
		mensagem.append("</p>");
		mensagem.append("<br>");
		mensagem.append("<br>");
		mensagem.append("Atenciosamente,");
		mensagem.append("<br>");
		mensagem.append("<p><b>Portal RH</b></p>");
		mensagem.append("<br>");
		mensagem.append("<br>");
		mensagem.append("<h5>Obs.: Esta é uma mensagem automática, por favor não responda este e-mail.</h5>");
		mensagem.append("</div>");
		return mensagem.toString();
	}

	public String getDescricaoLotacao() {
		return descricaoLotacao;
	}

	public void setDescricaoLotacao(String descricaoLotacao) {
		this.descricaoLotacao = descricaoLotacao;
	}
	
	/**
	 * The page's opt-out checkbox maps true to "N" and false to "S".
	 */
	public boolean isCheckEmail() {
		return "N".equalsIgnoreCase(checkEmail);
	}

	public void setCheckEmail(boolean checkEmail) {
		this.checkEmail = checkEmail ? "N" : "S";
	}

	public String getCaptchaCodigo() {
		return captchaCodigo;
	}

	public void setCaptchaCodigo(String captchaCodigo) {
		this.captchaCodigo = captchaCodigo;
	}

	public void setCaptchaUtil(CaptchaUtil captchaUtil) {
		this.captchaUtil = captchaUtil;
	}

	public String getCpfMatriculaUsuario() {
		return cpfMatriculaUsuario;
	}

	public void setCpfMatriculaUsuario(String cpfMatriculaUsuario) {
		this.cpfMatriculaUsuario = cpfMatriculaUsuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}
	
	public Boolean getLogado() {
		return logado;
	}

	public void setLogado(Boolean logado) {
		this.logado = logado;
	}

	public List<EntidadeAiseEntity> getListaEntidades() {
		return listaEntidades;
	}

	public void setListaEntidades(List<EntidadeAiseEntity> listaEntidades) {
		this.listaEntidades = listaEntidades;
	}

	public AuthenticationManager getAuthenticationManager() {
		return authenticationManager;
	}

	public void setAuthenticationManager(AuthenticationManager authenticationManager) {
		this.authenticationManager = authenticationManager;
	}

	public String getNomeFuncionarioLogado() {
		return nomeFuncionarioLogado;
	}

	public void setNomeFuncionarioLogado(String nomeFuncionarioLogado) {
		this.nomeFuncionarioLogado = nomeFuncionarioLogado;
	}

	/**
	 * Alias of getContratos, both backed by contratos.
	 */
	public List<Contrato> getCargos() {
		return contratos;
	}

	public void setCargos(List<Contrato> listaCargos) {
		this.contratos = listaCargos;
	}

	public RhFuncionarioWebEntity getNovoFuncionarioWeb() {
		return novoFuncionarioWeb;
	}

	public void setNovoFuncionarioWeb(RhFuncionarioWebEntity novoFuncionarioWeb) {
		this.novoFuncionarioWeb = novoFuncionarioWeb;
	}

	public String getNovaSenha() {
		return novaSenha;
	}

	public void setNovaSenha(String novaSenha) {
		this.novaSenha = novaSenha;
	}

	public String getSenhaAtual() {
		return senhaAtual;
	}

	public void setSenhaAtual(String senhaAtual) {
		this.senhaAtual = senhaAtual;
	}

	public String getConfirmaNovaSenha() {
		return confirmaNovaSenha;
	}

	public void setConfirmaNovaSenha(String confirmaNovaSenha) {
		this.confirmaNovaSenha = confirmaNovaSenha;
	}

	public String getSenhaDataAniversario() {
		return senhaDataAniversario;
	}

	public void setSenhaDataAniversario(String senhaDataAniversario) {
		this.senhaDataAniversario = senhaDataAniversario;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public EntidadeAiseEntity getEntidadeAise() {
		return entidadeAise;
	}

	public void setEntidadeAise(EntidadeAiseEntity entidadeAise) {
		this.entidadeAise = entidadeAise;
	}

	public String getDadosAcessoMsg() {
		return dadosAcessoMsg;
	}

	public void setDadosAcessoMsg(String dadosAcessoMsg) {
		this.dadosAcessoMsg = dadosAcessoMsg;
	}

	public Boolean getDeficienteVisual() {
		return deficienteVisual;
	}

	public void setDeficienteVisual(Boolean deficienteVisual) {
		this.deficienteVisual = deficienteVisual;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}
	public RhFuncionarioWebEntity getFuncionarioWebSenhaExpirada() {
		return funcionarioWebSenhaExpirada;
	}

	public void trocarEntidade(ValueChangeEvent event) throws BaseException {
		// Reacts only when the chosen entity differs from the controller's. It flags the
		// registration for recheck and refreshes the recovery-button setting for the new entity.
		if (!event.getNewValue().equals(entidadeAiseController.getEntidadeAise())) {
			verificarValidadeRegistro = true;
			entidadeAiseController.setEntidadeAise(((EntidadeAiseEntity)event.getNewValue()));
			entidadeAiseController.verificarParametroMostrarBotaoRecuperarSenha();
		}
	}
	
	private void carregarResponsaveisPelaLotacao() throws BaseException {
		// Only superior accounts get a lotação. Their responsible lotações are sorted by ascending
		// nivelLotacao and the first one's description is shown, or an empty text when there are
		// none.
		if (Objects.nonNull(funcionarioWeb) && funcionarioWeb.isSuperior()) {
			List<RhLotacaoResponsavelEntity> responsaveis = new ArrayList<>();
			responsaveis = SpringContext.getBean(FacadeRhFuncionario.class).carregarResponsaveisLotacao(funcionarioWeb.getRhFuncionario());
			responsaveis = responsaveis.stream().sorted((r1, r2) -> r1.getRhLotacao().getId().getNivelLotacao().getId().getNivelLotacao().compareTo(r2.getRhLotacao().getId().getNivelLotacao().getId().getNivelLotacao())).collect(Collectors.toList());
			if (!EloListUtils.safeIsEmpty(responsaveis)) {
				descricaoLotacao = responsaveis.stream().findFirst().get().getRhLotacao().getDescricao();
			} else {
				descricaoLotacao = new String();
			}
			possuiInciso = SpringContext.getBean(FacadeRhFuncionario.class).possuiInciso(responsaveis);
		}
	}
	
	public String getMensagemDataSenhaAExpirar() {
		return mensagemDataSenhaAExpirar;
	}
	
	/**
	 * Case-insensitive; it throws on a null loginAcesso, which the field's empty default and
	 * acessarPortal avoid.
	 */
	public boolean isLoginTecnicoRepresentante() {
		return this.loginAcesso.toUpperCase().equalsIgnoreCase(USUARIO_TECNICO) || this.loginAcesso.toUpperCase().equalsIgnoreCase(USUARIO_REPRESENTANTE); 
	}
	
	public MenuRenderizacaoComponent getMenuRenderizacao() {
		return menuRenderizacao;
	}

	private void  carregarMenuRenderizacao() throws BaseException {
		menuRenderizacao = SpringContext.getBean(FacadeMenuRenderizacao.class).criarMenuRenderizacao(entidade, funcionarioWeb);  
	}
	
	/**
	 * A reset account whose stored value is shorter than 32 characters is treated as holding a
	 * plain reset password rather than a hashed one.
	 */
	private Boolean senhaResetadaPadrao() {
	    int TAMANHO_SENHA_CRIPTOGRAFADA = 32;
		return SimNaoEnum.getSimShortText().equalsIgnoreCase(novoFuncionarioWeb.getSenhaResetada()) &&  novoFuncionarioWeb.getSenha().length() < TAMANHO_SENHA_CRIPTOGRAFADA;
	}

	public Date getUltimoAcesso() {
		return ultimoAcesso;
	}

	public boolean isPossuiInciso() {
		return possuiInciso;
	}
	
	public void setPossuiInciso(boolean possuiInciso) {
		this.possuiInciso = possuiInciso;
	}

	/**
	 * Returns the LINK_PAGINA_LOGIN parameter only while logged out. It returns "" once logged in
	 * or on any lookup error.
	 */
	public String linkPaginaExibir() {
		if (!logado) {
			try {
				return carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.LINK_PAGINA_LOGIN.name()).getValor();
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				return "";
			}
		}
		return "";
	}
	
	public boolean isPossuiAvaliacaoPendente() throws BaseException {
		if (Objects.nonNull(funcionarioWeb)) {
			return SpringContext.getBean(FacadeAvaliacaoDesempenho.class).superiorPossuiAvaliacoesParaResponder(funcionarioWeb.getRhFuncionario());	
		}
		return false;
		
	}
	
	public boolean isResponsavelValidarAvaliacao() {
		try {
			// The parameter holds matrículas separated by semicolons. Example: "101;205" lets
			// matrícula 205 manage evaluations. An empty value splits into one empty item and
			// yields false.
			String[] valor = EloStringUtils.safeTrim(carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.RESPONSAVEIS_GERENCIAMENTO_AVALIACOES.name()).getValor()).split(";");
			return !valor[0].isEmpty()  && Objects.nonNull(funcionarioWeb) && Objects.nonNull(funcionarioWeb.getRhFuncionario()) && Arrays.stream(valor).anyMatch(v -> v.equals(funcionarioWeb.getRhFuncionario().getId().getMatricula().toString()));
		} catch (BaseException | NullPointerException e) {
			logger.error(e.getMessage(), e);
			return false;
		}
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	public boolean renderizarInscricaoConcurso() {
		try {
			return SimNaoEnum.equalSim(carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.INSCRICAO_CONCURSO_PUBLICO.name()).getValor());
		} catch (BaseException | NullPointerException e) {
			logger.error(e.getMessage(), e);
			return false;
		}
	}
	
	public boolean isConcurso() {
		return concurso;
	}

	public String setConcurso() {
		this.concurso = true;
		return "toConcurso";
	}

	public void setModoAutenticacao(String modoAutenticacao) {
		this.modoAutenticacao = modoAutenticacao;
	}

	public String getModoAutenticacao() {
		return modoAutenticacao;
	}
	
	/**
	 * isEntidadeMinisterioPublico entities offer only LDAP; all others list every
	 * ModoAutenticacaoLoginEnum value in declaration order.
	 */
	public List<SelectItem> getModosAutenticacao() {
		List<SelectItem> modos = Lists.newArrayList();
		if (isEntidadeMinisterioPublico()) {
			modos.add(new SelectItem(ModoAutenticacaoLoginEnum.LDAP.getCodigo(), ModoAutenticacaoLoginEnum.LDAP.getDescricao()));
			return modos;
		}
		Arrays.stream(ModoAutenticacaoLoginEnum.values()).forEach(modo -> modos.add(new SelectItem(modo.getCodigo(), modo.getDescricao())));
		return modos;
	}
	
	public boolean isIntegradoUnico() {
		return srvUnico.isIntegrado();
	}
	
	public boolean isAutenticacaoCandidato() {
		return ModoAutenticacaoLoginEnum.CANDIDATO.getCodigo().equalsIgnoreCase(modoAutenticacao);
	}
	
	public String acessarPortalCandidato() {
		this.concurso = true;
		return "toConsultasCandidato";
	}
	
	/**
	 * Only candidates get their CPF stored in the session under "cpfCandidato".
	 */
	private void adicionarCpfSessao(String cpf) {
		if (isAutenticacaoCandidato()) {
			FacesUtil.putSession("cpfCandidato", cpf);
		}
	}

	public String getDescricaoMenuRecadastramento() throws BaseException { 
		return UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.TITULO_RECADASTRAMENTO);
	}
	
	/**
	 * Loads the ENTIDADEMINISTERIOPUBLICO parameter of the selected entity on each call, and
	 * treats a lookup error as false.
	 */
	public boolean isEntidadeMinisterioPublico() {
		try {
			ParametroEntidadeEntity parametroEntidade =  UtilsController.carregarParametroEntidade(entidade, "ENTIDADEMINISTERIOPUBLICO");
			return Objects.nonNull(parametroEntidade) && SimNaoEnum.equalSim(parametroEntidade.getValor());
		} catch (BaseException e) {
			logger.error("Erro ao verificar se é Ministério Público", e);
			return false;
		}
	}

    public boolean redenderizarSenha() throws BaseException {
        return !isEntidadeMinisterioPublico();
    }

	/**
	 * Binds to the directory with a DN of the form usuarioLDAP=login,base. Example: "uid" and base
	 * "ou=pessoas" give "uid=u123,ou=pessoas". Any NamingException, including a wrong password,
	 * becomes the generic LoginException.
	 */
	public LdapContext getLdapContext() throws LoginException {
		LdapContext ctx = null;
		String dn = usuarioLDAP + "=" + loginAcesso + "," + base;
		
		// When the part of userDn from its '@' on equals the fixed suffix, the login plus that
		// suffix is used as the bind name instead.
		if (getDominioLDAP().equals("@empresa.example")) {
			dn = loginAcesso + "@empresa.example";
		}
		
		try {
			Hashtable env = new Hashtable();
			env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
			env.put(javax.naming.Context.SECURITY_AUTHENTICATION, "Simple");
			env.put(javax.naming.Context.SECURITY_PRINCIPAL, dn);
			env.put(javax.naming.Context.SECURITY_CREDENTIALS, senha);
			env.put(javax.naming.Context.PROVIDER_URL, url);
			logger.info("Tentando conexão com servidor LDAP");
			ctx = new InitialLdapContext(env, null);
			logger.info("Conectado com sucesso!");
			this.autenticadoLDAP = true;
		} catch (NamingException nex) {
			throw new LoginException("Dados de acesso inválidos, tente novamente!");
		}
		return ctx;
	}

	/**
	 * Searches the whole subtree under base for the login and returns the first match's
	 * attributes, or null when nothing matches or the search fails. It closes the context in every
	 * case, so the context from getLdapContext is used up here.
	 */
	private Attributes userAttributes(String username, LdapContext ctx) {
		SearchControls constraints = new SearchControls();
		constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
		String[] attrIDs = {mailLDAP, usuarioLDAP, nomeLDAP, campoCpfLDAP, matriculaLDAP};
		constraints.setReturningAttributes(attrIDs);
		NamingEnumeration answer = null;
		try {
			// o login entra como argumento do filtro para ser escapado pelo provedor LDAP
			answer = ctx.search(base, usuarioLDAP + "={0}", new Object[] {loginAcesso}, constraints);
			if (!answer.hasMore()) {
				return null;
			}
			SearchResult sr = (SearchResult) answer.next();
			return sr.getAttributes();
		} catch (NamingException e) {
			logger.error("Erro no userAttributes", e);
		} finally {
			fecharConexaoLdap(answer, ctx);
		}
		return null;
	}

	/**
	 * Each close has its own try, so a failure to close the search still lets the context be
	 * closed.
	 */
	private void fecharConexaoLdap(NamingEnumeration answer, LdapContext ctx) {
		try {
			if (answer != null) {
				answer.close();
			}
		} catch (NamingException e) {
			logger.error("Erro ao fechar busca LDAP", e);
		}
		try {
			ctx.close();
		} catch (NamingException e) {
			logger.error("Erro ao fechar conexão LDAP", e);
		}
	}

	/**
	 * Returns the trimmed value of the CPF attribute, or "" when there are no attributes or
	 * reading one fails.
	 */
	private String getCpfUsarioLDAP(Attributes attrs) {
		if (Objects.nonNull(attrs)) {
			Attribute attr;
			try {
				attr = attrs.get(campoCpfLDAP);
				Attribute at = attrs.get(usuarioLDAP);
				logger.error("Usuario LDAP:" + at.toString());
				return attr.get().toString().trim();
			} catch (NamingException e) {
				logger.error("Erro ao buscar cpf do usuario LDAP", e);
				return "";
			}
		}
		return "";
	}

	private String getDominioLDAP() {
		if (userDn.indexOf("@") >= 0) {
			return userDn.substring(userDn.indexOf("@"), userDn.length());
		}
		return "";
	}
	
	public String getDescricaoPlaceHolder(){
		if (isEntidadeMinisterioPublico()) {
			return "Informar login sem o @orgao.example";  
		}
		return "CPF/Matrícula/Usuário LDAP";
	 }

	/**
	 * Reads the parameter for the logged account's entity rather than the selected one, and shows
	 * nothing while logged out.
	 */
	public boolean renderizarMinhaConta() throws BaseException {
		if (logado) {
			return SimNaoEnum.equalSim(UtilsController.carregarValorParametroPortalRH(funcionarioWeb.getContrato().getEntidade(), ParametroPortalRHEnum.MOSTRAR_MENU_MINHA_CONTA));
		}
		return false;
	}

	public String getDescricaoMenuRequisicoes() throws BaseException {
		return UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.DESCRICAO_MENU_REQUISICOES);
	}
	
	public String getDescricaoMenuRequisicoesSolicitadas() throws BaseException {
		return UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.DESCRICAO_MENU_REQUISICOES_SOLICITADAS);
	}
	
	public String getDescricaoMenuHolerite() throws BaseException {
		return UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.DESCRICAO_CONTRACHEQUE);
	}
	
	public boolean renderizarMenuMP() {
		if (logado) {
			return UtilsController.isMinisterioPublico(entidade);
		}
		return false;
	}
	
	public String getDescricaoMenuPonto() throws BaseException {
		return UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.DESCRICAO_CONSULTA_PONTO);
	}
	
	public String getDescricaoSolicitacaoPonto() throws BaseException {
		return UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.DESCRICAO_SOLICITACAO_PONTO);
	}
	
	/**
	 * The internship notice is offered only while logged out and when its parameter is "sim".
	 */
	public boolean renderizarEditalEstagiario() {
		try {
			return !logado && SimNaoEnum.equalSim(carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.HABILITAR_EDITAL_ESTAGIARIO.name()).getValor());
		} catch (BaseException | NullPointerException e) {
			logger.error(e.getMessage(), e);
			return false;
		}
	}
	
	/**
	 * get() throws NoSuchElementException when no contract has that code.
	 */
	public Contrato getContratoByMatricula(String maticulaLogada) {
		return contratos.stream().filter(c -> c.getCodigo().toString().equals(maticulaLogada)).findFirst().get();
	}
	
	public void verificarLoginRepresentante() throws BaseException {
		ValidacaoException ve = new ValidacaoException();
		// Unlike isLoginTecnicoRepresentante, this match is case-sensitive after trim.
		if (USUARIO_REPRESENTANTE.equals(loginAcesso.trim()))  {
			if (!SpringContext.getBean(FacadeLogin.class).isLoginRepresentanteAtivo()) {
				ve.adicionarMensagem("Usuário representante inativo!");
			}
		}
		ve.lancarException();
	}
	
	public boolean verificarSePermitidoConsultarAutenticidadeRelatorios() {
		try {			
			return SimNaoEnum.equalSim(carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.PERMITE_CONSULTA_AUTENTICIDADE_RELATORIOS.name()).getValor());
		} catch (BaseException e) {
			this.logger.error("Erro ao verificar, se é permitido verificar autenticidade de relatorios.", e);
		}
		return false;
	}
	
	public String getDescricaoLinkConsultarAutenticidade() {
		try {			
			return carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.DESCRICAO_LINK_CONSULTA_AUTENTICIDADE.name()).getValor();
		} catch (BaseException e) {
			this.logger.error("Erro ao buscar descrição do link, verificar autenticidade.");
		}
		return null;
	}
	
	public String getDescricaoMenuPlantaoMembros() throws BaseException {
		return UtilsController.carregarValorParametroPortalRH(entidade, ParametroPortalRHEnum.DESCRICAO_MENU_ESCALA_MEMBROS);
	}
	
	public boolean permitidoCadastroPensionista() {
		try {
			return SimNaoEnum.equalSim(carregarParametroPortalRh(entidade.getId(), ParametroPortalRHEnum.HABILITAR_CADASTRO_PENSIONISTA_AUXILIO_SAUDE.name()).getValor());
		} catch (BaseException e) {
			e.printStackTrace();
			return false;
		}
	}

	public CaptchaController getCaptchaController() {
		return captchaController;
	}

	public CaptchaUtil getCaptchaUtil() {
		return captchaUtil;
	}

	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public SrvUnico getSrvUnico() {
		return srvUnico;
	}

	public List<Contrato> getContratos() {
		return contratos;
	}

	public List<Contrato> getContratosOutrasEntidades() {
		return contratosOutrasEntidades;
	}

	public String getCheckEmail() {
		return checkEmail;
	}

	public String getLoginAcesso() {
		return loginAcesso;
	}

	public boolean isVerificarValidadeRegistro() {
		return verificarValidadeRegistro;
	}

	public boolean isTrocouSenhaExpirada() {
		return trocouSenhaExpirada;
	}

	public TipoServidorEnum getTipoAcesso() {
		return tipoAcesso;
	}

	public ValidarCnpjCpfProvider getValidarCnpjCpfCaelumProvider() {
		return validarCnpjCpfCaelumProvider;
	}

	public SrvValidarCnpjCpfImpl getSrvValidarCnpjCpf() {
		return srvValidarCnpjCpf;
	}

	public boolean isLogadoMatricula() {
		return logadoMatricula;
	}

	public String getMatriculaLogin() {
		return matriculaLogin;
	}

	public Contrato getContrato() {
		return contrato;
	}

	public boolean isAutenticadoLDAP() {
		return autenticadoLDAP;
	}

	public Attributes getAttrs() {
		return attrs;
	}

	public String getHashRelatorio() {
		return hashRelatorio;
	}

	public String getUrl() {
		return url;
	}

	public String getBase() {
		return base;
	}

	public String getUserDn() {
		return userDn;
	}

	public String getCampoCpfLDAP() {
		return campoCpfLDAP;
	}

	public String getUsuarioLDAP() {
		return usuarioLDAP;
	}

	public String getMailLDAP() {
		return mailLDAP;
	}

	public String getNomeLDAP() {
		return nomeLDAP;
	}

	public String getMatriculaLDAP() {
		return matriculaLDAP;
	}

	public String getPassword() {
		return password;
	}

	public String getDescricaoMenuSubstituicao() {
		return descricaoMenuSubstituicao;
	}

	public void setCaptchaController(CaptchaController captchaController) {
		this.captchaController = captchaController;
	}

	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setSrvUnico(SrvUnico srvUnico) {
		this.srvUnico = srvUnico;
	}

	public void setContratos(List<Contrato> contratos) {
		this.contratos = contratos;
	}

	public void setContratosOutrasEntidades(List<Contrato> contratosOutrasEntidades) {
		this.contratosOutrasEntidades = contratosOutrasEntidades;
	}

	public void setFuncionarioWebSenhaExpirada(RhFuncionarioWebEntity funcionarioWebSenhaExpirada) {
		this.funcionarioWebSenhaExpirada = funcionarioWebSenhaExpirada;
	}

	/**
	 * acessarPortal overwrites loginAcesso from cpfMatriculaUsuario at its start, so a value set
	 * here matters only for calls made outside that flow.
	 */
	public void setLoginAcesso(String loginAcesso) {
		this.loginAcesso = loginAcesso;
	}

	public void setVerificarValidadeRegistro(boolean verificarValidadeRegistro) {
		this.verificarValidadeRegistro = verificarValidadeRegistro;
	}

	public void setTrocouSenhaExpirada(boolean trocouSenhaExpirada) {
		this.trocouSenhaExpirada = trocouSenhaExpirada;
	}

	public void setMensagemDataSenhaAExpirar(String mensagemDataSenhaAExpirar) {
		this.mensagemDataSenhaAExpirar = mensagemDataSenhaAExpirar;
	}

	public void setUltimoAcesso(Date ultimoAcesso) {
		this.ultimoAcesso = ultimoAcesso;
	}

	public void setTipoAcesso(TipoServidorEnum tipoAcesso) {
		this.tipoAcesso = tipoAcesso;
	}

	public void setValidarCnpjCpfCaelumProvider(ValidarCnpjCpfProvider validarCnpjCpfCaelumProvider) {
		this.validarCnpjCpfCaelumProvider = validarCnpjCpfCaelumProvider;
	}

	public void setSrvValidarCnpjCpf(SrvValidarCnpjCpfImpl srvValidarCnpjCpf) {
		this.srvValidarCnpjCpf = srvValidarCnpjCpf;
	}

	public void setMenuRenderizacao(MenuRenderizacaoComponent menuRenderizacao) {
		this.menuRenderizacao = menuRenderizacao;
	}

	/**
	 * Only tratarFuncionarioPorCpfOuMatricula turns this flag on. Clearing it makes
	 * getContratoPrincipal fall back to verificarMaiorMatriculaAtiva.
	 */
	public void setLogadoMatricula(boolean logadoMatricula) {
		this.logadoMatricula = logadoMatricula;
	}

	public void setMatriculaLogin(String matriculaLogin) {
		this.matriculaLogin = matriculaLogin;
	}

	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}

	public void setConcurso(boolean concurso) {
		this.concurso = concurso;
	}

	public void setAutenticadoLDAP(boolean autenticadoLDAP) {
		this.autenticadoLDAP = autenticadoLDAP;
	}

	public void setAttrs(Attributes attrs) {
		this.attrs = attrs;
	}

	public void setHashRelatorio(String hashRelatorio) {
		this.hashRelatorio = hashRelatorio;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public void setUserDn(String userDn) {
		this.userDn = userDn;
	}

	public void setCampoCpfLDAP(String campoCpfLDAP) {
		this.campoCpfLDAP = campoCpfLDAP;
	}

	public void setUsuarioLDAP(String usuarioLDAP) {
		this.usuarioLDAP = usuarioLDAP;
	}

	public void setMailLDAP(String mailLDAP) {
		this.mailLDAP = mailLDAP;
	}

	public void setNomeLDAP(String nomeLDAP) {
		this.nomeLDAP = nomeLDAP;
	}

	public void setMatriculaLDAP(String matriculaLDAP) {
		this.matriculaLDAP = matriculaLDAP;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setDescricaoMenuSubstituicao(String descricaoMenuSubstituicao) {
		this.descricaoMenuSubstituicao = descricaoMenuSubstituicao;
	}
	
}

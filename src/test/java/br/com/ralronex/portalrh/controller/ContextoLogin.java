package br.com.ralronex.portalrh.controller;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.sql.DataSource;

import org.primefaces.context.PrimeRequestContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.webflow.test.MockRequestContext;

import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.spring.SpringContext;

/**
 * O que os testes do login têm em volta: os dados do exemplo do README (recolocados no estado
 * inicial), um FacesContext da requisição que guarda as mensagens e os scripts do PrimeFaces, e os
 * passos de LoginController.acessarPortal que seguem a verificação da licença.
 */
class ContextoLogin extends FacesContextWrapper {

	final List<String> mensagens = new ArrayList<>();

	private final Map<Object, Object> atributos = new HashMap<>();

	final JdbcTemplate jdbc;

	/** A resposta da requisição, onde UtilsController.imprimirRelatorio escreve os PDFs. */
	MockHttpServletResponse resposta = new MockHttpServletResponse();

	final LoginController login;

	ContextoLogin() throws Exception {
		setCurrentInstance(this);
		DataSource dataSource = SpringContext.getBean(DataSource.class);
		jdbc = new JdbcTemplate(dataSource);
		restaurarDados();
		SecurityContextHolder.clearContext();
		login = SpringContext.getBean(LoginController.class);
		login.iniciar();
		login.setModoAutenticacao("P");
	}

	/** Carrega o exemplo, devolve os seus usuários web ao estado inicial e tira o que os testes acrescentam. */
	private void restaurarDados() {
		jdbc.update("DELETE FROM rhmensagem WHERE id = 9001");
		jdbc.update("DELETE FROM rhfuncionarioweb WHERE idfuncionarioweb > 2 AND (matricula = 101 OR estagiario = 201)");
		new ResourceDatabasePopulator(new ClassPathResource("db/exemplo.sql")).execute(jdbc.getDataSource());
		jdbc.update("UPDATE rhfuncionarioweb SET senha = upper(md5('PORTAL123')), senharesetada = NULL, numerotentativa = 0,"
				+ " acesso = 0, datasenha = current_date WHERE idfuncionarioweb IN (1, 2)");
		jdbc.update("UPDATE appwebconf SET mododesenvolvimento = 'N' WHERE appwebconf = 1");
		// sem o botão de recuperar a senha, o bloqueio por tentativas não envia o e-mail com o código
		jdbc.update("UPDATE rhparametroportalrh SET valor = 'Não' WHERE entidade = 1 AND parametro = 'MOSTRA_BOTAO_RECUPERAR_SENHA'");
	}

	/**
	 * Os passos de acessarPortal, sem validarDadosAcesso (a licença recusa o uso; o captcha tem o seu
	 * teste) exceto a escolha do tipo de acesso, validarCpfComVariasMatriculas.
	 */
	String entrar(String cpfMatricula, String senha) throws Throwable {
		login.setCpfMatriculaUsuario(cpfMatricula);
		login.setLoginAcesso(cpfMatricula);
		login.setSenha(senha);
		login.tratarFuncionarioPorCpfOuMatricula();
		executar("carregarContratos");
		executar("verificarDeficienteVisual");
		login.validarCpfComVariasMatriculas();
		if (login.isPrimeiroAcessoOuSenhaResetada(login.getContrato())) {
			return "";
		}
		executar("efetuarLogin");
		return "toPrincipal";
	}

	/** O usuário do órgão 900 (Ministério Público do exemplo) logado como o provedor de autenticação (LDAP) o deixa. */
	void entrarPeloLdap(String cpf) throws Exception {
		RhFuncionarioWebEntity usuario = SpringContext.getBean(FacadeLogin.class).consultarFuncionarioWebPorCpf("900", cpf).get(0);
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(usuario, null, usuario.getAuthorities()));
	}

	void executar(String metodo) throws Throwable {
		Method m = LoginController.class.getDeclaredMethod(metodo);
		m.setAccessible(true);
		try {
			m.invoke(login);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** O controlador criado pelo teste, com os recursos do contexto do Spring. */
	<T> T controlador(T controlador) {
		WebApplicationContextUtils.getRequiredWebApplicationContext(requisicao().getServletContext()).getAutowireCapableBeanFactory()
				.autowireBean(controlador);
		return controlador;
	}

	/** O bean do controlador, de escopo flow, num fluxo novo, como a entrada no item de menu o cria. */
	<T> T controladorDoFluxo(Class<T> tipo) {
		org.springframework.webflow.execution.RequestContextHolder.setRequestContext(new MockRequestContext());
		return SpringContext.getBean(tipo);
	}

	List<String> scripts() {
		return PrimeRequestContext.getCurrentInstance().getScriptsToExecute();
	}

	MockHttpServletRequest requisicao() {
		return (MockHttpServletRequest) ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
	}

	@Override
	public FacesContext getWrapped() {
		return null;
	}

	@Override
	public Map<Object, Object> getAttributes() {
		return atributos;
	}

	@Override
	public void addMessage(String clientId, FacesMessage message) {
		mensagens.add(message.getDetail());
	}

	@Override
	public ExternalContext getExternalContext() {
		return new ExternalContextWrapper() {
			@Override
			public ExternalContext getWrapped() {
				return null;
			}

			@Override
			public Object getResponse() {
				return resposta;
			}

			@Override
			public Object getSession(boolean criar) {
				return requisicao().getSession(criar);
			}

			@Override
			public Object getRequest() {
				return requisicao();
			}

			@Override
			public Map<String, String> getRequestParameterMap() {
				Map<String, String> parametros = new HashMap<>();
				requisicao().getParameterMap().forEach((nome, valores) -> parametros.put(nome, valores[0]));
				return parametros;
			}
		};
	}

	@Override
	public void renderResponse() {
	}

	@Override
	public void responseComplete() {
	}

	@Override
	public void release() {
		restaurarDados();
		org.springframework.webflow.execution.RequestContextHolder.setRequestContext(null);
		setCurrentInstance(null);
		SecurityContextHolder.clearContext();
	}
}

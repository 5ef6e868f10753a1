/*
 * Checks login and what follows it against the sample data. The tests cover the page's own
 * validation, entry by CPF or registration, first access, reset and expired passwords, lockout
 * after failed attempts, menu visibility, notifications, session settings and logout. Each test
 * works through the LoginController taken from c: it signs in with c.entrar and reads faces
 * messages, dialog scripts or thrown exceptions. Several tests first change the web user row with
 * id 1 through c.jdbc to set up their case. A fresh context is made before and released after
 * every test.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.util.StreamUtils;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.component.MenuRenderizacaoComponent;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.exception.LoginException;
import br.com.ralronex.tributacao.exception.TentativaAcessoException;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

/**
 * O login com os dados do exemplo do README. Pela página, acessarPortal para na licença; os demais
 * testes seguem os passos de acessarPortal posteriores a ela (ContextoLogin.entrar).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class LoginTest {

	/**
	 * CPF of the servant whose web user row, id 1, the reset, expiry and lockout tests change.
	 */
	private static final String CPF_SERVIDORA = "11144477735";

	@Autowired
	private ApplicationContext contexto;

	private ContextoLogin c;

	/**
	 * Taken from c once; the assertions after c.entrar read their results from it.
	 */
	private LoginController login;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		login = c.login;
	}

	@After
	public void encerrar() {
		c.release();
	}

	@Test
	public void paginaDeLoginParaNosErrosOuNaLicenca() {
		login.setSenha("portal123");
		login.setCaptchaCodigo("ABCDE");
		// Each input fails one step later than the previous one. "10a1" fails the letters check,
		// "999" fails the employee lookup, and "101" reaches the licence check. Every call returns
		// "" and leaves one message, in that order.
		for (String cpfMatricula : Arrays.asList("10a1", "999", "101")) {
			login.setCpfMatriculaUsuario(cpfMatricula);
			assertEquals("", login.acessarPortal());
		}
		assertEquals(Arrays.asList("O CPF/Matrícula não pode conter letras ou espaço.",
				"Nenhum funcionário encontrado para o CPF, Matrícula ou Usuário LDAP informado.",
				"Sistema não habilitado para uso."), c.mensagens);
		assertFalse(login.getLogado());
	}

	/** No órgão que entra pelo LDAP, a senha que o diretório recusa só é dita depois do código de verificação. */
	@Test
	public void ldapConfereOCodigoAntesDeRecusarASenha() {
		// Entity 900 signs in through LDAP; get() fails the test if the list lacks it.
		login.setEntidade(login.getListaEntidades().stream().filter(e -> e.getId() == 900L).findFirst().get());
		login.setCpfMatriculaUsuario("maria.souza");
		login.setSenha("errada");
		login.setCaptchaCodigo("ABCDE");
		assertEquals("", login.acessarPortal());
		assertEquals(Arrays.asList("Atualize o Código de Verificação!"), c.mensagens);
	}

	@Test
	public void entraComCpfOuMatricula() throws Throwable {
		assertEquals("toPrincipal", c.entrar("98765432100", "portal123"));
		// By CPF, the intern is not marked as a registration login.
		assertFalse(login.isLogadoMatricula());
		assertEquals(TipoServidorEnum.ESTAGIARIO, login.getTipoAcesso());
		assertEquals("Bem vindo, João Exemplo Pereira", login.getNomeFuncionarioLogado());

		// A second login in the same test, now by registration.
		assertEquals("toPrincipal", c.entrar("101", "portal123"));
		assertTrue(login.isLogadoMatricula());
		// a servidora tem duas matrículas (101 e a antiga 801): o acesso fica com a matrícula
		assertEquals("101", login.getLoginAcesso());
		assertEquals(TipoServidorEnum.FUNCIONARIO, login.getTipoAcesso());
		assertEquals(Long.valueOf(101), login.getFuncionarioWeb().getRhFuncionario().getId().getMatricula());
		// The access counter for this login reads 1.
		assertEquals("Esse é o seu acesso de Número 1", login.getDadosAcessoMsg());
		assertTrue(login.getMenuRenderizacao().renderizarItemMenu("FICHA_FUNCIONAL"));
		assertTrue(login.getMensagemDataSenhaAExpirar().startsWith("Sua senha expira em "));
	}

	@Test
	public void primeiroAcessoCriaOUsuarioWeb() throws Throwable {
		// Without the web user row, the login is treated as a first access.
		c.jdbc.update("DELETE FROM rhfuncionarioweb WHERE idfuncionarioweb = 1");
		try {
			// The usual password fails with an instruction to use the birth date as the first
			// password.
			c.entrar("101", "portal123");
			fail();
		} catch (ValidacaoException e) {
			assertTrue(e.getMensagens().get(0).endsWith("senha a sua Data de Nascimento sem barras ou hifens "));
		}
		// With the birth date, the call returns "" and opens the new-user dialog instead of the
		// main page.
		assertEquals("", c.entrar("101", "15031985"));
		assertTrue(c.scripts().contains("PF('dialogNovoFuncionarioWeb').show()"));

		login.setNovaSenha("15031985");
		login.setConfirmaNovaSenha("15031985");
		// The first password cannot be reused as the new one.
		login.confirmarNovoFuncionarioWeb();
		assertTrue(c.mensagens.contains("Senha Inválida: A 'Nova Senha' não pode ser igual a primeira senha de acesso!"));

		login.setNovaSenha("nova2026");
		login.setConfirmaNovaSenha("nova2026");
		login.confirmarNovoFuncionarioWeb();
		assertTrue(login.getLogado());
		// The row is stored with acesso 1 and the password as the uppercase MD5 hex of the
		// uppercased text: "nova2026" is found as upper(md5('NOVA2026')).
		assertEquals(Integer.valueOf(1), c.jdbc.queryForObject("SELECT count(*)::int FROM rhfuncionarioweb"
				+ " WHERE matricula = 101 AND senha = upper(md5('NOVA2026')) AND acesso = 1", Integer.class));
	}

	@Test
	public void senhaResetadaAceitaSoASenhaDoReset() throws Throwable {
		// With senharesetada S, login accepts only the value stored in senha, here plain text.
		c.jdbc.update("UPDATE rhfuncionarioweb SET senha = 'abc123', senharesetada = 'S' WHERE idfuncionarioweb = 1");
		try {
			c.entrar(CPF_SERVIDORA, "portal123");
			fail();
		} catch (ValidacaoException e) {
			assertEquals("Dados de acesso inválidos. Senha não confere com a senha resetada", e.getMensagens().get(0));
		}
		// The reset password passes, but it leads to the new-user dialog to choose a new password.
		assertEquals("", c.entrar(CPF_SERVIDORA, "abc123"));
		assertTrue(c.scripts().contains("PF('dialogNovoFuncionarioWeb').show()"));
	}

	@Test
	public void senhaVencidaETrocadaNoLogin() throws Throwable {
		// PERIODO_EXPIRACAO_SENHA_EM_DIAS = 180: a senha vence no próprio dia
		c.jdbc.update("UPDATE rhfuncionarioweb SET datasenha = current_date - 180 WHERE idfuncionarioweb = 1");
		try {
			c.entrar(CPF_SERVIDORA, "portal123");
			fail();
		} catch (ValidacaoException e) {
			assertTrue(e.getMensagens().get(0).startsWith("Sua senha expirou em "));
		}
		// The change-password dialog is opened along with the exception.
		assertTrue(c.scripts().contains("PF('dialogTrocaSenhaFuncionarioWeb').show()"));

		login.setSenhaAtual("portal123");
		login.setNovaSenha("nova2026");
		login.setConfirmaNovaSenha("nova2026");
		// The current password plus a matching new pair gives the success message, a login, and
		// datasenha set to today.
		login.confirmarTrocaSenhaFuncionarioWeb();
		assertTrue(c.mensagens.contains("A senha foi alterada com sucesso."));
		assertTrue(login.getLogado());
		assertEquals(Integer.valueOf(1), c.jdbc.queryForObject("SELECT count(*)::int FROM rhfuncionarioweb WHERE idfuncionarioweb = 1"
				+ " AND senha = upper(md5('NOVA2026')) AND datasenha = current_date", Integer.class));
	}

	@Test
	public void senhaVencidaTrocadaEntraComMenuENome() throws Throwable {
		// Only the outcome after the change matters here. The empty catch lets the expected
		// exception pass, and fail() covers its absence.
		c.jdbc.update("UPDATE rhfuncionarioweb SET datasenha = current_date - 180 WHERE idfuncionarioweb = 1");
		try {
			c.entrar(CPF_SERVIDORA, "portal123");
			fail();
		} catch (ValidacaoException e) {
		}
		login.setSenhaAtual("portal123");
		login.setNovaSenha("nova2026");
		login.setConfirmaNovaSenha("nova2026");
		login.confirmarTrocaSenhaFuncionarioWeb();
		// The change hides the dialog and completes the login with the welcome name and the menu.
		assertTrue(c.scripts().contains("PF('dialogTrocaSenhaFuncionarioWeb').hide()"));
		assertTrue(login.getNomeFuncionarioLogado().startsWith("Bem vindo, "));
		assertTrue(login.getMenuRenderizacao().renderizarItemMenu("FICHA_FUNCIONAL"));
	}

	@Test
	public void tentativasDeAcessoBloqueiamOUsuario() throws Throwable {
		try {
			// One wrong password raises a plain LoginException, not the lockout one, and leaves
			// numerotentativa at 1.
			c.entrar(CPF_SERVIDORA, "errada");
			fail();
		} catch (TentativaAcessoException e) {
			fail();
		} catch (LoginException e) {
			assertEquals("Dados de acesso inválidos, tente novamente!", e.getMessage());
		}
		assertEquals(Integer.valueOf(1), c.jdbc.queryForObject("SELECT numerotentativa::int FROM rhfuncionarioweb WHERE idfuncionarioweb = 1", Integer.class));

		// QUANTIDADE_TENTATIVAS_ACESSO = 5: a quinta tentativa bloqueia, e o bloqueio vale também com a senha certa
		c.jdbc.update("UPDATE rhfuncionarioweb SET numerotentativa = 4 WHERE idfuncionarioweb = 1");
		// With the counter at 4, the wrong password makes the fifth failure, and the correct one
		// then meets the same lockout message.
		for (String senha : Arrays.asList("errada", "portal123")) {
			try {
				c.entrar(CPF_SERVIDORA, senha);
				fail();
			} catch (TentativaAcessoException e) {
				assertTrue(e.getMessage().startsWith("Usuário bloqueado, pois excedeu o número de tentativas permitidas de acesso."));
			}
		}
	}

	@Test
	public void paginaPrincipalComMenuENotificacoes() throws Throwable {
		// ON CONFLICT DO NOTHING skips the insert when id 9001 already exists, so reruns don't
		// fail on a duplicate key.
		c.jdbc.update("INSERT INTO rhmensagem (id, entidade, exercicio, competencia, tipo, permanente, mensagem)"
				+ " VALUES (9001, 1, 2000, 1, 'PI', 'S', 'Aviso de teste do RH') ON CONFLICT DO NOTHING");
		assertEquals("toPrincipal", c.entrar("98765432100", "portal123"));
		// estagiário: os itens de todos, não os de servidor
		MenuRenderizacaoComponent menu = login.getMenuRenderizacao();
		// LOG_VISUALIZACAO_HOLERITES: DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR = S vale para todos
		for (String item : Arrays.asList("PAGINA_PRINCIPAL", "ACESSO_INFORMACAO", "TROCAR_SENHA", "COMPROVANTE_PAGAMENTO", "LOG_VISUALIZACAO_HOLERITES")) {
			assertTrue(item, menu.renderizarItemMenu(item));
		}
		for (String item : Arrays.asList("FICHA_FUNCIONAL", "REQUISICAO")) {
			assertFalse(item, menu.renderizarItemMenu(item));
		}

		NotificacaoController notificacao = new NotificacaoController();
		// Injects the controller's dependencies without registering it as a bean, so iniciar runs
		// with them.
		contexto.getAutowireCapableBeanFactory().autowireBean(notificacao);
		notificacao.iniciar();
		assertTrue(notificacao.getMensagensFormatadas().contains("Aviso de teste do RH"));
	}

	@Test
	public void menuSemOParametroDeLiberacaoDoHolerite() throws Throwable {
		c.jdbc.update("DELETE FROM parametroentidade WHERE entidade = 1 AND parametro = 'DISPARAEMAILLIBERACAOHOLERITEPORTALSERVIDOR'");
		assertEquals("toPrincipal", c.entrar("101", "portal123"));
		// Without the parameter row, the view-log item is hidden even for an employee.
		assertFalse(login.getMenuRenderizacao().renderizarItemMenu("LOG_VISUALIZACAO_HOLERITES"));
	}

	@Test
	public void sessaoBrasaoELogout() throws Throwable {
		EntidadeAiseController entidadeController = SpringContext.getBean(EntidadeAiseController.class);
		entidadeController.iniciar();
		MockHttpSession sessao = (MockHttpSession) c.requisicao().getSession();
		// The session's idle timeout is 30 minutes, 1800 seconds.
		assertEquals(30 * 60, sessao.getMaxInactiveInterval());
		byte[] brasao = StreamUtils.copyToByteArray(entidadeController.getBrasao().getStream());
		// In a PNG signature, bytes 1 to 3 spell "PNG" after the leading 0x89 byte, so this
		// confirms that the crest is PNG data.
		assertEquals("PNG", new String(brasao, 1, 3, "ISO-8859-1"));

		assertEquals("toPrincipal", c.entrar("101", "portal123"));
		// Logout clears the logged flag and the provider's user, invalidates the session read
		// above and adds the disconnect message.
		login.logout();
		assertFalse(login.getLogado());
		assertNull(SpringContext.getBean(AuthenticationProviderAise.class).getUsuarioLogado());
		assertTrue(sessao.isInvalid());
		assertTrue(c.mensagens.contains("Usuário desconectado!"));
	}
}

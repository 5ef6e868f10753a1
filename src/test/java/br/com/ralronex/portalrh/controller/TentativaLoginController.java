package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.enumerator.ModoAutenticacaoLoginEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.tributacao.exception.LoginException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Resource;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import org.springframework.context.annotation.Scope;

/**
 * Entrada de tentativas, só no escopo de testes (nenhum build do portal a leva): a página
 * /tentativas.xhtml é o formulário de login.xhtml com a ação apontando para este bean.
 * acessarPortal repete LoginController.acessarPortal sobre o LoginController da sessão, sem o
 * primeiro passo de validarDadosAcesso, validarHabilitacaoUso (a verificação da licença, que
 * continua recusando o uso no login normal); os demais passos, mensagens, diálogos e resultados
 * são os do LoginController (os privados são chamados por reflexão).
 */
@EloController
@Scope("session")
public class TentativaLoginController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 1L;

	@Resource
	private LoginController loginController;

	public String acessarPortal() {
		LoginController login = loginController;
		try {
			login.setLoginAcesso(login.getCpfMatriculaUsuario());
			login.verificarLoginRepresentante();
			if (login.isEntidadeMinisterioPublico() && !login.isLoginTecnicoRepresentante()) {
				LdapContext ctx;
				try {
					ctx = login.getLdapContext();
				} catch (LoginException le) {
					login.validarCampoCaptcha();
					throw le;
				}
				login.setAttrs((Attributes) executar("userAttributes", new Class<?>[] {String.class, LdapContext.class}, login.getLoginAcesso(), ctx));
			}
			if (!login.isLoginTecnicoRepresentante()) {
				if (ModoAutenticacaoLoginEnum.PADRAO.getCodigo().equalsIgnoreCase(login.getModoAutenticacao())) {
					executar("verificarSeMatriculaEValida");
				}
				login.tratarFuncionarioPorCpfOuMatricula();
				executar("carregarContratos");
				executar("verificarDeficienteVisual");
			}
			// validarDadosAcesso sem validarHabilitacaoUso
			login.validarCamposNecessariosParaAcesso();
			login.validarCpfComVariasMatriculas();
			login.validarCampoCaptcha();
			if (!login.isPrimeiroAcessoOuSenhaResetada(login.getContrato())) {
				executar("efetuarLogin");
				executar("adicionarCpfSessao", new Class<?>[] {String.class}, login.getLoginAcesso());
				return login.isAutenticacaoCandidato() ? "toConsultasCandidato" : "toPrincipal";
			} else {
				fecharStatusDialogEfetuandoLogin();
			}
		} catch (NumberFormatException nfe) {
			fecharStatusDialogEfetuandoLogin();
			ShowMessage.addErrorMessage("msg", "O CPF/Matrícula não pode conter letras ou espaço.");
		} catch (ValidacaoException ve) {
			login.setLogado(false);
			login.limparCaptcha();
			fecharStatusDialogEfetuandoLogin();
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		} catch (Exception e) {
			login.setLogado(false);
			login.limparCaptcha();
			fecharStatusDialogEfetuandoLogin();
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", e.getMessage());
		}
		return "";
	}

	private void fecharStatusDialogEfetuandoLogin() {
		try {
			executar("fecharStatusDialogEfetuandoLogin");
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	private Object executar(String metodo) throws Exception {
		return executar(metodo, new Class<?>[0]);
	}

	/** Chama o método privado do LoginController; a exceção que ele lança sai como lançada. */
	private Object executar(String metodo, Class<?>[] tipos, Object... argumentos) throws Exception {
		Method m = LoginController.class.getDeclaredMethod(metodo, tipos);
		m.setAccessible(true);
		try {
			return m.invoke(loginController, argumentos);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Exception) {
				throw (Exception) e.getCause();
			}
			throw (Error) e.getCause();
		}
	}
}

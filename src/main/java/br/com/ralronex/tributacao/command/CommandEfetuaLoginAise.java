package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import org.springframework.security.authentication.AuthenticationManager;

/**
 * Autentica usuário e senha no AuthenticationManager do Spring Security e guarda a autenticação no contexto de segurança.
 */
public interface CommandEfetuaLoginAise extends Command {

	void setUsuario(String usuario);

	void setSenha(String senha);

	void setAuthenticationManager(AuthenticationManager authenticationManager);

	boolean isAutenticado();
}

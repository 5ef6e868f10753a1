package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import org.springframework.security.authentication.AuthenticationManager;

/**
 * Autentica usuário e senha pelo login único, com o AuthenticationManager informado.
 */
public interface CommandEfetuaLoginUnico extends Command {

	void setUsuario(String usuario);

	void setSenha(String senha);

	void setAuthenticationManager(AuthenticationManager authenticationManager);

	boolean isAutenticado();
}

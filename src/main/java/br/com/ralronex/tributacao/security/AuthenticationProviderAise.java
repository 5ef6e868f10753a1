package br.com.ralronex.tributacao.security;

import br.com.ralronex.logLayer.EloLogger;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

/**
 * Login e logout no contexto do Spring Security. O usuário logado é o principal (UserDetails)
 * devolvido pelo provedor de autenticação, no portal um RhFuncionarioWebEntity.
 */
@Component("authenticationProviderAise")
public class AuthenticationProviderAise extends EloLogger {

	private static final long serialVersionUID = 1L;

	/**
	 * Autentica usuário e senha no AuthenticationManager e, havendo sucesso, guarda a autenticação
	 * no contexto de segurança da sessão.
	 *
	 * @return true quando autenticado; false quando usuário ou senha são recusados
	 */
	public Boolean login(String usuario, String senha, AuthenticationManager authenticationManager) {
		try {
			Authentication authentication = authenticationManager
					.authenticate(new UsernamePasswordAuthenticationToken(usuario, senha));
			SecurityContextHolder.getContext().setAuthentication(authentication);
			return authentication.isAuthenticated();
		} catch (AuthenticationException e) {
			logger.info(e.getMessage());
			SecurityContextHolder.clearContext();
			return false;
		}
	}

	public void logout() {
		SecurityContextHolder.clearContext();
	}

	/**
	 * @return o principal autenticado, ou null quando não há usuário logado
	 */
	@SuppressWarnings("unchecked")
	public <T extends UserDetails> T getUsuarioLogado() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication != null && authentication.getPrincipal() instanceof UserDetails) {
			return (T) authentication.getPrincipal();
		}
		return null;
	}
}

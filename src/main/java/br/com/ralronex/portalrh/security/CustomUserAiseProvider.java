/*
 * Authenticates portal logins whose name packs several fields separated by semicolons, and loads
 * the matching user. authenticate resolves the user through loadUserByUsername. It then checks the
 * password through srvUnico's LDAP call or against the stored password. Last, carregarAuthorities
 * fills in roles and the superior and coordinator flags before a token is built. Facades are
 * fetched at call time through SpringContext.getBean. Failures are logged and turned into Spring
 * Security exceptions.
 */
package br.com.ralronex.portalrh.security;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.ModoAutenticacaoLoginEnum;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.Modulo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Component;

@Component
public class CustomUserAiseProvider extends EloLogger implements AuthenticationProvider, UserDetailsService {

	/**
	 * Supplies isIntegrado, which gates the LDAP path, and autenticar, which checks an LDAP user
	 * name and password.
	 */
	@Resource
	private SrvUnico srvUnico;

	@Override
	public Authentication authenticate(Authentication authentication) throws AuthenticationException {

		// Holds the whole semicolon-separated login, not just a CPF or CNPJ; loadUserByUsername
		// and the two getters below each split it again.
		final String cpfCnpj = authentication.getName();
		final String password = (String) authentication.getCredentials();

		UserDetails user;

		UsernamePasswordAuthenticationToken token = null;

		try {

			user = loadUserByUsername(cpfCnpj);
			// A null user leaves token null, so authenticate returns null, which Spring Security
			// treats as this provider not handling the request.
			if (user != null) {

				// The && short-circuits, so fields 3 and 4 of the login are read only when
				// integration is on. Example: with integration on and a three-field login,
				// getModoAutenticacao throws an index error, which the catch below turns into
				// BadCredentialsException.
				if (this.srvUnico.isIntegrado()
						&& ModoAutenticacaoLoginEnum.LDAP.getCodigo().equalsIgnoreCase(this.getModoAutenticacao(cpfCnpj))) {
					this.srvUnico.autenticar(getUsuarioLDAP(cpfCnpj), password);
				} else if (!password.equalsIgnoreCase(user.getPassword())) {
					throw new BadCredentialsException("Senha não está correta!");
				}

				// Runs only after the password check has passed, so roles are loaded only for
				// users who got through it.
				user = carregarAuthorities(user);

				// The stored password, not the typed one, becomes the token's credentials.
				token = new UsernamePasswordAuthenticationToken(user, user.getPassword(), user.getAuthorities());

			}
		} catch (Exception e1) {
			// Any exception in the block ends up here, including the wrong-password exception
			// above and a failed cast in carregarAuthorities, and is replaced by one
			// BadCredentialsException with a fixed message.
			this.logger.error(e1);
			throw new BadCredentialsException("Ocorreu uma falha na classe CustomUserAiseProvider");
		}

		return token;
	}

	/**
	 * Requires an RhFuncionarioWebEntity; the cast sits outside the try, so another type fails the
	 * login. Technicians are returned with the authorities they already had. Others get a new
	 * list: ROLE_USER, then one authority per PORTAL_RH selector, then the superior and
	 * coordinator flags. A BaseException stops the remaining steps but is only logged, so the user
	 * keeps whatever was added before it.
	 */
	private UserDetails carregarAuthorities(UserDetails user) {

		final RhFuncionarioWebEntity funcionarioWeb = (RhFuncionarioWebEntity) user;

		try {

			if (!funcionarioWeb.isTecnico()) {

				funcionarioWeb.setAuthorities(new ArrayList<>());
				funcionarioWeb.getAuthorities().add(new SimpleGrantedAuthority("ROLE_USER"));

				final FacadeLogin facadeLogin = SpringContext.getBean(FacadeLogin.class);
				final UsuarioEntity usuario = facadeLogin.buscarUsuarioFuncionarioWeb(funcionarioWeb);

				// With no matching usuario, this step grants nothing beyond ROLE_USER.
				if (usuario != null) {
					final FacadeLoginAise facadeLoginAise = SpringContext.getBean(FacadeLoginAise.class);
					final List<SeletorEntity> seletores = facadeLoginAise.buscarSeletoresUsuarioPorModulo(usuario, Modulo.PORTAL_RH);
					if (!EloListUtils.safeIsEmpty(seletores)) {
						seletores.stream().forEach((seletor) -> funcionarioWeb.getAuthorities().add(new SimpleGrantedAuthority(seletor.getSeletor())));
					}
				}

				// If this check throws, the coordinator flag below is never set, because both
				// share the one try.
				this.verificarSeFuncionarioTemCargoSuperior(funcionarioWeb);

				this.verificarSeFuncionarioEhCoordenadorAdministrativo(funcionarioWeb);
			}
		} catch (final BaseException e) {
			this.logger.error(e.getMessage(), e);
		}

		return funcionarioWeb;

	}

	/**
	 * Acts only when isFuncionario is true; otherwise the superior value is left as it was.
	 */
	private void verificarSeFuncionarioTemCargoSuperior(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		if (funcionarioWeb.isFuncionario()) {
			final FacadeRhLotacao facadeRhLotacao = SpringContext.getBean(FacadeRhLotacao.class);
			funcionarioWeb.setSuperior(facadeRhLotacao.isFuncionarioResponsavelAlgumaLotacao(funcionarioWeb.getRhFuncionario()));
		}
	}

	/**
	 * Acts only when isFuncionario is true; otherwise the coordinator value is left as it was.
	 */
	private void verificarSeFuncionarioEhCoordenadorAdministrativo(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		if (funcionarioWeb.isFuncionario()) {
			final FacadeRhFuncionario facadeRhFuncionario = SpringContext.getBean(FacadeRhFuncionario.class);
			funcionarioWeb.setCoordenadorAdministrativo(facadeRhFuncionario.isCoordenadorAdministrativo(funcionarioWeb.getRhFuncionario()));
		}
	}

	/**
	 * Accepts UsernamePasswordAuthenticationToken and any subclass of it.
	 */
	public boolean supports(Class<?> authentication) {
		return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
	}

	/**
	 * Expects at least three fields: entity at index 0, access-type code at 1, CPF or registration
	 * number at 2. Example: "E;T;TECNICO" goes to montarUsuTecnico with entity E, and any other
	 * third field goes to verificarLogin. Fewer fields, or any other failure, are rethrown as
	 * UsernameNotFoundException with the cause's message.
	 */
	@Override
	public UserDetails loadUserByUsername(String login)
			throws UsernameNotFoundException {

		try {

			final String atributosLogin[] = login.split(";");
			final String entidade = atributosLogin[0];
			final TipoServidorEnum tipoAcesso = TipoServidorEnum.fromCodigo(atributosLogin[1]);
			final String cpfMatricula = atributosLogin[2];

			if (cpfMatricula.equals("TECNICO") || cpfMatricula.equals("REPRESENTANTE")) {
				//montarUsuTecnico é chamado quando o usuário loga com técnico ou representante.
				return SpringContext.getBean(FacadeLogin.class).montarUsuTecnico(entidade, cpfMatricula);
			} else {
				//verificarLogin é chamado para os demais tipos de acesso.
				final UserDetails u = SpringContext.getBean(FacadeLogin.class).verificarLogin(entidade, tipoAcesso, cpfMatricula);

				return u;
			}

		} catch (final Exception e) {
			logger.error(e.getMessage(), e);
			throw new UsernameNotFoundException(e.getMessage(), e);
		}

	}
	
	/**
	 * Reads field 3, the authentication mode compared with the LDAP code, so the login needs at
	 * least four fields.
	 */
	private String getModoAutenticacao(String parametros) {
		String[] atributosLogin;
		
		atributosLogin = parametros.split(";");
		return atributosLogin[3];
	}

	/**
	 * Reads field 4, the user name passed to the LDAP check, so the login needs at least five
	 * fields.
	 */
	private String getUsuarioLDAP(String parametros) {
		String[] atributosLogin;
		
		atributosLogin = parametros.split(";");
		return atributosLogin[4];
	}

}

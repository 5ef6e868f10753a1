/*
 * Resolves named general parameters stored per module through the repository, keyed by module code
 * and parameter name. Mail parameters listed in mailParamsMap are always read from the
 * configuration module, whatever module the caller passes. Encrypted values are read the same way
 * and then deciphered with a key. The SMTP password is first requested from the mail facade, and
 * the stored parameter is used only when that returns empty. The constructor publishes the latest
 * instance for static access.
 */
package br.com.ralronex.portalrh.util.params;

import br.com.ralronex.exception.common.ErroInesperado;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.EmailException;
import br.com.ralronex.portalrh.facade.FacadeEnviarEmail;
import br.com.ralronex.tributacao.domain.ParametroGeralEntity;
import br.com.ralronex.tributacao.domain.ParametroGeralPK;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.crypto.EloCryptoUtils;
import br.com.ralronex.util.exceptions.CryptoException;
import br.com.ralronex.util.params.EloParamLoader;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.base.Splitter;

import java.util.Map;

import javax.annotation.Resource;

public class EloParamUtils extends EloLogger implements EloParamLoader {

	private static final long serialVersionUID = -1112692181323127255L;

	public static final String PARAM_NOMEPREFEITURA = "NOMEPREFEITURA";

	public static final String PARAM_NOMEENTIDADE = "NOMEENTIDADE";

	public static final String PARAM_PADRAONOMENCLATURA = "PADRAONOMENCLATURA";

	private static final String SENHA_SMTP = "SENHASMTP";

	/**
	 * Each entry is "NAME:" with an empty value, so splitting yields eleven keys mapped to empty
	 * strings; only the keys are used, as a lookup set.
	 */
	private static String MAIL_PARAMS = "SERVIDORSMTP:,PORTASMTP:,"
			+ "REQUERAUTENTICACAO:,SSLSMTP:,USUARIOSMTP:,"
			+ SENHA_SMTP + ":,AUTENTICACAOPOP3:,SSLPOP3:," + "SERVIDORPOP3:,PORTAPOP3:,SMTPPROTOCOL:";

	/**
	 * A repeated key or an entry without a colon would make this static initialization throw.
	 */
	public static final Map<String, String> mailParamsMap = Splitter
			.on(",").withKeyValueSeparator(":")
			.split(MAIL_PARAMS);

	/**
	 * Every constructor call overwrites this, so it holds the most recently built instance and is
	 * null until one exists.
	 */
	private static EloParamUtils instance;

	@Resource
	private String modulo;

	@Resource
	private RepositoryParametroGeral repositoryParametroGeral;

	@Resource
	private FacadeEnviarEmail facadeEnviarEmail;

	public EloParamUtils() {
		instance = this;
	}

	public static EloParamUtils getInstance() {
		return instance;
	}

	public void setFacadeEnviarEmail(FacadeEnviarEmail facadeEnviarEmail) {
		this.facadeEnviarEmail = facadeEnviarEmail;
	}

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public void setRepositoryParametroGeral(
			RepositoryParametroGeral repositoryParametroGeral) {
		this.repositoryParametroGeral = repositoryParametroGeral;
	}

	public String getParamValue(final String paramName) {
		// Uses the injected module as the default: with module X, "NOMEENTIDADE" loads the key (X,
		// NOMEENTIDADE).
		return getParamValue(this.getModulo(), paramName);
	}

	private boolean isMailParam(String paramName) {
		return mailParamsMap.containsKey(paramName);
	}

	public String getParamValue(String modulo, final String paramName) {
		// Parametros de e-mail ficam sempre no modulo de configuracao
		if (this.isMailParam(paramName)) {
			modulo = Modulo.CONFIGURACAO.getCodigo();
		}

		final ParametroGeralEntity parametroGeral = this
				.getParametroGeral(modulo, paramName);

		// A missing row yields null rather than an exception.
		if (parametroGeral == null) {
			return null;
		}

		return parametroGeral.getValor();
	}

	public ParametroGeralEntity getParametroGeral(final String modulo,
			final String paramName) {
		return this
				.getParametroGeral(new ParametroGeralPK(modulo, paramName));
	}

	public ParametroGeralEntity getParametroGeral(
			final ParametroGeralPK parametroGeralPK) {
		return this.repositoryParametroGeral.load(parametroGeralPK);
	}

	public String getParamValueCriptografado(final String paramName) {
		try {
			// A CryptoException is logged and rethrown unchecked, so callers of this overload need
			// no throws clause.
			return this.getParamValueCriptografado(paramName, "<CHAVE_CRIPTOGRAFIA>");
		} catch (final CryptoException e) {
			logger.error(e.getLocalizedMessage(), e);
			throw new ErroInesperado(e.getLocalizedMessage(), e);
		}
	}

	public String getParamValueCriptografado(final String paramName,
			final String key) throws CryptoException {
		return getParamValueCriptografado(getModulo(), paramName, key);
	}

	public String getParamValueCriptografado(String modulo,
			final String paramName, final String key) throws CryptoException {

		// Only the SMTP password takes this route; other mail parameters fall through to the plain
		// decipher below.
		if (this.isMailParam(paramName) && SENHA_SMTP.equalsIgnoreCase(paramName)) {
			String senha = null;
			try {
				senha = facadeEnviarEmail.carregarSenhaSmtpRest();
				// A null or empty result from the facade falls back to the stored value, which is
				// read from the configuration module because it is a mail parameter.
				if (EloStringUtils.isEmpty(senha)) {
					senha = this.getParamValue(modulo, paramName);
				}
			} catch (BaseException e) {
				// Any BaseException from the facade or the fallback lookup becomes an
				// EmailException.
				throw new EmailException("Ocorreu uma falha ao acessar o servi\u00e7o(DataSnap) que carrega a senha do email");
			}
			return EloCryptoUtils.decifra(senha, key);
		}

		return EloCryptoUtils.decifra(this.getParamValue(modulo, paramName), key);
	}

	public boolean isDev() {
		return false;
	}

  public Long getParamValueAsLong(String param) {
    return null;
  }

}

/*
 * Command that sends one e-mail described by an EmailVo. Execute first fills a missing sender from
 * the general parameters, then fetches the mail utility from the Spring context. It sends with the
 * recipients, copies, subject, body and attachments, and logs and rethrows any BaseException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.command.CommandEnviarEmail;
import br.com.ralronex.portalrh.domain.vo.EmailVo;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;
import br.com.ralronex.util.email.EloMailUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandEnviarEmail")
@Scope("prototype")
public class CommandEnviarEmailImpl extends EloLogger implements CommandEnviarEmail {

	private EmailVo emailVo;
	
	@Resource
	private RepositoryParametroGeral repositoryParametroGeral;
	
	@Override
	public void setEmailVo(EmailVo emailVo) {
		this.emailVo = emailVo;
	}

	@Override
	public void execute() throws BaseException {
		try {
			// Must run before sendMail, because the sender is read from the same EmailVo right
			// after.
			this.preencherRemetente();
			
			// Looked up from the context on each call rather than injected like the repository.
			EloMailUtils elomailUtils = SpringContext.getBean(EloMailUtils.class);
			elomailUtils.sendMail(emailVo.getRemetente(), emailVo.getDestinatario(), emailVo.getComCopia(), emailVo.getComCopiaOculta(), 
								   emailVo.getAssunto(), emailVo.getMensagem(), emailVo.getAnexos());
			
		} catch (BaseException e) {
			// Logs through the inherited logger and rethrows the same exception, so callers still
			// see the failure.
			super.logger.error(e.getMessage(), e);
			throw e;
		}
	}

	private void preencherRemetente() {
		// Only an empty sender is replaced, and a sender set by the caller is kept. The EmailVo is
		// changed in place.
		if (EloStringUtils.isEmpty(emailVo.getRemetente())) {
			// The sender comes from the configuration-module parameter USUARIOSMTP.
			emailVo.setRemetente(repositoryParametroGeral.getParametro(Modulo.CONFIGURACAO, "USUARIOSMTP"));
		}
	}

}

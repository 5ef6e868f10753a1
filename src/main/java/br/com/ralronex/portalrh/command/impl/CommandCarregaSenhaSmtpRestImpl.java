/*
 * Fetches the SMTP password through an injected service; execute() stores it and getSenha() hands
 * it back, returning null until execute() has run.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregaSenhaSmtpRest;
import br.com.ralronex.portalrh.exception.EmailException;
import br.com.ralronex.tributacao.service.SrvCarregaSenhaSmtpRest;

import javax.annotation.Resource;

import org.json.simple.parser.ParseException;
import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregaSenhaSmtpRest")
@Scope("prototype")
public class CommandCarregaSenhaSmtpRestImpl implements CommandCarregaSenhaSmtpRest {

	@Resource
	private SrvCarregaSenhaSmtpRest srvCarregaSenhaSmtp;
	private String senha;

	@Override
	public void execute() throws BaseException {
		try {
			senha = srvCarregaSenhaSmtp.carregaSenhaSmtp();
		} catch (ParseException e) {
			// A JSON parse failure is rethrown as EmailException carrying the parse exception's
			// cause, and the password field keeps its previous value.
			throw new EmailException("Falha ao carregar senha do serviço DataSnap ", e.getCause());
		}
	}

	@Override
	public String getSenha() {
		return senha;
	}

}

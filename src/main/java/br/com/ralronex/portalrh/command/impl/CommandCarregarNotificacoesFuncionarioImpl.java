/*
 * Fetches an employee's notifications as a single String from SrvNotificacoesFuncionario: set the
 * Contrato with setFuncionario, call execute, then read getNotificacoes. The logger used on
 * failure is inherited from EloLogger.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.command.CommandCarregarNotificacoesFuncionario;
import br.com.ralronex.portalrh.service.SrvNotificacoesFuncionario;

import java.io.IOException;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONException;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarNotificacoesFuncionario")
public class CommandCarregarNotificacoesFuncionarioImpl extends EloLogger
		implements CommandCarregarNotificacoesFuncionario {

	@Resource
	private SrvNotificacoesFuncionario srvNotificacoesFuncionario;

	private Contrato funcionario;
	private String notificacoes;

	@Override
	public void execute() throws BaseException {
		try {
			this.notificacoes = srvNotificacoesFuncionario.carregarNotificacoes(funcionario);

		} catch (IOException | JSONException ex) {
			// IOException and JSONException are logged and not rethrown, so execute returns
			// normally and getNotificacoes keeps its prior value, which is null on a fresh
			// instance; only the fixed message is written to the log.
			logger.error("Não foi possível conectar com o serviço de Notificações (DataSnap)");
		}
	}

	@Override
	public void setFuncionario(Contrato funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public String getNotificacoes() {
		return this.notificacoes;
	}
}

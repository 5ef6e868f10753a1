/*
 * Command that asks SrvUnico whether integration with Unico is total, and holds the answer for
 * reading after execution.
 */
package br.com.ralronex.unico.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.unico.command.CommandVerificarIntegracaoTotalUnico;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificarIntegracaoTotalUnico")
public class CommandVerificarIntegracaoTotalUnicoImpl implements CommandVerificarIntegracaoTotalUnico {

	/**
	 * This stays false until execute runs, so reading it before execution reports no total
	 * integration.
	 */
	private boolean integracaoTotal;

	@Resource
	private SrvUnico srvUnico;

	@Override
	public void execute() throws BaseException {
		integracaoTotal = srvUnico.isIntegradoTotal();
	}

	@Override
	public boolean isIntegracaoTotal() {
		return integracaoTotal;
	}
}

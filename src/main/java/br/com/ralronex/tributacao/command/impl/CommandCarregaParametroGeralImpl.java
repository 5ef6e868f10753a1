/*
 * Reads one general parameter value for a name the caller sets, with the module fixed by
 * injection. The flow is setParametro, then execute, then getValor; getValor is null before
 * execute.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.command.CommandCarregaParametroGeral;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Lê o parâmetro geral no módulo da aplicação (bean "modulo"); parâmetro ausente dá "".
 */
@EloCommand("commandCarregaParametroGeral")
@Scope("prototype")
public class CommandCarregaParametroGeralImpl extends EloLogger implements CommandCarregaParametroGeral {

	private static final long serialVersionUID = 1L;

	@Resource
	private RepositoryParametroGeral repositoryParametroGeral;

	/**
	 * Injected by field name from a String bean, so every lookup reads within that one module;
	 * CommandGetValorParamGeralImpl takes the module as a caller input instead.
	 */
	@Resource
	private String modulo;

	private String parametro;

	private String valor;

	@Override
	public void execute() {
		// Without a prior setParametro the repository receives null as the parameter name.
		valor = repositoryParametroGeral.getParametro(modulo, parametro);
	}

	@Override
	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	@Override
	public String getValor() {
		return valor;
	}
}

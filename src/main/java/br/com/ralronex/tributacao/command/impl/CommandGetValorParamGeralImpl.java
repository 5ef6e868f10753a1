/*
 * Reads a general parameter value for a module and a parameter name, both set by the caller,
 * through RepositoryParametroGeral.getParametro. Call setModulo and setParametro, then execute,
 * then getValor; getValor is null before execute runs.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.command.CommandGetValorParamGeral;
import br.com.ralronex.tributacao.repository.RepositoryParametroGeral;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * O bean tem o nome do getter de FacadeLoginAise (getCommandGetValorParametroGeral), que difere do
 * nome da interface.
 */
@EloCommand("commandGetValorParametroGeral")
@Scope("prototype")
public class CommandGetValorParamGeralImpl extends EloLogger implements CommandGetValorParamGeral {

	private static final long serialVersionUID = 1L;

	@Resource
	private RepositoryParametroGeral repositoryParametroGeral;

	/**
	 * Unlike CommandCarregaParametroGeralImpl, the module is a caller input, so setModulo must be
	 * called along with setParametro before execute.
	 */
	private String modulo;

	private String parametro;

	private String valor;

	@Override
	public void execute() {
		// Parâmetro ausente dá "" (RepositoryParametroGeral.getParametro).
		valor = repositoryParametroGeral.getParametro(modulo, parametro);
	}

	@Override
	public void setModulo(String modulo) {
		this.modulo = modulo;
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

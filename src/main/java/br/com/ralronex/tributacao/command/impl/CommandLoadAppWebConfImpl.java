/*
 * Loads the web application configuration from RepositoryAppWebConf and stores it for the
 * loadAppWebConf getter. Run execute first; the getter only returns the stored field.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.command.CommandLoadAppWebConf;
import br.com.ralronex.tributacao.domain.AppWebConfEntity;
import br.com.ralronex.tributacao.repository.RepositoryAppWebConf;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Sem configuração gravada devolve uma configuração vazia (fora do modo de desenvolvimento).
 */
@EloCommand("commandLoadAppWebConf")
@Scope("prototype")
public class CommandLoadAppWebConfImpl extends EloLogger implements CommandLoadAppWebConf {

	private static final long serialVersionUID = 1L;

	@Resource
	private RepositoryAppWebConf repositoryAppWebConf;

	private AppWebConfEntity appWebConf;

	@Override
	public void execute() {
		appWebConf = repositoryAppWebConf.loadAppWebConf();
		// A null from the repository becomes a new AppWebConfEntity, so once execute completes the
		// getter does not return null.
		if (appWebConf == null) {
			appWebConf = new AppWebConfEntity();
		}
	}

	@Override
	public AppWebConfEntity loadAppWebConf() {
		// Does no loading of its own; it returns null if execute has not run.
		return appWebConf;
	}
}

package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.AppWebConfEntity;

/**
 * Carrega a configuração da aplicação web (AppWebConf).
 */
public interface CommandLoadAppWebConf extends Command {

	AppWebConfEntity loadAppWebConf();
}

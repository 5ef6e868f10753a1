/*
 * Command contract: hand in the web access to store, run execute, then read the entity back from
 * getAcessoWeb.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.AcessoWebEntity;

/**
 * Grava um acesso web.
 */
public interface CommandIncluiAcessoWeb extends Command {

	void setAcessoWeb(AcessoWebEntity acessoWeb);

	AcessoWebEntity getAcessoWeb();
}

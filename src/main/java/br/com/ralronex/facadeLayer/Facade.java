package br.com.ralronex.facadeLayer;

import br.com.ralronex.commandLayer.CommandContainer;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base das fachadas. As subclasses sao abstratas: cada getCommandXxx() e um lookup-method que
 * devolve um novo comando, executado pelo CommandContainer injetado.
 */
public abstract class Facade implements Serializable {

	private static final long serialVersionUID = 1L;

	private CommandContainer commandContainer;

	public CommandContainer getCommandContainer() {
		return commandContainer;
	}

	@Autowired
	public void setCommandContainer(CommandContainer commandContainer) {
		this.commandContainer = commandContainer;
	}

}

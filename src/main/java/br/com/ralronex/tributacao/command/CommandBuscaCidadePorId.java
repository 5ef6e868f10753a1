/*
 * Command contract: set the id before execution, then read the loaded city from getCidade.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.CidadeEntity;

/**
 * Carrega uma cidade pelo id.
 */
public interface CommandBuscaCidadePorId extends Command {

	void setId(Long id);

	CidadeEntity getCidade();
}

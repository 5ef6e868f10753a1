/*
 * Command contract with no inputs: run execute, then read the loaded list from
 * getListaGrauParentesco.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;

import java.util.List;

/**
 * Lista os graus de parentesco cadastrados.
 */
public interface CommandCarregaListaGrauParentesco extends Command {

	/**
	 * In CommandCarregaListaGrauParentescoImpl this stays null until execute has run.
	 */
	List<GrauParentescoEntity> getListaGrauParentesco();
}

/*
 * Command contract with no inputs: run execute, then read the loaded list from
 * getListaGrauInstrucao.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;

import java.util.List;

/**
 * Lista os graus de instrução cadastrados.
 */
public interface CommandCarregaListaGrauInstrucao extends Command {

	/**
	 * In CommandCarregaListaGrauInstrucaoImpl this stays null until execute has run.
	 */
	List<GrauInstrucaoEntity> getListaGrauInstrucao();
}

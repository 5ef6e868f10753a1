/*
 * Takes a FiltroConcurso, the same filter type that CommandCarregarConcursoInterno uses, and
 * returns RhConcursoInternoInscritoAnexoEntity records.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

import java.util.List;

public interface CommandCarregarConcursoInternoInscritoAnexo extends Command{

	void setFiltro(FiltroConcurso filtro);
	List<RhConcursoInternoInscritoAnexoEntity> getInscritoAnexos();
}

/*
 * Command interface that takes an RhConcursoEntity and returns CargoConcursoVO value objects
 * rather than entities.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;

import java.util.List;

public interface CommandCarregarCargosConcurso extends Command{

	public void setConcurso(RhConcursoEntity concurso);

	public List<CargoConcursoVO> getCargos();
}

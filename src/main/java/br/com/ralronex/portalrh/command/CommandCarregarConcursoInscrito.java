/*
 * Command interface that takes a ConcursoVO and returns ConcursoInscritoVO entries through
 * getInscritos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;

import java.util.List;

public interface CommandCarregarConcursoInscrito extends Command {

	void setConcurso(ConcursoVO concurso);

	List<ConcursoInscritoVO> getInscritos();
}

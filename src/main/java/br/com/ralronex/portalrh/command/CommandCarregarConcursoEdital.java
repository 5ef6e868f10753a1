/*
 * Uses a ConcursoVO as its filter and returns a single ConcursoVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;

public interface CommandCarregarConcursoEdital extends Command{

	void setFiltroConcurso(ConcursoVO filtroConcurso);
	ConcursoVO getConcursoEditais();
}

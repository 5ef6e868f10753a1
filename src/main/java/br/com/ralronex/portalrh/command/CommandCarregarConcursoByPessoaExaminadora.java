/*
 * Command interface that takes a FiltroConcurso and returns ConcursoVO value objects through
 * getConcursos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

import java.util.List;

public interface CommandCarregarConcursoByPessoaExaminadora extends Command{

	void setFiltro(FiltroConcurso filtro);
	List<ConcursoVO> getConcursos();
}

/*
 * Takes the same ConcursoVO and returns the same ConcursoInscritoVO entries as
 * CommandCarregarConcursoInscrito, but also receives a boxed Long through
 * setMatriculaMembroVotante.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;

import java.util.List;

public interface CommandCarregarConcursoInscritosDisponiveisVotacao extends
		Command {

	void setConcurso(ConcursoVO concurso);

	void setMatriculaMembroVotante(Long matriculaMembroVotante);

	List<ConcursoInscritoVO> getInscritos();
}

/*
 * Takes an RhFuncionarioEntity, passed through setMatriculaSuperior even though it is an entity
 * and not a number, and a boxed Long escala code, and returns RhEscalaFeriasSolicitadasVO entries.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;

import java.util.List;

public interface CommandCarregarDetalhesEscalaPorResponsavel extends Command {
	
	void setMatriculaSuperior(RhFuncionarioEntity matriculaSuperior);
	
	void setEscala(Long escala);
	
	List<RhEscalaFeriasSolicitadasVO> getDetalhesEscala();

}

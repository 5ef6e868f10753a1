/*
 * Takes an RhFuncionarioEntity and exposes one PeriodoAquisitivoFeriasDataSnapVO, the element type
 * that CommandCarregarPeriodosAquisitivoFeriasDataSnap returns as a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;

public interface CommandCarregarPeriodoAquisitivoFeriasDataSnap extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	public PeriodoAquisitivoFeriasDataSnapVO getPeriodoAquisitivo();
	
}

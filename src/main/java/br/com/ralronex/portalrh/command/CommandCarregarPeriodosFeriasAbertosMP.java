/*
 * Command contract that takes an RhFuncionarioEntity and exposes a list of
 * PeriodoAquisitivoFeriasVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasVO;

import java.util.List;

public interface CommandCarregarPeriodosFeriasAbertosMP extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	/**
	 * The result is read through listarPeriodos, not a get-prefixed accessor as in the other
	 * contracts here.
	 */
	public List<PeriodoAquisitivoFeriasVO> listarPeriodos();
	
}

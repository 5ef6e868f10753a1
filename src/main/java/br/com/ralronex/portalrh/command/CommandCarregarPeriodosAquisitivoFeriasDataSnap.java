/*
 * Takes an RhFuncionarioEntity and two boolean flags and exposes a list of
 * PeriodoAquisitivoFeriasDataSnapVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;

import java.util.List;

public interface CommandCarregarPeriodosAquisitivoFeriasDataSnap extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	/**
	 * Both flags, vidaFuncional and ministerioPublico, are primitive booleans, so neither can be
	 * passed as null.
	 */
	public void setVidaFuncional(boolean vidaFuncional);
	public List<PeriodoAquisitivoFeriasDataSnapVO> getPeriodosAquisitivo();
	public void setMinisterioPublico(boolean ministerioPublico);
	
}

/*
 * Same signatures as CommandCarregarPeriodoAquisitivo: an RhFuncionarioEntity goes in and one
 * PeriodoAquisitivoVO comes out.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;

public interface CommandCarregarPeriodoAquisitivoLicencaPremio extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	public PeriodoAquisitivoVO getPeriodoAquisitivo();
	
}

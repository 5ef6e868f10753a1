/*
 * Takes an RhFuncionarioEntity and exposes one PeriodoAquisitivoVO;
 * CommandCarregarPeriodoAquisitivoLicencaPremio declares the same two signatures.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;

public interface CommandCarregarPeriodoAquisitivo extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	public PeriodoAquisitivoVO getPeriodoAquisitivo();
	
}

/*
 * Command contract that takes an RhFuncionarioEntity plus a Long licencaPremio and exposes one
 * PeriodoAquisitivoVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;

public interface CommandCarregarPeriodoAquisitivoLicencaPremioDataSnap extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	/**
	 * This extra Long input is what sets the signatures apart from
	 * CommandCarregarPeriodoAquisitivoLicencaPremio.
	 */
	public void setLicencaPremio(Long licencaPremio);
	public PeriodoAquisitivoVO getPeriodoAquisitivo();
	
}

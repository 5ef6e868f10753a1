/*
 * Command contract: given the funcionario responsible for a lotação, getFeriasVencidas returns the
 * férias vencidas as acquisition-period value objects.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;

import java.util.List;

public interface CommandCarregarFeriasVencidasDataSnap extends Command {

	public void setResponsavelLotacao(RhFuncionarioEntity responsavelLotacao);
	public List<PeriodoAquisitivoFeriasDataSnapVO> getFeriasVencidas();
}

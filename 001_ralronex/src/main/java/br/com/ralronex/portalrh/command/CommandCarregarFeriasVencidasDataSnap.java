package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import java.util.List;

public interface CommandCarregarFeriasVencidasDataSnap extends Command {

	void setResponsavelLotacao(RhFuncionarioEntity responsavelLotacao);
	List<PeriodoAquisitivoFeriasDataSnapVO> getFeriasVencidas();

}

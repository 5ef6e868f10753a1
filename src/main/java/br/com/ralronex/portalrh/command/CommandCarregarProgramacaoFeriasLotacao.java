/*
 * Command contract that takes a FiltroProgramacaoFeriasLicenca plus inicio and fim dates and
 * exposes a list of ProgramacaoFeriasVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.util.Date;
import java.util.List;

public interface CommandCarregarProgramacaoFeriasLotacao extends Command {
	
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro);
	/**
	 * The start and end are separate java.util.Date inputs set next to the filter rather than
	 * fields of it.
	 */
	public void setInicio(Date inicio);
	public void setFim(Date fim);
	public List<ProgramacaoFeriasVO> getProgramacaoFeriasLotacao();
	
}

/*
 * Takes a FiltroEscalaMembroVO and returns RhEscalaMembroVO value objects, not the
 * RhEscalaMembroEntity records that CommandCarregarEscalasMembro returns.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;

import java.util.List;

public interface CommandCarregarEscalasAgrupamento extends Command {
	
	void setFiltro(FiltroEscalaMembroVO filtro);
	List<RhEscalaMembroVO> getEscalas();

}

/*
 * Takes a whole list of FiltroControleOrcamentario filters rather than a single filter, and
 * returns ControleOrcamentarioVO entries.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ControleOrcamentarioVO;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;

import java.util.List;

public interface CommandCarregarControleOrcamentario extends Command {

	void setListFiltros(List<FiltroControleOrcamentario> listFiltros);
	List<ControleOrcamentarioVO> getControleOrcamentario();
}

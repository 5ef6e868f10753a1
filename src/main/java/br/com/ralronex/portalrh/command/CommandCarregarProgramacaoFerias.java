/*
 * Takes a FiltroProgramacaoFeriasLicenca and exposes a list of RhProgramacaoFeriasEntity;
 * CommandCarregarProgramacaoPremio takes the same filter type.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.util.List;

public interface CommandCarregarProgramacaoFerias extends Command {
	
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro);
	public List<RhProgramacaoFeriasEntity> getProgramacaoFerias();
	
}

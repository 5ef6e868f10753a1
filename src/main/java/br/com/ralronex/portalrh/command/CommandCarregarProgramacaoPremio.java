/*
 * Takes a FiltroProgramacaoFeriasLicenca, the same filter type as
 * CommandCarregarProgramacaoFerias, and exposes a list of RhProgramacaoPremioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.util.List;

public interface CommandCarregarProgramacaoPremio extends Command {
	
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro);
	public List<RhProgramacaoPremioEntity> getListaProgramacaoPremio();
	
}

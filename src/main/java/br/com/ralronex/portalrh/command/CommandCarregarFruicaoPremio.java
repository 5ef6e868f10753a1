/*
 * Command contract: a filter for férias and licença programming goes in, and the matching prêmio
 * fruição entities come out as a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.util.List;

public interface CommandCarregarFruicaoPremio extends Command {

	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro);
	public List<RhProgramacaoPremioEntity> getFruicaoPremioPeriodo();
}

/*
 * Command contract: a filter for férias and licença programming goes in, and the matching férias
 * fruição entities come out as a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.util.List;

public interface CommandCarregarFruicaoFerias extends Command {

	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro);
	public List<RhProgramacaoFeriasEntity> getFruicaoFeriasPeriodo();
}

/*
 * Declares a command whose only input is a FiltroProgramacaoFeriasLicenca and whose result is a
 * list of RhMovimentacaoOutrosEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.util.List;

public interface CommandCarregarMovimentacaoOutros extends Command {

	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro);
	public List<RhMovimentacaoOutrosEntity> getListaMovimentacaoOutros();
}

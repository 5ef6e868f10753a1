/*
 * Command interface that takes an RhLotacaoEntity through setLotacao and returns
 * RhEstagiarioEntity records through getEstagiarios.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;

import java.util.List;

public interface CommandCarregarEstagiariosLotacao extends Command {
	
	void setLotacao(RhLotacaoEntity lotacao);
	List<RhEstagiarioEntity> getEstagiarios();
}

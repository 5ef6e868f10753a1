/*
 * Command interface that takes an RhRequisicaoEntity and returns the RhReqPortalRhInfoGenerica
 * entries read through getListaCampos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;

import java.util.List;

public interface CommandCarregarCamposTela extends Command{

	void setRequisicao(RhRequisicaoEntity requisicao);
	
	List<RhReqPortalRhInfoGenerica> getListaCampos();
}

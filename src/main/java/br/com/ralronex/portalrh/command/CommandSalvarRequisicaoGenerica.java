/*
 * Its single input, set through setRequisicao, is a List of RhReqPortalRhInfoGenerica despite the
 * singular name, and it returns nothing.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;

import java.util.List;

public interface CommandSalvarRequisicaoGenerica extends Command {
    void setRequisicao(List<RhReqPortalRhInfoGenerica> requisicao);
}

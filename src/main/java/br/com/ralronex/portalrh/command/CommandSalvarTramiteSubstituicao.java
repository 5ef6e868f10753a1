/*
 * Command contract whose only input is a shift-request member substitution entity; it declares no
 * getter for a result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;

public interface CommandSalvarTramiteSubstituicao extends Command {

    void setSubstituicao(RhPlantaoReqMembroSubstituicaoEntity rhPlantaoReqMembroSubstituicaoEntity);

}

/*
 * Command contract with two inputs, an EntidadeEntity and a ParametroPortalRHEnum value, that
 * exposes one RhParametroPortalRhEntity as its result.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

public interface CommandCarregarParametroPortalRh extends Command {
	
	public void setEntidade(EntidadeEntity entidade);
	/**
	 * The parameter is an enum constant, so callers pick from the fixed ParametroPortalRHEnum
	 * values rather than passing free text.
	 */
	public void setParametro(ParametroPortalRHEnum parametro);
	public RhParametroPortalRhEntity getRhParametroPortalRh();
	
}

/*
 * Command contract: given a funcionario, getFuncaoGratificada returns a single
 * FuncaoGratificadaEntity rather than a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.FuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandCarregarFuncaoGratificada extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);
	public FuncaoGratificadaEntity getFuncaoGratificada();
}

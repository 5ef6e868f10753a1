/*
 * Command interface that takes an RhFuncionarioEntity and returns a single RhFeriasEntity through
 * getConfiguracaoFerias.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandCarregarConfiguracaoFerias extends Command{
	
	void setFuncionario(RhFuncionarioEntity funcionario);
	RhFeriasEntity getConfiguracaoFerias();

}

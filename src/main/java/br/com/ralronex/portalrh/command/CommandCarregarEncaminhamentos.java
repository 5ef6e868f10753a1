/*
 * Command interface that takes an RhFuncionarioWebEntity and returns RhVagaEncaminhamentoEntity
 * records through getEncaminhamentos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;

import java.util.List;

public interface CommandCarregarEncaminhamentos extends Command {

	void setFuncionario(RhFuncionarioWebEntity funcionario);
	
	List<RhVagaEncaminhamentoEntity> getEncaminhamentos();
}

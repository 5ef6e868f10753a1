/*
 * Command interface that takes an RhFuncionarioEntity and returns a single
 * DadosAtuaisFuncionarioEntity rather than a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.DadosAtuaisFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

public interface CommandCarregarDadosAtuaisFuncionario extends Command {
	
	void setFuncionario(RhFuncionarioEntity funcionario);
	DadosAtuaisFuncionarioEntity getDadosAtuaisFuncionario();

}

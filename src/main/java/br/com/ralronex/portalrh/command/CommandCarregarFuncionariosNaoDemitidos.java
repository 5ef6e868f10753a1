/*
 * Declares a command that takes an entity id and a CPF string, with getFuncionarios returning a
 * list of RhFuncionarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarFuncionariosNaoDemitidos extends Command {

	public void setEntidade(Long entidade);

	public void setCpf(String cpf);

	public List<RhFuncionarioEntity> getFuncionarios();
}

/*
 * Declares a command that takes a funcionario and a lotacao through setters and returns a list of
 * RhFuncionarioEntity from carregarEscalaFuncionarios.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;

import java.util.List;

public interface CommandCarregarFuncionariosEscalaFerias extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);
	public void setLotacao(RhLotacaoEntity lotacao);
	public List<RhFuncionarioEntity> carregarEscalaFuncionarios();
}

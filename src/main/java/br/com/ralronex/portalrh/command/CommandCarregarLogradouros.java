/*
 * Declares a command that takes a city id and a descricao string and returns a list of
 * LogradouroEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;

import java.util.List;

public interface CommandCarregarLogradouros extends Command {

	public void setIdCidade(Long idCidade);

	public void setDescricao(String descricao);

	public List<LogradouroEntity> getLogradouros();
}

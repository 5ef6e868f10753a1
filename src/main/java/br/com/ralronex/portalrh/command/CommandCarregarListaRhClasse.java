/*
 * Declares a command that takes a descricao string and an entity id and returns a list of
 * RhClasseEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhClasseEntity;

import java.util.List;

public interface CommandCarregarListaRhClasse extends Command {

	public List<RhClasseEntity> getListaRhClasse();

	public void setDescricao(String descricao);

	public void setEntidade(Long entidade);
}

package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;

import java.util.List;

/**
 * Command that lists the asset groups of one declaration parametrisation.
 */
public interface CommandCarregarGruposBens extends Command {

	void setParametro(Long parametro);

	List<RhParametrizacaoDeclaracaoBensGrupoEntity> getGruposBens();

}

/*
 * Loads the portal parameters for an entity through RepositoryRhParametroPortalRh. The caller
 * calls setEntidade, then execute, then getRhParametroPortalRh.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.portalrh.command.CommandListaParametroPortalRhPorEntidadeTipoUsuario;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandListaParametroPortalRhPorEntidadeTipoUsuario")
public class CommandListaParametroPortalRhPorEntidadeTipoUsuarioImpl
		implements CommandListaParametroPortalRhPorEntidadeTipoUsuario {

	@Resource
	private RepositoryRhParametroPortalRh repository;

	private List<RhParametroPortalRhEntity> listaParametro;
	private EntidadeAiseEntity entidade;

	public void execute() throws BaseException {
		// The lookup takes only the entity, and no user type is passed. The repository's list
		// replaces any earlier result.
		listaParametro = repository.buscarParametroPorEntidade(entidade);
	}

	@Override
	public List<RhParametroPortalRhEntity> getRhParametroPortalRh() {
		// This is null until execute runs.
		return this.listaParametro;
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

}

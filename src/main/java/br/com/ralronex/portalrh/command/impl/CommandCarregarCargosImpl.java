/*
 * Command that loads positions for an entity, narrowed by a description, from the position
 * repository, keeping the list for getCargos, which is null until execute runs.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCargos;
import br.com.ralronex.portalrh.repository.RepositoryRhCargo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarCargos")
public class CommandCarregarCargosImpl implements CommandCarregarCargos {

	@Resource
	private RepositoryRhCargo repositoryRhCargo;
	
	/**
	 * This is a boxed Long, unlike the primitive in the evaluator command, so an unset entity
	 * reaches the repository as null rather than 0.
	 */
	private Long entidade;
	private String descricaoCargo;
	private List<RhCargoEntity> cargos;
	
	public void execute() throws BaseException {
		cargos = repositoryRhCargo.carregarCargos(entidade, this.descricaoCargo);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	@Override
	public List<RhCargoEntity> getCargos() {
		return this.cargos;
	}

}

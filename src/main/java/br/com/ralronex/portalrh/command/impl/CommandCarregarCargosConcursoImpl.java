/*
 * Command that loads the position summaries of one contest from the contest repository. Call
 * setConcurso, then execute, then getCargos, which is null before execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCargosConcurso;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarCargosConcurso")
public class CommandCarregarCargosConcursoImpl implements CommandCarregarCargosConcurso {

	@Resource
	RepositoryRhConcurso repositoryConcurso;
	
	private RhConcursoEntity concurso;
	private List<CargoConcursoVO> cargos;
	
	public void execute() throws BaseException {
		// The whole concurso entity is passed, not its id, and a null concurso reaches the
		// repository unchanged.
		cargos = repositoryConcurso.cargos(concurso);
	}

	@Override
	public void setConcurso(RhConcursoEntity concurso) {
		this.concurso = concurso;
	}

	@Override
	public List<CargoConcursoVO> getCargos() {
		return this.cargos;
	}

}

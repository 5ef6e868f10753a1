/*
 * Lists the contests in which the person identified by a CPF string is enrolled. The setter stores
 * the CPF, execute queries the contest repository, and the getter returns the VO list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandBuscarConcursoByInscrito;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhConcurso;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandBuscarConcursoByInscrito")
public class CommandBuscarConcursoByInscritoImpl implements CommandBuscarConcursoByInscrito {

	@Resource
	RepositoryRhConcurso repositoryConcurso;
	
	private List<ConcursoInscritoVO> concursoInscrito;
	private String cpf;
	
	public void execute() throws BaseException {
		
		// Replaces any earlier list; the CPF reaches the repository untouched, with no formatting
		// or validation here.
		this.concursoInscrito = repositoryConcurso.carregarConcursobyInscrito(this.cpf);
	}

	@Override
	public void setCPF(String cpf) {
		this.cpf = cpf;
		
	}

	@Override
	public List<ConcursoInscritoVO> getConcursos() {
		return this.concursoInscrito;
	}
}

/*
 * Command that passes a contest filter to the internal contest service's
 * getConcursoByPessoaExaminadora and exposes the returned contests through getConcursos. Call
 * setFiltro before execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoByPessoaExaminadora;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConcursoByPessoaExaminadora")
public class CommandCarregarConcursoByPessoaExaminadoraImpl implements CommandCarregarConcursoByPessoaExaminadora {
	
	@Resource
	private SrvConcursoInterno service;
	
	private FiltroConcurso filtroConcurso;
	/**
	 * Starts as an empty ArrayList, so getConcursos returns an empty list rather than null if
	 * execute has not run.
	 */
	private List<ConcursoVO> concursos = new ArrayList<>();
	
	public void execute() throws BaseException {
		// The filter reaches the service unchanged, even when setFiltro was never called and it is
		// still null.
		this.concursos = service.getConcursoByPessoaExaminadora(this.filtroConcurso);
		
	}

	@Override
	public void setFiltro(FiltroConcurso filtro) {
		this.filtroConcurso = filtro;
	}

	@Override
	public List<ConcursoVO> getConcursos() {
		return this.concursos;
	}

}

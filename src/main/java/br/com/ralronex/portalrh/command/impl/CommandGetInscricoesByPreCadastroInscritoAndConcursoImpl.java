/*
 * Fetches a candidate's registrations for a public contest by delegating to SrvConcurso. The bean
 * is prototype-scoped and keeps its state in fields. The caller sets the pre-registered candidate
 * and the contest, calls execute, and then reads getListaInscricoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.command.CommandGetInscricoesByPreCadastroInscritoAndConcurso;
import br.com.ralronex.portalrh.service.SrvConcurso;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetInscricoesByPreCadastroInscritoAndConcurso")
public class CommandGetInscricoesByPreCadastroInscritoAndConcursoImpl implements CommandGetInscricoesByPreCadastroInscritoAndConcurso {

	@Resource
	private SrvConcurso srvConcurso;
	
	private RhPreCadastroInscritoConcursoEntity preCadastroInscrito;
	private RhConcursoEntity concurso;
	private List<RhConcursoInscritosEntity> listaInscricoes;
	
	public void execute() throws BaseException {
		// Both inputs go to the service exactly as they were set, with no checks here. Each run
		// replaces the list from any earlier run.
		listaInscricoes = srvConcurso.getInscricoesByPreCadastroInscritoAndConcurso(preCadastroInscrito, concurso);
	}

	@Override
	public void setPreCadastroInscrito(RhPreCadastroInscritoConcursoEntity preCadastroInscrito) {
		this.preCadastroInscrito = preCadastroInscrito;
	}

	@Override
	public void setConcurso(RhConcursoEntity concurso) {
		this.concurso = concurso;
	}

	@Override
	public List<RhConcursoInscritosEntity> getListaInscricoes() {
		// This is null if execute has not run yet.
		return listaInscricoes;
	}

}

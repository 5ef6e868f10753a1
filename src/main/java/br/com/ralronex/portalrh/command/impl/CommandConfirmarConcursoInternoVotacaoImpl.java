/*
 * Confirms a vote in an internal contest by handing the registrant and voter value objects to the
 * contest service and keeping the returned vote entity. Callers set both value objects, call
 * execute, and then read getResult; being prototype-scoped, each command instance holds one vote's
 * data.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.portalrh.command.CommandConfirmarConcursoInternoVotacao;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.FuncionarioVO;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * 
 * Command para confirmar uma votação
 * 
 */
@Scope("prototype")
@EloCommand("commandConfirmarConcursoInternoVotacao")
public class CommandConfirmarConcursoInternoVotacaoImpl implements CommandConfirmarConcursoInternoVotacao {
	
	@Resource
	private SrvConcursoInterno service;
			
	private ConcursoInscritoVO inscritoVO;
	private FuncionarioVO funcionarioVO;
	/**
	 * Null until execute returns; then it holds whatever entity the service returned for the
	 * confirmed vote.
	 */
	private RhConcursoInternoInscritoVotacaoEntity result;	
	
	@Override
	public void execute() throws BaseException {		
		result = service.confirmarVoto(inscritoVO, funcionarioVO);
	}	

	@Override
	public void setConcursoInscritoVO(ConcursoInscritoVO inscritoVO) {
		this.inscritoVO = inscritoVO;	
	}

	@Override
	public void setFuncionarioVO(FuncionarioVO funcionarioVO) {
		this.funcionarioVO = funcionarioVO;		
	}

	@Override
	public RhConcursoInternoInscritoVotacaoEntity getResult() {
		return result;
	}
}

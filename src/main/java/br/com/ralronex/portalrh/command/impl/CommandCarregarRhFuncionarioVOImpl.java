/*
 * Loads an employee view object for one entidade and matricula pair through SrvFuncionario, and
 * keeps it on this prototype-scoped instance for getRhFuncionarioVO to return.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarRhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.service.SrvFuncionario;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Call setEntidade and setMatricula before execute. Both are Long, stay null when unset, and are
 * passed to carregarRhFuncionarioVO unchanged.
 */
@EloCommand("commandCarregarRhFuncionarioVO")
@Scope("prototype")
public class CommandCarregarRhFuncionarioVOImpl implements CommandCarregarRhFuncionarioVO {

	@Resource
	SrvFuncionario srvFuncionario;
	
	private Long entidade;
	private Long matricula;
	/**
	 * Holds the result of the last execute, so it is null until execute has run at least once.
	 */
	private RhFuncionarioVO rhFuncionarioVO;
	

	@Override
	public void execute() throws BaseException {
		// Each run replaces the earlier result, and if the service throws BaseException the field
		// keeps its previous value.
		rhFuncionarioVO = srvFuncionario.carregarRhFuncionarioVO(entidade, matricula);
	}
	
	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;		
	}

	@Override
	public RhFuncionarioVO getRhFuncionarioVO() {
		return rhFuncionarioVO;
	}


}

/*
 * Prototype-scoped command that fetches a list of RhFuncionarioVO from SrvConsultaUsuario. A
 * caller sets the filter VO, calls execute, then reads getFuncionarios. Input and result live in
 * instance fields, so each use needs its own instance, which the prototype scope supplies.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandListarFuncionarios;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.service.SrvConsultaUsuario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandListarFuncionarios")
public class CommandListarFuncionariosImpl implements CommandListarFuncionarios {
	
	@Resource
	private SrvConsultaUsuario srvConsultaUsuario;

	/**
	 * Stays null until execute runs, and each later execute replaces it.
	 */
	private List<RhFuncionarioVO> listaFuncionarios;
	private RhFuncionarioVO rhFuncionarioVO;
	

	
	public void execute() throws BaseException {
		listaFuncionarios = srvConsultaUsuario.listarFuncionario(rhFuncionarioVO);
	}

	@Override
	public List<RhFuncionarioVO> getFuncionarios() {
		return this.listaFuncionarios;
	}

	@Override
	public void setRhFuncionarioVO(RhFuncionarioVO rhFuncionarioVO) {
		this.rhFuncionarioVO = rhFuncionarioVO;
	}


}

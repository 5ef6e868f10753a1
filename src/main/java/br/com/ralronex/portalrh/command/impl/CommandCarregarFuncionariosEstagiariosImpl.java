/*
 * Prototype-scoped command that passes a filter RhFuncionarioVO to
 * SrvConsultaUsuario.listarFuncionariosEstagiarios and keeps the returned list. The call order is
 * setRhFuncionarioVO, then execute, then getFuncionariosEstagiarios.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosEstagiarios;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.service.SrvConsultaUsuario;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncionariosEstagiarios")
public class CommandCarregarFuncionariosEstagiariosImpl implements CommandCarregarFuncionariosEstagiarios {

	@Resource
	private SrvConsultaUsuario srvConsultaUsuario;

	private RhFuncionarioVO rhFuncionarioVO;
	/**
	 * Starts empty, so reading the list before execute gives an empty list instead of null.
	 */
	private List<RhFuncionarioVO> listaFuncionariosEstagiarios = Lists.newArrayList();

	public void execute() throws BaseException {
		// The command reads none of the VO's fields itself. The whole object goes to the service,
		// and each run overwrites the stored list.
		listaFuncionariosEstagiarios = srvConsultaUsuario.listarFuncionariosEstagiarios(rhFuncionarioVO);
	}

	@Override
	public void setRhFuncionarioVO(RhFuncionarioVO rhFuncionarioVO) {
		this.rhFuncionarioVO = rhFuncionarioVO;
	}

	@Override
	public List<RhFuncionarioVO> getFuncionariosEstagiarios() {
		return this.listaFuncionariosEstagiarios;
	}
}

/*
 * Implements the command contract with empty bodies. execute does nothing, setFuncionario ignores
 * its argument, and listarPeriodos always returns null, so callers must handle a null list. Unlike
 * the other commands here, the class carries no scope or command annotation.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodosFeriasAbertosMP;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasVO;

import java.util.List;

public class CommandCarregarPeriodosFeriasAbertosMPImpl implements CommandCarregarPeriodosFeriasAbertosMP{
	
	@Override
	public void execute() throws BaseException {}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {}

	@Override
	public List<PeriodoAquisitivoFeriasVO> listarPeriodos() {
		return null;
	}

}

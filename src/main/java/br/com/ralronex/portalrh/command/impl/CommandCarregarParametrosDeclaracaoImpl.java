/*
 * Loads the DeclaracaoBensVO list of declaration parameters for one matrícula from
 * SrvDeclaracaoBens: setMatricula, then execute, then getParametrosDeclaracao.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarParametrosDeclaracao;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;
import br.com.ralronex.portalrh.service.SrvDeclaracaoBens;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarParametrosDeclaracao")
public class CommandCarregarParametrosDeclaracaoImpl implements CommandCarregarParametrosDeclaracao{

	@Resource
	private SrvDeclaracaoBens srvDeclaracaoBens;
	
	private Long matricula;
	
	/**
	 * Starts as an empty list, so getParametrosDeclaracao returns a list rather than null when
	 * execute has not run.
	 */
	private List<DeclaracaoBensVO> parametrosDeclaracao = Lists.newArrayList();
	
	@Override
	public void execute() throws BaseException {
		// Replaces the initial empty list with whatever the service returns, so after execute the
		// result is exactly the service's list reference.
		this.parametrosDeclaracao =  srvDeclaracaoBens.carregarParametrosDeclaracao(this.matricula);
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public List<DeclaracaoBensVO> getParametrosDeclaracao() {
		return this.parametrosDeclaracao;
	}

}

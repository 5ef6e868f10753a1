/*
 * Asks the service whether the given employee already has open requests of the given type and
 * keeps the boolean answer. Both setters must be called before execute; existeRequisicoesEmAberto
 * reports false until execute has run, because an unset boolean field defaults to false.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula")
public class CommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatriculaImpl
		implements CommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula {

	@Resource
	private SrvRequisicoes srvRequisicoes;

	/**
	 * A primitive boolean, so it never holds null; each execute overwrites it with the latest
	 * service answer.
	 */
	private boolean existeRequisicoesEmAberto;
	private RhFuncionarioEntity funcionario;
	private RhTipoRequisicaoEntity tipoRequisicao;

	public void execute() throws BaseException {
		existeRequisicoesEmAberto = srvRequisicoes.carregarRequisicoesEmAbertoPorTipoMatricula(funcionario,
				tipoRequisicao);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public void setTipoRequisicao(RhTipoRequisicaoEntity tipoRequisicao) {
		this.tipoRequisicao = tipoRequisicao;
	}

	@Override
	public boolean existeRequisicoesEmAberto() {
		return existeRequisicoesEmAberto;
	}

}

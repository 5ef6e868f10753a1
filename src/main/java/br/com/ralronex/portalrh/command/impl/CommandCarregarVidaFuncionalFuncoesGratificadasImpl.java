/*
 * Loads VidaFuncionalFuncaoGratificadaEntity records for one employee, filtered by an
 * opcaoGratificacao string, through RepositoryVidaFuncional.carregarFuncoesGratificadas. The
 * caller sets funcionario and opcaoGratificacao, runs execute, then reads the list back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFuncaoGratificadaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalFuncoesGratificadas;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalFuncoesGratificadas")
@Scope(value = "prototype")
public class CommandCarregarVidaFuncionalFuncoesGratificadasImpl
		implements CommandCarregarVidaFuncionalFuncoesGratificadas {

	@Resource
	RepositoryVidaFuncional repository;

	private RhFuncionarioEntity funcionario;
	private String opcaoGratificacao;
	private List<VidaFuncionalFuncaoGratificadaEntity> funcoesGratificadas;

	public void execute() throws BaseException {
		funcoesGratificadas = repository.carregarFuncoesGratificadas(funcionario, opcaoGratificacao);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<VidaFuncionalFuncaoGratificadaEntity> carregarFuncoesGratificadas() {
		return funcoesGratificadas;
	}

	@Override
	public void setOpcaoGratificacao(String opcaoGratificacao) {
		// Stored as given and passed unchanged to the repository; an unset option reaches it as
		// null.
		this.opcaoGratificacao = opcaoGratificacao;

	}

}

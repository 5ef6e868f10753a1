/*
 * Prototype-scoped command that stores the list returned by
 * SrvRhEscalaFerias.carregarEscalaFeriasFuncionarios for the employee set with setFuncionario. The
 * caller sets the inputs, runs execute, and then reads the stored list through
 * carregarEscalaFuncionarios.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosEscalaFerias;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFuncionariosEscalaFerias") 
public class CommandCarregarFuncionariosEscalaFeriasImpl implements CommandCarregarFuncionariosEscalaFerias {


	@Resource
	private SrvRhEscalaFerias srvEscalaFerias;

	private RhLotacaoEntity lotacao;
	private RhFuncionarioEntity funcionario;

	/**
	 * Created empty with the JCommander Lists helper, so the getter returns an empty list before
	 * execute runs.
	 */
	private List<RhFuncionarioEntity> escalas = Lists.newArrayList();
	private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();

	public void execute() throws BaseException {
		// Replaces the stored list with whatever the service returns, so a second run on the same
		// instance discards the first result.
		escalas = srvEscalaFerias.carregarEscalaFeriasFuncionarios(funcionario);
	}

	@Override
	public List<RhFuncionarioEntity> carregarEscalaFuncionarios() {
		return escalas;
	}

	@Override
	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		// Read by execute, so set it before running the command.
		this.funcionario = funcionario;
	}
}

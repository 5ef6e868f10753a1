/*
 * Prototype-scoped command that fetches PlantaoExtratoVO rows through SrvRhEscalaMembro. A caller
 * sets entidade, matricula and exercicio, calls execute, and then reads getListaPlantaoExtrato.
 * The three inputs go to carregarPlantaoExtrato unchanged, so any input left unset reaches the
 * service as null.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarListaPlantaoExtrato;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * 
 *        command para carregar listagem de plantao extrato
 */
@Scope(value = "prototype")
@EloCommand(value = "commandCarregarListaPlantaoExtrato")
public class CommandCarregarListaPlantaoExtratoImpl implements CommandCarregarListaPlantaoExtrato {

	@Resource
	private SrvRhEscalaMembro srvEscalaMembro;

	private Long entidade;

	private Long matricula;

	private Long exercicio;

	/**
	 * Starts empty, so the getter returns a list rather than null before execute runs.
	 */
	private List<PlantaoExtratoVO> listaPlantaoExtrato = Lists.newArrayList();

	public void execute() throws BaseException {
		// Replaces the previous list on each run, so a repeated call reflects only the latest
		// inputs.
		listaPlantaoExtrato = srvEscalaMembro.carregarPlantaoExtrato(entidade, matricula, exercicio);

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
	public List<PlantaoExtratoVO> getListaPlantaoExtrato() {
		return listaPlantaoExtrato;
	}

	@Override
	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;

	}

}

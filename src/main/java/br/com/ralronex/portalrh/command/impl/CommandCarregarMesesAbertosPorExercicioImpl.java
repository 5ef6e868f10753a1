/*
 * Prototype-scoped command that stores the List<Long> returned by
 * SrvCompetencia.carregarMesesAbertosPorExercicio for an EntidadeAiseEntity and an exercicio. Set
 * both inputs, call execute, then read getMeses.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarMesesAbertosPorExercicio;
import br.com.ralronex.portalrh.service.SrvCompetencia;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarMesesAbertosPorExercicio")
public class CommandCarregarMesesAbertosPorExercicioImpl implements CommandCarregarMesesAbertosPorExercicio {

	// inputs
	private EntidadeAiseEntity entidade;
	/**
	 * A boxed Long, so an exercicio that was never set is passed on as null.
	 */
	private Long exercicio;

	// output
	private List<Long> meses;

	@Resource
	private SrvCompetencia srvCompetencia;

	public void execute() throws BaseException {
		// The list is stored as returned and is null before the first execute.
		this.meses = srvCompetencia.carregarMesesAbertosPorExercicio(entidade, exercicio);
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	@Override
	public List<Long> getMeses() {
		return meses;
	}

}

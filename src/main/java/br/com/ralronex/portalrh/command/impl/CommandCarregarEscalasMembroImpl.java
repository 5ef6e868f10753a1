/*
 * Loads one member's schedules by entity and registration number, with an option for only those
 * with a balance left. Before the list leaves the command, it forces Hibernate to load lazy
 * associations. After calling the member-schedule service, execute takes each schedule that has
 * fruicao entries and initialises those entries and the schedule type. They can then be read after
 * the persistence session closes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasMembro;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEscalasMembro")
public class CommandCarregarEscalasMembroImpl implements CommandCarregarEscalasMembro {
	private Long entidade;
	private Long matricula;
	/**
	 * Primitive boolean, so it is false when setSomenteComSaldo is never called.
	 */
	private boolean somenteComSaldo;
	private List<RhEscalaMembroEntity> listaEscala;
	
	@Resource
	private SrvRhEscalaMembro srvEscalaMembro;

	@Override
	public void execute() throws BaseException {
		this.listaEscala = this.srvEscalaMembro.findAllByMatricula(entidade, matricula, somenteComSaldo);
		
		// The loop runs only when EloListUtils.safeIsEmpty reports the loaded list as non-empty.
		if(!EloListUtils.safeIsEmpty(listaEscala)) {
			for(RhEscalaMembroEntity escala : listaEscala) {
				if(!EloListUtils.safeIsEmpty(escala.getFruicao())){
					// tipoEscala is initialised only for schedules with fruicao entries; other
					// schedules keep both associations as the query loaded them.
					Hibernate.initialize(escala.getFruicao());
					Hibernate.initialize(escala.getTipoEscala());
				}
			}
		}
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
	public List<RhEscalaMembroEntity> getEscalas() {
		return this.listaEscala;
	}

	@Override
	public void setSomenteComSaldo(boolean somenteComSaldo) {
		this.somenteComSaldo = somenteComSaldo;
		
	}
	
}

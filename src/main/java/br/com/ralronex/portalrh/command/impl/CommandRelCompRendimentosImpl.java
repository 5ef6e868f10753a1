/*
 * Builds the income-statement report data. When execute runs, the five values stored by the
 * setters go to the service's getCompRendimentos, and the returned value object is kept for
 * getRelCompRendimentos. Set every input first, then call execute, then read the result, which is
 * null until execute runs. Unlike the DEC command, this one also has getters for the calendar year
 * and the entity CNPJ, and they return what was set.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandRelCompRendimentos;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.portalrh.service.SrvRelCompRendimentos;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRelCompRendimentos")
public class CommandRelCompRendimentosImpl implements CommandRelCompRendimentos{
	
	private String exercicio, exercicioCalendario;
	private EntidadeAiseEntity entidade;
	private String cnpjEntidade;
	/**
	 * Numeric person id, passed to the service as a Long rather than as an entity.
	 */
	private Long pessoa;	
	private RelCompRendimentosVO relCompRendimentosVO;
	@Resource private SrvRelCompRendimentos srvRelCompRendimentos;
	
	@Override
	public void execute() throws BaseException {
		// Each run overwrites the previous result. Arguments follow the order exercicio,
		// exercicioCalendario, entidade, pessoa, cnpjEntidade.
		this.relCompRendimentosVO = srvRelCompRendimentos.getCompRendimentos(exercicio, exercicioCalendario, entidade, pessoa, cnpjEntidade);
	}

	@Override
	public void setExercicio(String exercicio) {
		this.exercicio = exercicio;
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public RelCompRendimentosVO getRelCompRendimentos() {
		return this.relCompRendimentosVO;
	}

	@Override
	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;		
	}
	
	/**
	 * Returns the value stored by setExercicioCalendario, or null if it has not been set.
	 */
	public String getExercicioCalendario() {
		return this.exercicioCalendario;
	}

	@Override
	public void setExercicioCalendario(String exercicioCalendario) {
		this.exercicioCalendario = exercicioCalendario;		
	}
	/**
	 * Returns the value stored by setCnpjEntidade, or null if it has not been set.
	 */
	public String getCnpjEntidade() {
		return this.cnpjEntidade;
	}

	@Override
	public void setCnpjEntidade(String cnpjEntidade) {
		this.cnpjEntidade = cnpjEntidade;
	}

}

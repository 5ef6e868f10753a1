/*
 * Builds the DEC variant of the income-statement report data. When execute runs, the five values
 * stored by the setters go to the service's getCompRendimentosDEC, and the returned value object
 * is kept for getRelCompRendimentoDEC. Every input should be set before execute, and the getter
 * returns null until execute has run. It differs from the non-DEC report command only in the
 * service method it calls.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandRelCompRendimentoDEC;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.portalrh.service.SrvRelCompRendimentos;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRelCompRendimentoDEC")
public class CommandRelCompRendimentoDECImpl implements CommandRelCompRendimentoDEC{
		
	/**
	 * Both year values are held as strings and passed on without parsing.
	 */
	private String exercicio, exercicioCalendario;
	private EntidadeAiseEntity entidade;
	private String cnpjEntidade;
	private Long pessoa;	
	/**
	 * Result of the last execute. Each run replaces it.
	 */
	private RelCompRendimentosVO relCompRendimentosDecVO;
	@Resource private SrvRelCompRendimentos srvRelCompRendimentos;
	
	@Override
	public void execute() throws BaseException {
		// Arguments go in the order exercicio, exercicioCalendario, entidade, pessoa,
		// cnpjEntidade. Here pessoa is a numeric id, while entidade is a full entity.
		this.relCompRendimentosDecVO = srvRelCompRendimentos.getCompRendimentosDEC(exercicio, exercicioCalendario, entidade, pessoa, cnpjEntidade);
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
	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public RelCompRendimentosVO getRelCompRendimentoDEC() {
		return this.relCompRendimentosDecVO;
	}

	@Override
	public void setExercicioCalendario(String exercicioCalendario) {
		this.exercicioCalendario = exercicioCalendario;
		
	}

	@Override
	public void setCnpjEntidade(String cnpjEntidade) {
		this.cnpjEntidade = cnpjEntidade;
	}

}

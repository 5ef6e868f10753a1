/*
 * Produces a functional-record report for a registration string and an entity, using a chosen form
 * model, through a report service. State flows one way: the setters fill the inputs, execute
 * stores the service's DTO, and the getter returns it. Prototype scope gives each caller a
 * separate instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioFichaFuncional;
import br.com.ralronex.portalrh.service.SrvRelatorioFichaFuncional;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * The Class CommandBuildRelatorioFichaFuncionalImpl.
 */

@Scope("prototype")
@EloCommand("commandBuildRelatorioFichaFuncional")
public class CommandBuildRelatorioFichaFuncionalImpl implements CommandBuildRelatorioFichaFuncional {

	/**
	 * Written only by the setters and read only by execute; the default is null if a setter is
	 * skipped.
	 */
	private String matricula;
	private EntidadeAiseEntity entidade;
	private ImprimeRelatorioDto imprimeRelatorioDto;
	private Long modeloFicha;

	@Resource
	private SrvRelatorioFichaFuncional srvRelatorioFichaFuncional;

	public void execute() throws BaseException {
		// The argument order here is model, registration, entity, which differs from the order of
		// the setter declarations. The service signature governs.
		this.imprimeRelatorioDto = srvRelatorioFichaFuncional.buildRelatorioFichaFuncional(modeloFicha, matricula, entidade);
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}


	@Override
	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	@Override
	public ImprimeRelatorioDto getImprimeRelatorioDto() {
		return imprimeRelatorioDto;
	}

	@Override
	public void setModeloFicha(Long modeloFicha) {
		this.modeloFicha = modeloFicha;
	}
}

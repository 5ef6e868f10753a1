/*
 * Wraps one report-building service call as a stateful command: the caller sets the employee and
 * the declaration, calls execute, then reads the print DTO. Prototype scope makes Spring create a
 * fresh instance for each lookup, so the inputs and the result belong to a single caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioDeclaracaoAtividades;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoAtividadeEconomicaVO;
import br.com.ralronex.portalrh.service.SrvRelDeclaracaoAtividade;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * The Class CommandBuildRelatorioDeclaracaoAtividadesImpl.
 */

@Scope("prototype")
@EloCommand("commandBuildRelatorioDeclaracaoAtividades")
public class CommandBuildRelatorioDeclaracaoAtividadesImpl implements CommandBuildRelatorioDeclaracaoAtividades {

	/**
	 * Injected by the container; execute hands all report assembly to this service.
	 */
	@Resource
	SrvRelDeclaracaoAtividade srvDeclaracao;


	private DeclaracaoAtividadeEconomicaVO declaracao;
	
	private RhFuncionarioWebEntity funcionario;
	
	private ImprimeRelatorioDto relatorio;
	
	
	
	public void execute() throws BaseException {
		
		// Until this runs the getter returns null; changing inputs afterwards has no effect on the
		// stored DTO until execute is called again.
		relatorio = srvDeclaracao.buildDeclaracaoAtividade(funcionario, declaracao);
	}

	@Override
	public ImprimeRelatorioDto getImprimeRelatorioDto() {
		return relatorio;
	}

	@Override
	public void setDeclaracao(DeclaracaoAtividadeEconomicaVO declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

}

/*
 * Prototype-scoped command that collects usuario, exercicio, pessoa, the entity id and the DEC
 * flag through its setters. Execute passes them in that order to
 * SrvComprovanteRendimentos.buildComprovanteRendimento. The returned ImprimeRelatorioDto is kept
 * for getImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioComprovanteRendimentos;
import br.com.ralronex.portalrh.service.SrvComprovanteRendimentos;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandBuildRelatorioComprovanteRendimentos")
public class CommandBuildRelatorioComprovanteRendimentosImpl implements CommandBuildRelatorioComprovanteRendimentos {

	@Resource
	private SrvComprovanteRendimentos srvComprovanteRendimentos;
	
	private String usuario; 
	private String exercicio;
	private String pessoa;
	/**
	 * A boxed Long that may reach the service as null, while exercicio and pessoa are passed as
	 * Strings.
	 */
	private Long entidade;
	/**
	 * A primitive flag, so the service receives false when setComprovanteDEC is not called.
	 */
	private boolean comprovanteDEC; 
	/**
	 * Null until execute runs; each execute replaces it with the service's new result.
	 */
	private ImprimeRelatorioDto imprimeRelatorioDto;

	public void execute() throws BaseException {

		imprimeRelatorioDto = this.srvComprovanteRendimentos.buildComprovanteRendimento(usuario, exercicio, pessoa, entidade, comprovanteDEC);
		
	}

	@Override
	public ImprimeRelatorioDto getImprimeRelatorioDto() {
		return this.imprimeRelatorioDto;
	}

	@Override
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	@Override
	public void setExercicio(String exercicio) {
		this.exercicio = exercicio;
		
	}

	@Override
	public void setPessoa(String pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setComprovanteDEC(boolean isDEC) {
		this.comprovanteDEC = isDEC;
	}
}

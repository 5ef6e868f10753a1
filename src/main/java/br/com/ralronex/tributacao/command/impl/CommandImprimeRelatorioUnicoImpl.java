/*
 * Produces a report as bytes by passing a request object to the report service, and turns any
 * failure into a report-not-found exception. Callers set the request, call execute, then read the
 * bytes from getRelatorio.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.tributacao.command.CommandImprimeRelatorioUnico;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.exception.RelatorioNaoEncontradoException;
import br.com.ralronex.tributacao.service.SrvImprimeRelatorioUnico;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandImprimeRelatorioUnico")
public class CommandImprimeRelatorioUnicoImpl implements CommandImprimeRelatorioUnico {
	
	private byte[] relatorio;
	private ImprimeRelatorioDto imprimeRelatorioDto;
	
	@Resource
	private SrvImprimeRelatorioUnico srvImprimeRelatorioUnico;

	@Override
	public void execute() throws RelatorioNaoEncontradoException {		
		// Every exception, checked or unchecked, becomes the same exception with a fixed message
		// and no cause attached. On failure relatorio keeps its previous value.
		try {
			relatorio = srvImprimeRelatorioUnico.imprimeRelatorioUnico(imprimeRelatorioDto);
		} 
		catch(Exception e){
			throw new RelatorioNaoEncontradoException("Falha na emissão do relatório.");
		}
	}
	

	@Override
	public void setImprimeRelatorioDto(ImprimeRelatorioDto imprimeRelatorioDto){
		this.imprimeRelatorioDto=imprimeRelatorioDto;
	}

	@Override
	public byte[] getRelatorio() {
		return this.relatorio;
	}	
}

/*
 * Prototype-scoped command that loads RhMovimentacaoOutrosEntity records through
 * SrvProgramacaoPremio.carregarListaMovimentacaoOutros using a FiltroProgramacaoFeriasLicenca. Set
 * the filtro, call execute, then read getListaMovimentacaoOutros. Every criterion lives in the
 * filter object, which is handed over by reference.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.portalrh.command.CommandCarregarMovimentacaoOutros;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.service.SrvProgramacaoPremio;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarMovimentacaoOutros")
public class CommandCarregarMovimentacaoOutrosImpl implements CommandCarregarMovimentacaoOutros {

	@Resource
	private SrvProgramacaoPremio srvProgramacaoPremio;

	private List<RhMovimentacaoOutrosEntity> listaMovimentacaoOutros;

	/**
	 * Held by reference, so any changes the caller makes to the filter before execute are seen by
	 * the service call.
	 */
	private FiltroProgramacaoFeriasLicenca filtro;

	public void execute() throws BaseException {
		// Replaces the list on each run; it is null until the first run.
		this.listaMovimentacaoOutros = this.srvProgramacaoPremio.carregarListaMovimentacaoOutros(filtro);
	}

	@Override
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<RhMovimentacaoOutrosEntity> getListaMovimentacaoOutros() {
		return listaMovimentacaoOutros;
	}

}

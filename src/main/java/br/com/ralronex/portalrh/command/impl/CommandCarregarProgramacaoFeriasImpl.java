/*
 * Loads vacation schedules matching a filter by delegating to the vacation scheduling service. The
 * caller sets the filter, runs execute, then reads getProgramacaoFerias. Prototype scope gives
 * each use its own filter and result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.portalrh.command.CommandCarregarProgramacaoFerias;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.service.SrvProgramacaoFerias;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarProgramacaoFerias")
public class CommandCarregarProgramacaoFeriasImpl implements CommandCarregarProgramacaoFerias {

	@Resource
	private SrvProgramacaoFerias srvProgramacaoFerias;

	private List<RhProgramacaoFeriasEntity> programacaoFerias;
	/**
	 * Passed to the service unchanged. If setFiltro was never called, the service receives null.
	 */
	private FiltroProgramacaoFeriasLicenca filtro;

	@Override
	public void execute() throws BaseException {
		// Each execute call replaces the previous result rather than adding to it.
		programacaoFerias = srvProgramacaoFerias.carregarProgramacaoFerias(filtro);
	}

	@Override
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<RhProgramacaoFeriasEntity> getProgramacaoFerias() {
		return programacaoFerias;
	}
}

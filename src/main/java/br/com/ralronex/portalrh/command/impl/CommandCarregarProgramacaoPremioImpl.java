/*
 * Loads leave-bonus schedules matching a filter from the bonus scheduling service. It then forces
 * Hibernate to load each schedule's related movement collection, so callers can read it after
 * execute returns. The caller sets the filter, runs execute, then reads getListaProgramacaoPremio.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarProgramacaoPremio;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.service.SrvProgramacaoPremio;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarProgramacaoPremio")
public class CommandCarregarProgramacaoPremioImpl implements CommandCarregarProgramacaoPremio {

	@Resource
	private SrvProgramacaoPremio srvProgramacaoPremio;

	private List<RhProgramacaoPremioEntity> programacaoPremio;
	private FiltroProgramacaoFeriasLicenca filtro;

	@Override
	public void execute() throws BaseException {
		// The service result is stored first, so the getter returns it even when the loop below
		// finds nothing to initialize.
		programacaoPremio = srvProgramacaoPremio.carregarProgramacaoPremio(filtro);

		// safeIsEmpty guards the loop, so a null or empty result skips initialization.
		if (!EloListUtils.safeIsEmpty(programacaoPremio)) {
			for (RhProgramacaoPremioEntity programacao : programacaoPremio) {
				// Calls getMovimentacaoAssegura with no null check, so every returned schedule
				// must have one, or a NullPointerException ends execute.
				if (!EloListUtils.safeIsEmpty(programacao.getMovimentacaoAssegura().getMovimentacaoOutros())) {
					// Hibernate.initialize fills a lazy collection while the session is open, so
					// later reads outside it do not fail.
					Hibernate.initialize(programacao.getMovimentacaoAssegura().getMovimentacaoOutros());
				}
			}
		}

	}

	@Override
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<RhProgramacaoPremioEntity> getListaProgramacaoPremio() {
		return programacaoPremio;
	}
}

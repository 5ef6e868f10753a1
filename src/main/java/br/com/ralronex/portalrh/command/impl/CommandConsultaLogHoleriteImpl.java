/*
 * Retrieves the holerite view log records matching a filter from the log repository and returns
 * them as value objects through listaLogConsultaHolerite.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandConsultaLogHolerite;
import br.com.ralronex.portalrh.domain.vo.LogConsultaHoleriteVO;
import br.com.ralronex.portalrh.filter.FiltroConsultaHolerite;
import br.com.ralronex.portalrh.repository.RepositoryRhLogConsultaHolerite;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaLogHolerite")
public class CommandConsultaLogHoleriteImpl implements CommandConsultaLogHolerite {
	
	@Resource
	private RepositoryRhLogConsultaHolerite repository;
	
	private FiltroConsultaHolerite filtro;
	/**
	 * Starts as an empty list, so the getter returns empty rather than null if called before
	 * execute; execute replaces it with the repository's list.
	 */
	private List<LogConsultaHoleriteVO> listaLog = Lists.newArrayList();
	
	
	@Override
	public void execute() throws BaseException {
		// A null filter is passed on unchanged; how it is handled is up to the repository.
		listaLog = repository.buscarRegistrosVisualizacao(filtro);
	}

	@Override
	public void setFiltro(FiltroConsultaHolerite filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<LogConsultaHoleriteVO> listaLogConsultaHolerite() {
		return this.listaLog;
	}
}

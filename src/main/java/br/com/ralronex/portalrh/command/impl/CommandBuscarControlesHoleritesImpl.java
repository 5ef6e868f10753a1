/*
 * Fetches payslip control records that match a filter VO, through the payslip-control service. The
 * filter is set first, execute runs the search, and the entity list is then available from the
 * getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.portalrh.command.CommandBuscarControlesHolerites;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.portalrh.service.SrvControleHolerite;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * The Class CommandBuscarControlesHoleritesImpl.
 */

@Scope("prototype")
@EloCommand("commandBuscarControlesHolerites")
public class CommandBuscarControlesHoleritesImpl implements CommandBuscarControlesHolerites {
	
	@Resource
	private SrvControleHolerite srvControleHolerite;
	
	/**
	 * Passed to the service as-is; this command builds no criteria of its own.
	 */
	private ControleHoleriteVO filtro;
	private List<RhControleHoleritePortalRhEntity> controlesHolerites;

	public void execute() throws BaseException {
		// The previous result is overwritten on every run; before the first run the getter returns
		// null.
		this.controlesHolerites = srvControleHolerite.buscarControlesHolerite(this.filtro);
	}

	@Override
	public void setFiltro(ControleHoleriteVO filtro) {
		this.filtro = filtro;
	}
	
	@Override
	public List<RhControleHoleritePortalRhEntity> getControlesHolerites() {
		return this.controlesHolerites;
	}
}

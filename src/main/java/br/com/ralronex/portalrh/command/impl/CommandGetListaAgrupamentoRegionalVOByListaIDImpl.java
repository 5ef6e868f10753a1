/*
 * Turns a list of IDs into regional grouping value objects by delegating to SrvRhEscalaMembro. The
 * caller calls setListaID, then execute, then getListaAgrupamentoRegionalVO. The prototype scope
 * gives each use its own instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandGetListaAgrupamentoRegionalVOByListaID;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;
import br.com.ralronex.portalrh.service.SrvRhEscalaMembro;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetListaAgrupamentoRegionalVOByListaID")
public class CommandGetListaAgrupamentoRegionalVOByListaIDImpl implements CommandGetListaAgrupamentoRegionalVOByListaID {

	@Resource
	private SrvRhEscalaMembro srvRhEscalaMembro;
	
	private List<Long> listaID;
	private List<AgrupamentoRegionalVO> listaAgrupamentoRegional;

	public void execute() throws BaseException {
		// The ID list goes to the service as it was set, and the service's result becomes the
		// output.
		listaAgrupamentoRegional = srvRhEscalaMembro.getListaAgrupamentoRegionalVOByListaID(listaID);
	}

	@Override
	public void setListaID(List<Long> listaID) {
		this.listaID = listaID;
	}

	@Override
	public List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVO() {
		// This is null until execute runs.
		return listaAgrupamentoRegional;
	}

}

/*
 * Looks up a payslip control record through the repository, using a report VO as the query
 * criteria. Set the VO, call execute, then read the record with getControleHolerite; the getter
 * yields null before execute runs.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRhControleHolerite;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.repository.RepositoryRhControleHolerite;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRhControleHolerite")
public class CommandCarregarRhControleHoleriteImpl implements CommandCarregarRhControleHolerite {

	@Resource
	private RepositoryRhControleHolerite repository;
	private RhControleHoleritePortalRhEntity controleHolerite;
	private RelMasterHoleriteVO controleHoleriteVo;

	@Override
	public void execute() throws BaseException {
		// The repository is called directly, with no service in between, and its result overwrites
		// any record from an earlier run.
		controleHolerite = repository.carregarRhControleHolerite(this.controleHoleriteVo);
	}

	@Override
	public void setControleHoleriteVo(RelMasterHoleriteVO controleHoleriteVO) {
		this.controleHoleriteVo = controleHoleriteVO;
	}

	@Override
	public RhControleHoleritePortalRhEntity getControleHolerite() {
		return this.controleHolerite;
	}

}

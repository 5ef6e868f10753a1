/*
 * Serves vacation-schedule queries for a filter by passing each request straight to the
 * vacation-programming repository: the schedule list, view objects by lotação between two dates,
 * and the fruição for a period. It holds no logic of its own, so filtering and ordering come from
 * the repository.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.repository.RepositoryProgramacaoFerias;
import br.com.ralronex.portalrh.service.SrvProgramacaoFerias;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvProgramacaoFerias")
public class SrvProgramacaoFeriasImpl extends EloLogger implements SrvProgramacaoFerias {

	@Resource
	private RepositoryProgramacaoFerias repositoryProgramacaoFerias;

	@Override
	public List<RhProgramacaoFeriasEntity> carregarProgramacaoFerias(FiltroProgramacaoFeriasLicenca filtro) {
		return repositoryProgramacaoFerias.carregarProgramacaoFerias(filtro);
	}

	@Override
	public List<ProgramacaoFeriasVO> carregarProgramacaoFeriasLotacao(FiltroProgramacaoFeriasLicenca filtro,
			Date inicio, Date fim) {
		// inicio and fim are passed unchanged; how they bound the period is decided by the
		// repository query.
		return repositoryProgramacaoFerias.carregarProgramacaoFeriasLotacao(filtro, inicio, fim);
	}

	@Override
	public List<RhProgramacaoFeriasEntity> carregarFruicaoFeriasPeriodo(FiltroProgramacaoFeriasLicenca filtro) {
		// Uses the repository's fruição query, a separate method from carregarProgramacaoFerias,
		// with the same filter type.
		return repositoryProgramacaoFerias.carregarFruicaoFerias(filtro);
	}

}

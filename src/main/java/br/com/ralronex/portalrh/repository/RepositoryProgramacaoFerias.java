/*
 * Declares three queries that all take a FiltroProgramacaoFeriasLicenca: two return
 * RhProgramacaoFeriasEntity lists and one returns ProgramacaoFeriasVO view objects.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.Date;
import java.util.List;

public interface RepositoryProgramacaoFerias extends RepositoryDef {
	
	public List<RhProgramacaoFeriasEntity> carregarProgramacaoFerias(FiltroProgramacaoFeriasLicenca filtro);
	/**
	 * Unlike its two siblings, takes an explicit start and end competencia as Date values in
	 * addition to the filter.
	 */
	public List<ProgramacaoFeriasVO> carregarProgramacaoFeriasLotacao(FiltroProgramacaoFeriasLicenca filtro, Date competenciaInicial, Date competenciaFinal);
	public List<RhProgramacaoFeriasEntity> carregarFruicaoFerias(FiltroProgramacaoFeriasLicenca filtro);
}

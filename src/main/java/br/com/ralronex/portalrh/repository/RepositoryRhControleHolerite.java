/*
 * Declares access to portal payslip-control records: save, remove, list all, and query by a
 * ControleHoleriteVO. A single record can be loaded by a RelMasterHoleriteVO or by competence and
 * payroll type, and a sequence value can be read.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhControleHolerite extends RepositoryDef {
	
	public RhControleHoleritePortalRhEntity saveOrUpdate(RhControleHoleritePortalRhEntity controleHolerite);
	
	public List<RhControleHoleritePortalRhEntity> findAll();

	public List<RhControleHoleritePortalRhEntity> consultaRhControleHolerite(ControleHoleriteVO filtro);
	
	public void remove(RhControleHoleritePortalRhEntity entity);

	public RhControleHoleritePortalRhEntity carregarRhControleHolerite(RelMasterHoleriteVO filtro);
	
	/**
	 * Selects by entidade, competence year and month, payroll type and server type. The
	 * single-entity return means one record is expected per combination.
	 */
	public RhControleHoleritePortalRhEntity carregarControleHoleritePorCompetenciaTipoFolha(Long entidade, Long anoCompetencia, Long mesCompetencia, Long tipoFolha, TipoServidorEnum tipoServidor);

	public Long getSequence();
	
}

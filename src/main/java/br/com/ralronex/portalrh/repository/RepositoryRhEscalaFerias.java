/*
 * Declares vacation-schedule access: current schedules, schedules requested by a matricula, and
 * saving a schedule. Requested schedules can also be listed for a responsible person.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEscalaFerias extends RepositoryDef {
	
	 List<RhEscalaFeriasEntity> carregarEscalasVigentes();

	 List<RhEscalaFeriasSolicitadaEntity> carregarEscalasByMatricula(Long matricula);

	 RhEscalaFeriasEntity saveOrUpdate(RhEscalaFeriasEntity entity);

	 List<RhEscalaFeriasEntity> carregarEscalaFeriasServidores();

	 List<RhEscalaFeriasSolicitadasVO> carregarEscalasSolicitadasPorEscalaResponsavel(Long escala, Long matriculaResponsavel);

	 /**
	  * Takes the responsible lotações as a list of RhLotacaoResponsavelEntity, where the method
	  * above takes one matricula. Both return the same VO type.
	  */
	 List<RhEscalaFeriasSolicitadasVO> carregarEscalasSolicitadasPorLotacaoResponsavel(Long escala, List<RhLotacaoResponsavelEntity> lotacoes);

	 RhEscalaFeriasSolicitadaEntity findEscalaSolicitadaById(Long id);

	 RhEscalaFeriasEntity findById(Long id);

 
	
}

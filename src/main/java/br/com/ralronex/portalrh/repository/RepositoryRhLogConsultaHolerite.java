/*
 * Declares a saveOrUpdate for RhLogConsultaHolerite records. It also declares a search that takes
 * a FiltroConsultaHolerite and returns LogConsultaHoleriteVO objects instead of entities.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhLogConsultaHolerite;
import br.com.ralronex.portalrh.domain.vo.LogConsultaHoleriteVO;
import br.com.ralronex.portalrh.filter.FiltroConsultaHolerite;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhLogConsultaHolerite extends RepositoryDef  {
    RhLogConsultaHolerite saveOrUpdate(RhLogConsultaHolerite rhLogConsultaHolerite);

    List<LogConsultaHoleriteVO> buscarRegistrosVisualizacao(FiltroConsultaHolerite filtro);
}

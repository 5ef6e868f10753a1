/*
 * Declares three férias queries driven by FiltroProgramacaoFeriasLicenca. They return entity lists
 * for programação and for fruição, and ProgramacaoFeriasVO rows per lotação.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.util.Date;
import java.util.List;

public interface SrvProgramacaoFerias {

    List<RhProgramacaoFeriasEntity> carregarProgramacaoFerias(FiltroProgramacaoFeriasLicenca filtroProgramacaoFeriasLicenca);

    /**
     * Only this query takes an explicit inicio and fim Date range besides the filter.
     */
    List<ProgramacaoFeriasVO> carregarProgramacaoFeriasLotacao(FiltroProgramacaoFeriasLicenca filtroPesquisaFerias, Date inicio, Date fim);

    List<RhProgramacaoFeriasEntity> carregarFruicaoFeriasPeriodo(FiltroProgramacaoFeriasLicenca filtroDeAcordo);
}

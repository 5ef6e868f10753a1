/*
 * Declares licença-prêmio queries, most of them driven by FiltroProgramacaoFeriasLicenca. It adds
 * an entidade-level flag and a PeriodoAquisitivoVO lookup for one funcionario, and it extends
 * Serializable.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

public interface SrvProgramacaoPremio extends Serializable {
    List<RhMovimentacaoOutrosEntity> carregarListaMovimentacaoOutros(FiltroProgramacaoFeriasLicenca filtroDeAcordo);

    /**
     * Takes only the entidade id and returns a primitive boolean, so callers never receive null.
     */
    boolean verificarUtilizaAsseguraLicenca(Long idEntidade);

    List<RhProgramacaoPremioEntity> carregarProgramacaoPremio(FiltroProgramacaoFeriasLicenca filtro);

    /**
     * Alone in this interface declares the checked SQLException, so callers must handle JDBC
     * errors from this call.
     */
    PeriodoAquisitivoVO carregarPeriodoAquisitivoLicencaPremio(RhFuncionarioEntity funcionario) throws SQLException;

    List<RhProgramacaoPremioEntity> carregarFruicaoPremioPeriodo(FiltroProgramacaoFeriasLicenca filtro);

}

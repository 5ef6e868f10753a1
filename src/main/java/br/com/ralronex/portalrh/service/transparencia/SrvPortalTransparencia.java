/*
 * Declares the read-only lookups behind the transparency portal. Most calls filter by entity,
 * year, month and a list of classes, and return month records or one of three payroll report
 * views. Each method returns a list and keeps no shared state, so callers may use them in any
 * order.
 */
package br.com.ralronex.portalrh.service.transparencia;

import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresView;
import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasView;

import java.util.List;

public interface SrvPortalTransparencia {

    List<RhExercicioMesEntity> carregarCompetencias(Long entidade, Long exercicio, Long competencia);

    List<FolhaPagamentoMensalView> buscarDadosRelatorioFolhaPagamento(
            Long entidade, Long ano, Long competencia, List<Long> classes);

    List<ValoresExerciciosAnterioresView> buscarDadosValoresExerciciosAnteriores(
            Long entidade, Long ano, Long competencia, List<Long> classes);

    /**
     * Unlike the report lookups, this one takes no entity and filters by year and month alone.
     */
    List<RhDocumentoTransparenciaEntity> buscarDocumentosCompetencia(Long exercicio, Long competencia);
    
    List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> buscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias(
    		Long entidade, Long ano, Long competencia, List<Long> classes);

}

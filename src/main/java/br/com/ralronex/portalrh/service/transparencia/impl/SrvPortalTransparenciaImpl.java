/*
 * Implements the transparency-portal service by passing each call straight to one repository, with
 * no checks, conversion or merging of results. Whatever the repository returns, an empty list or
 * an exception, reaches the caller unchanged. The five injected repositories are independent, and
 * no method shares state with another or depends on a call order.
 */
package br.com.ralronex.portalrh.service.transparencia.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresView;
import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.portalrh.repository.RepositoryRhExercicioMes;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryFolhaPagamentoMensalView;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryRhDocumentoTransparencia;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryValoresExerciciosAnterioresView;
import br.com.ralronex.portalrh.repository.transparencia.RepositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.portalrh.service.transparencia.SrvPortalTransparencia;

import java.util.List;

import javax.annotation.Resource;

@EloService("srvPortalTransparencia")
public class SrvPortalTransparenciaImpl implements SrvPortalTransparencia {

	@Resource
    private RepositoryRhExercicioMes repositoryRhExercicioMes;
	
	@Resource
    private RepositoryFolhaPagamentoMensalView repositoryFolhaPagamentoMensalView;
	
	@Resource
    private RepositoryValoresExerciciosAnterioresView repositoryValoresExerciciosAnterioresView;
	
	@Resource
    private RepositoryRhDocumentoTransparencia repositoryRhDocumentoTransparencia;
	
	@Resource
	private RepositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView repositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView;

	@Override
	public List<RhExercicioMesEntity> carregarCompetencias(Long entidade, Long exercicio, Long competencia) {
		// The year and month arrive as exercicio and competencia and are matched against the
		// initial year and initial month of the records.
		return repositoryRhExercicioMes.findByEntidadeAndExercicioInicialAndMesInicial(entidade, exercicio, competencia);
	}

	@Override
	public List<FolhaPagamentoMensalView> buscarDadosRelatorioFolhaPagamento(Long entidade, Long ano, Long competencia,
			List<Long> classes) {
		// All three report methods pass entidade, ano, competencia and classes, in that order, to
		// a finder of the same shape. There, ano and competencia are matched as the view's year
		// and month of competence.
		return repositoryFolhaPagamentoMensalView.findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(entidade, ano, competencia, classes);
	}

	@Override
	public List<ValoresExerciciosAnterioresView> buscarDadosValoresExerciciosAnteriores(Long entidade, Long ano,
			Long competencia, List<Long> classes) {
		return repositoryValoresExerciciosAnterioresView.findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(entidade, ano, competencia, classes);
		
	}

	@Override
	public List<RhDocumentoTransparenciaEntity> buscarDocumentosCompetencia(Long exercicio, Long competencia) {
		// Only year and month are filtered here, so documents are not separated by entity.
		return repositoryRhDocumentoTransparencia.findByExercicioAndCompetencia(exercicio, competencia);
	}

	@Override
	public List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> buscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias(
			Long entidade, Long ano, Long competencia, List<Long> classes) {
		return repositoryVerbasIndenizatoriasOutrasRemuneracoesTemporariasView.findByEntidadeAndanoCompetenciaAndmesCompetenciaAndclasses(entidade, ano, competencia, classes);
	}

}

/*
 * Supplies the open exercises and open months of an entity by reading start-year and start-month
 * parameters from the portal parameter service and passing them to repository queries for open
 * periods. Each method reads its starting point from the parameters first, then queries the
 * repository. Any ParametroException from the parameter lookup reaches the caller unchanged.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhExercicioMes;
import br.com.ralronex.portalrh.service.SrvCompetencia;
import br.com.ralronex.portalrh.service.SrvParametroPortalRh;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import javax.annotation.Resource;

@EloService("srvCompetencia")
public class SrvCompetenciaImpl extends EloLogger implements SrvCompetencia {

	@Resource
	private RepositoryRhExercicioMes repository;

	@Resource
	private SrvParametroPortalRh srvParametroPortalRh;

	@Override
	public List<Long> carregarExerciciosControleHolerite(EntidadeEntity entidade) throws ParametroException {
		// The payslip-control list starts at the validation start year, while the emission list
		// below starts at a separate emission start-year parameter.
		return repository.carregarExerciciosAbertos(entidade,
				srvParametroPortalRh.buscarAnoCompetenciaInicioValidacaoExercicio(entidade));
	}

	@Override
	public List<Long> carregarExerciciosEmissaoHolerite(EntidadeEntity entidade) throws ParametroException {
		return repository.carregarExerciciosAbertos(entidade,
				srvParametroPortalRh.buscarExercicioInicioEmissaoHolerite(entidade));
	}

	@Override
	public List<Long> carregarMesesAbertosPorExercicio(EntidadeEntity entidade, Long exercicio) throws ParametroException {
		// Example: with start year E and start month 5, a request for E passes 5, E+1 passes 0,
		// and a year before E also keeps 5. A null exercicio fails with NullPointerException at
		// the comparison.
		Long exercicioInicial = srvParametroPortalRh.buscarAnoCompetenciaInicioValidacaoExercicio(entidade);
		Long mesInicial = srvParametroPortalRh.buscarMesCompetenciaInicioValidacaoExercicio(entidade);

		// exercícios posteriores ao inicial consideram todos os meses
		if(exercicio.compareTo(exercicioInicial) > 0) {
			mesInicial = 0l;
		}

		return repository.carregarMesesAbertosPorExercicios(entidade, exercicio, mesInicial);
	}

}

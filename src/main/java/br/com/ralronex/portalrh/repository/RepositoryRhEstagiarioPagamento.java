/*
 * Declares intern payroll queries: payslip filter rows, the payment grid for a matricula and year,
 * and payroll data for a competence.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoEntity;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEstagiarioPagamento extends RepositoryDef {

	/**
	 * Returns a wildcard list, so callers must cast its elements. exercicio and competencia are
	 * Strings here, unlike the Long years elsewhere.
	 */
	List<?> getFiltroHolerite(Long entidade, Long codigo, String exercicio, String competencia, String paramExercicioInicio);
	
	List<RhEstagiarioPagamentoEntity> getEstagiarioPagamentoGrid(Long entidade, Long matricula, Long exercicio, boolean utilizaControleHolerite, boolean verificarFechamentoContabil);
	
	/**
	 * Declares the checked EValueRequired, so each caller must catch it or rethrow it.
	 */
	FolhaPagamentoVO buscarDadosFolhaPagamento(Long entidade, Long ano, Long mes, Long tipoFolha) throws EValueRequired;

}

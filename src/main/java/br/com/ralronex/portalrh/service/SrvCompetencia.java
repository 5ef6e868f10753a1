/*
 * Service contract listing exercises for payslip control and for payslip issue, and the open
 * months within one exercise, all per entity, each able to fail with ParametroException.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public interface SrvCompetencia {

	List<Long> carregarExerciciosControleHolerite(EntidadeEntity entidade) throws ParametroException;

	List<Long> carregarExerciciosEmissaoHolerite(EntidadeEntity entidade) throws ParametroException;

	List<Long> carregarMesesAbertosPorExercicio(EntidadeEntity entidade, Long exercicio) throws ParametroException;

}

/*
 * Fetches payroll data for an entity, year, month and payroll type, choosing the repository by
 * server type. Regular employees use the financial-record repository and interns use the
 * intern-payment repository. A null or any other server type is rejected with ValidacaoException,
 * and totals are computed on the result when one is found.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiarioPagamento;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaFinanceira;
import br.com.ralronex.portalrh.service.SrvFolhaPagamento;

import javax.annotation.Resource;

@EloService
public class SrvFolhaPagamentoImpl implements SrvFolhaPagamento {

	@Resource
	private RepositoryRhFichaFinanceira repositoryRhFichaFinanceira;
	@Resource
	private RepositoryRhEstagiarioPagamento repositoryRhEstagiarioPagamento;

	@Override
	public FolhaPagamentoVO buscarDadosFolhaPagamento(TipoServidorEnum tipoServidor, Long entidade, Long ano, Long mes,
			Long tipoFolha) throws ValidacaoException, EValueRequired {

		FolhaPagamentoVO folhaPagamento = null;
		if (tipoServidor == null) {
			throw new ValidacaoException("Tipo de Servidor não informado.");
		}
		if (TipoServidorEnum.FUNCIONARIO.equals(tipoServidor)) {
			folhaPagamento = repositoryRhFichaFinanceira.buscarDadosFolhaPagamento(entidade, ano, mes, tipoFolha);
		} else if (TipoServidorEnum.ESTAGIARIO.equals(tipoServidor)) {
			folhaPagamento = repositoryRhEstagiarioPagamento.buscarDadosFolhaPagamento(entidade, ano, mes, tipoFolha);
		} else {
			throw new ValidacaoException("Tipo de Servidor não identificado.");
		}	
		
		// When no data is found, totals are skipped and the caller receives null.
		if(folhaPagamento != null) {
			folhaPagamento.calcularTotalizadores();
		}
		
		return folhaPagamento;
	}

}

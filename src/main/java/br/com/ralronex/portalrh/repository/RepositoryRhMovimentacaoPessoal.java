/*
 * Declares two queries returning lists of RhMovimentacaoPessoalVO. One is keyed by an
 * EntidadeAiseEntity with a cutoff Date, the other by plain Long entidade, matricula and
 * tipoMovimentacao.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public interface RepositoryRhMovimentacaoPessoal extends RepositoryDef {

	/**
	 * The fourth parameter is a java.util.Date; SQLException must be handled.
	 */
	List<RhMovimentacaoPessoalVO> carregarMovimentacoesVigentesMatricula(EntidadeAiseEntity entidade, Long matricula,
			Long movimentacaoCancelar, Date dataCorte) throws SQLException;
	
	/**
	 * Unlike the other method, this one declares no SQLException.
	 */
	List<RhMovimentacaoPessoalVO> carregarMovimentacoes(Long entidade, Long matricula, Long tipoMovimentacao );

}

/*
 * Declares one repository lookup from an EntidadeEntity and an RhPessoaEntity to a list of
 * EstagiarioPeriodoVO, under RepositoryDef.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.portalrh.domain.vo.EstagiarioPeriodoVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.util.exceptions.InvalidDateString;

import java.util.List;

public interface RepositoryRhEstagiarioPeriodo extends RepositoryDef {
    /**
     * Callers must catch or rethrow the checked InvalidDateString declared here.
     */
    List<EstagiarioPeriodoVO> carregarPeriodosPessoa(EntidadeEntity entidade, RhPessoaEntity rhPessoaEntity) throws InvalidDateString;
}

package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.vo.EntidadeVo;

import java.util.List;

/**
 * Entidades (órgãos públicos) cadastradas.
 */
public interface RepositoryEntidadeAise extends RepositoryDef {

	/**
	 * Todas as entidades, em ordem de código.
	 */
	List<EntidadeAiseEntity> findAllEntidades();

	/**
	 * A entidade marcada como principal, ou null quando nenhuma está marcada.
	 */
	EntidadeEntity findEntidadePrincipal() throws BaseException;

	EntidadeAiseEntity loadById(Long entidade) throws EValueRequired;

	/**
	 * Dados (com endereço) da primeira entidade em ordem de código.
	 */
	EntidadeVo loadFirstVo();
}

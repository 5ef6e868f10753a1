package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;

/**
 * 
 * Interface para manipulação de pré cadastro dos inscritos no concurso
 *
 */
public interface SrvRhPreCadastroInscritoConcurso {

	public void salvarPreCadastro(RhPreCadastroInscritoConcursoEntity cadastro) throws BaseException, ValidacaoException;

	/**
	 * Takes the usuario first, then the senha. Both are String, so swapped
	 * arguments still compile.
	 */
	public RhPreCadastroInscritoConcursoEntity carregarPreCadastro(String usuario, String senha);
}

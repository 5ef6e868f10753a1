/*
 * Service contract for internal contests. It lists contests and attachments by filter, prepares
 * and confirms a registration, and lists contests for an examining person. It also lists
 * registrations available for voting, confirms a vote and updates a registration's situation.
 * Preparation, confirmation and voting may reject with ValidacaoException.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.folha.enumerator.ConcursoInternoInscritoSituacaoEnum;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.domain.vo.FuncionarioVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

import java.util.List;

public interface SrvConcursoInterno {

	public List<ConcursoVO> getConcursoComInscricaoEEditalComArquivo(FiltroConcurso filtro);

	public List<RhConcursoInternoInscritoAnexoEntity> carregarAnexos(FiltroConcurso filtro);
	
	/**
	 * Builds a registration from the filter; its result has the same type that confirmarInscricao
	 * accepts and returns.
	 */
	public RhConcursoInternoInscritoEntity prepararConcursoInternoInscrito(FiltroConcurso filtro) throws ValidacaoException;

	public RhConcursoInternoInscritoEntity confirmarInscricao(RhConcursoInternoInscritoEntity inscrito) throws ValidacaoException;
	
	public List<ConcursoVO> getConcursoByPessoaExaminadora(FiltroConcurso filtro);
	
	public List<ConcursoInscritoVO> getConcursoInscritosDisponiveisVotacao(ConcursoVO concursoVO, Long matriculaMembroVotante);
	
	/**
	 * Takes the voting employee as a value object and returns the stored vote entity.
	 */
	public RhConcursoInternoInscritoVotacaoEntity confirmarVoto(ConcursoInscritoVO inscricao, FuncionarioVO funcionarioVO) throws ValidacaoException;

	/**
	 * Identifies the registration only by id and sets it to the given situation enum value.
	 */
	public void updateSituacaoInscricao(Long id, ConcursoInternoInscritoSituacaoEnum situacaoEnum);
}

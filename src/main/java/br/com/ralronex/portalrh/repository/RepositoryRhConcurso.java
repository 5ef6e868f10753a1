/*
 * Declares public-competition lookups keyed by a RhConcursoPK, a FiltroConcurso, a ConcursoVO or a
 * cpf. They return entities, VOs or raw edital file bytes. load and editalArquivo are each
 * overloaded on reference types, so passing a bare null literal to either will not compile because
 * the call is ambiguous.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhConcursoEditalEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoPK;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhConcurso extends RepositoryDef {

	RhConcursoEntity load(RhConcursoPK pk);

	List<RhConcursoEntity> carregarConcursos(FiltroConcurso filtroConcurso);

	List<CargoConcursoVO> cargos(RhConcursoEntity concurso);

	/**
	 * Returns the file content as a byte array. The overload below reaches the same kind of
	 * content from a filter instead of an edital entity.
	 */
	byte[] editalArquivo(RhConcursoEditalEntity concursoEdital);

	List<ConcursoVO> getConcursoComInscricaoEEditalComArquivo(FiltroConcurso filtro);

	ConcursoVO findAllConcursoEditalByConcurso(ConcursoVO concursoVO);

	byte[] editalArquivo(FiltroConcurso filtro);

	RhConcursoEntity load(FiltroConcurso filtroConcurso);

	List<ConcursoVO> getConcursoByPessoaExaminadora(FiltroConcurso filtro);

	/**
	 * The inscription is identified by the String cpf, not by a numeric id.
	 */
	List<ConcursoInscritoVO> carregarConcursobyInscrito(String cpf);

	RhConcursoEntity carregarConcursoFuncionariosExcecao(FiltroConcurso filtro);

}

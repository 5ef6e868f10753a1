/*
 * Declares storage and lookups for RhFuncionarioWebEntity records. These cover login checks by
 * entidade, TipoServidorEnum and a CPF or matricula, saves, and searches by RhFuncionarioVO. It
 * also declares links to UsuarioEntity and SeletorEntity. Keys here are Strings, except in
 * geraFuncionarioWeb and findAllSemAdministrador, which take a Long entidade.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;

import java.util.List;

public interface RepositoryRhFuncionarioWeb extends RepositoryDef {

	/**
	 * Login check keyed by entidade, server type and CPF.
	 */
	RhFuncionarioWebEntity verificarLogin(String entidade, TipoServidorEnum tipoAcesso, String cpf);

	/**
	 * Same check as verificarLogin but keyed by a matricula instead of a CPF.
	 */
	RhFuncionarioWebEntity verificarLoginMatricula(String entidade, TipoServidorEnum tipoAcesso, String matricula);

	/**
	 * Declared next to saveOrUpdate with the same signature shape.
	 */
	RhFuncionarioWebEntity save(RhFuncionarioWebEntity rhFuncionarioWebEntity);

    RhFuncionarioWebEntity saveOrUpdate(RhFuncionarioWebEntity rhFuncionarioWebEntity);

	List<RhFuncionarioWebEntity> findAll();

    List<RhFuncionarioWebEntity> consultaFuncionarioWeb(RhFuncionarioVO rhFuncionarioWebVO);

    List<RhFuncionarioWebEntity> consultarFuncionarioWebPorCpf(String entidade, String cpf);

    RelMasterHoleriteVO montarBaseRelHoleriteRhFuncionarioWeb(String entidade, String matricula, String exercicio, String competencia);

    /**
     * Takes a Long entidade and returns nothing.
     */
    void geraFuncionarioWeb(Long entidade);

	public void flush();

	RhFuncionarioWebEntity carregarFuncionarioWeb(RhFuncionarioVO rhFuncionarioVO);

	/**
	 * Returns a single RhFuncionarioWebEntity from an RhFuncionarioVO, the same signature shape as
	 * carregarFuncionarioWeb.
	 */
	RhFuncionarioWebEntity carregarEstagiarios( RhFuncionarioVO rhFuncionarioWebVO );

	/**
	 * The only method here that declares a checked exception, FuncionarioException.
	 */
	UsuarioEntity buscarUsuarioFuncionarioWeb(RhFuncionarioWebEntity rhFuncionarioWebEntity) throws FuncionarioException;

	List<SeletorEntity> buscarSeletoresPortalRH();
	
	List<RhFuncionarioWebEntity> findAllSemAdministrador(Long entidade);
}

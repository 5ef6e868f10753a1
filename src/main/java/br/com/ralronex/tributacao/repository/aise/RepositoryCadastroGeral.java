/*
 * Declares the main data access for CadastroGeralAiseEntity records. They can be found by
 * composite key, value-object key, person, CNPJ/CPF, name, inscricao municipal or filter, and
 * there are several sequence sources. Some methods convert between entities and CadastroGeralVo
 * value objects, and others create new records from a PessoaVo. flush and refresh sit next to
 * saveOrUpdate so callers can control when changes are written and reloaded.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVo;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVoPK;
import br.com.ralronex.tributacao.domain.vo.PessoaVo;
import br.com.ralronex.util.filter.HashMapEloFilter;

import java.util.List;

public interface RepositoryCadastroGeral extends RepositoryDef {
	
	/**
	 * Returns a boxed Boolean, so unboxing it without a null check can throw.
	 */
	Boolean verificaProprietarioImobiliario(Long cadMobiliario, Long cadImobiliario);

	CadastroGeralAiseEntity saveOrUpdate(CadastroGeralAiseEntity cadastroGeral);

	CadastroGeralAiseEntity refresh(CadastroGeralAiseEntity cadastroGeral);
	
	/**
	 * One of four sequence getters; each one feeds a different kind of cadastro or identifier, and
	 * none of them takes an argument.
	 */
	Long getSequenceMobiliario();
	
	Long getSequenceAvulso();

	Long getSequenceCemiterio();

	Long getSequenceIdUnicoCadastroGeral();

	/**
	 * Returns the CadastroGeralAiseDef interface, not the concrete entity that the other loaders
	 * return.
	 */
	CadastroGeralAiseDef load(CadastroGeralAisePK cadastroGeralPK);
	
	CadastroGeralAiseEntity carregaCadastroGeral(Long idCadastroGeral, Long idTipoCadastro);

	List<CadastroGeralAiseEntity> carregaListaCadastroGeralPorCnpjCpfNome(String nome, String cnpjCpf);

	/**
	 * Page number and size are boxed Integers.
	 */
	Page<CadastroGeralAiseEntity> carregaListaCadastroGeralPorTipoCnpjCpfNomePaginado(Long idTipo, String nome, String cnpjCpf, Integer pagina, Integer tamanho);

	void flush();

	/**
	 * This overload declares the checked BaseException; the overload below, with a Boolean filter,
	 * declares none.
	 */
	CadastroGeralAiseEntity loadByCadastroGeralVoPK(CadastroGeralVoPK pk) throws BaseException;
	
	CadastroGeralAiseEntity loadByCadastroGeralVoPK(CadastroGeralVoPK pk, Boolean somenteNaoEncerrados);
	
	List<CadastroGeralAiseEntity> findByPessoa(PessoaEntity pessoaEntity);

    /**
     * Unlike the two loaders above, it declares no checked exception and returns a value object
     * instead of an entity.
     */
    CadastroGeralVo loadByCadastroGeralVoPKSafe(CadastroGeralVoPK pk);

    List<CadastroGeralAiseEntity> loadMobiliarioAndAvulsoByCnpjCpf(String cnpjCpf);

	/**
	 * Converts entity lists into CadastroGeralVo lists, pairing with the loaders that return
	 * entities.
	 */
	List<CadastroGeralVo> toListCadastroGeralVo(List<CadastroGeralAiseEntity> entityList);

	List<CadastroGeralAiseDef> findMobiliarioAndAvulsoByRazao(String razao);

	/**
	 * Maps an inscricao municipal string to an id, and lookupCadastroGeralVoPK then maps that id
	 * to the full value-object key, so the two can be chained.
	 */
	Long lookupIdCadastro(String inscricaoMunicipal);

	CadastroGeralVoPK lookupCadastroGeralVoPK(Long idCadastroGeral);

	CadastroGeralAiseEntity loadByCadastroAisePKSafe(CadastroGeralVoPK idCadastro);

	/**
	 * Returns a primitive long, so a pessoa with no records gives 0 rather than null.
	 */
	long getQtdeCadMobiliarioImobiliarioByPessoa(PessoaEntity pessoa);

	List<CadastroGeralAiseEntity> findCadastrolessMobiliarioByCnpj(String cpfCnpj);

	/**
	 * Takes several tipo ids in one array and answers with a single boolean.
	 */
	boolean verificarTiposDeCadastrosExistentes(PessoaEntity pessoa, Long[] tipos);

	CadastroGeralAiseEntity carregaCadastroGeralCemiterioPorPessoa(Long idPessoa);
	
	List<CadastroGeralAiseEntity> findEmpresaByCnpjAndCpfContadorResponsavel(String cpfContador, String cnpjEmpresa, Long inscricaoMunicipal, String razaoSocial);

	List<CadastroGeralAiseEntity> findByCnpjCpfOrRazaoOrInscricaoMunicipal(String cnpjCpf, String razao, Long inscricaoMunicipal);
	
	CadastroGeralAiseEntity findNaoEncerrado(CadastroGeralVoPK pk);
	
	List<CadastroGeralAiseEntity> findByCnpjCpfOrRazaoOrInscricaoMunicipalSomenteAtivos(String cnpjCpf, String razao, Long inscricaoMunicipal);

	/**
	 * Builds a new entity from a PessoaVo and declares BaseException for creation failures; the
	 * avulso variant below has the same contract.
	 */
	CadastroGeralAiseEntity newCadastroGeralFromPessoaVo(PessoaVo pessoa) throws BaseException;
	
	CadastroGeralAiseEntity newCadastroGeralAvulsoFromPessoaVo(PessoaVo pessoa) throws BaseException;
	
	CadastroGeralAiseEntity findByIdUnicoDoCadastroGeral(Long idUnico);

	CadastroGeralAiseEntity findByCnpjCpfETipoCadastro(String cnpjCpf, Long idTipoCadastro);
	
	List<CadastroGeralAiseEntity> listByNomeOuFantasiaETipoCadastro(String nome, Long idTipoCadastro);

	/**
	 * Filter-driven paged search. First-row offset and page size are boxed Integers.
	 */
	Page<CadastroGeralAiseEntity> findLocalExterno(HashMapEloFilter filtro, Integer primeiroRegistro, Integer tamanho);
	
	/**
	 * Returns a plain list, unlike the paged name and CNPJ/CPF search above.
	 */
	List<CadastroGeralAiseEntity> carregarListaCadastroGeralPorTipoCodigoCnpjCpfNome(Long idTipo, Long codigo, String cnpjCpf, String nome);
	List<CadastroGeralAiseEntity> findMobiliarioPorPessoa(PessoaEntity pessoa);
	
	CadastroGeralAiseEntity findMobiliarioByCnpjAndInscricao(final String cnpj, final Long inscricaoMunicipal);

	/**
	 * Takes a list of ids, as does findCadastrosByIds; only this one restricts the result to
	 * active mobiliario records.
	 */
	List<CadastroGeralAiseEntity> findCadastrosMobiliariosAtivosByIds(final List<Long> ids);
	
	CadastroGeralAiseEntity buscarCadastroAvulsoPorCnpjCpf(String cnpjCpf);

	List<CadastroGeralAiseEntity> findCadastrosByIds(List<Long> idCadastrosAvulsos);
	
}

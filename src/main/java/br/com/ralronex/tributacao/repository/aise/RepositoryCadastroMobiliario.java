/*
 * Declares queries and persistence for CadastroMobiliarioEntity, by CPF/CNPJ, person, code, name,
 * date range, composite key or a paged filter. flush and refresh sit next to saveOrUpdate so
 * callers can control when changes are written and reloaded. Two methods declare the checked
 * CadastroMobiliarioException, so callers must handle it.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CadastroMobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.exception.CadastroMobiliarioException;
import br.com.ralronex.util.filter.HashMapEloFilter;

import java.util.Date;
import java.util.List;

public interface RepositoryCadastroMobiliario extends RepositoryDef {
	List<CadastroMobiliarioEntity> cadastrosMobiliariosByCpfCnpj(String cpfCnpj);

	List<CadastroMobiliarioEntity> cadastrosMobiliariosByPessoa(PessoaEntity pessoa);

	/**
	 * Limits the results by an imobiliario id together with a start and end date.
	 */
	List<CadastroMobiliarioEntity> cadastrosMobiliariosByCadastroGeralImobiliario(Long idCadastroGeral, Date dataInicial, Date dataFinal);
	
	List<CadastroMobiliarioEntity> cadastrosMobiliariosByCodigoNome(Long codCadastroMobiliario, String nome);

	List<CadastroMobiliarioEntity> cadastrosMobiliariosByCnpjNome(String cnpj, String nome);
	
	CadastroMobiliarioEntity saveOrUpdate(CadastroMobiliarioEntity cadastroMobiliario);
	
	/**
	 * Returns a boxed Boolean, as does getSubstitutoTributario below, so both need a null check
	 * before unboxing.
	 */
	Boolean existeCpfCnpj(String cnpjCpf);

	Boolean getSubstitutoTributario(CadastroGeralAisePK cadastroGeralPK);

	CadastroMobiliarioEntity cadastroMobiliarioByCadastroGeral(Long cadastroGeral);

	CadastroMobiliarioEntity cadastroMobiliarioByCpfCnpj(String cnpjCpf);
	
	/**
	 * Takes a list of people and Long arrays of tipo-pessoa and situacao codes, and declares
	 * CadastroMobiliarioException.
	 */
	boolean verificarTipoPessoaSituacaoMobiliariaParaAlvaraInicial(List<PessoaEntity> pessoas, Long[] tipoPessoa, Long[] situacao) throws CadastroMobiliarioException;

	void flush();

	/**
	 * Returns the refreshed entity, which callers should use in place of the argument.
	 */
	CadastroMobiliarioEntity refresh(CadastroMobiliarioEntity save);
	
	/**
	 * Takes the code as a Long, while findMobiliarioAtivoByCodigo takes it as a String.
	 */
	CadastroMobiliarioEntity carregarCadastroMobiliarioPorCodigo(Long codigo);

	CadastroMobiliarioEntity cadastroMobiliarioByCpfCnpjAlvaraInicial(String cnpjCpf) throws CadastroMobiliarioException;
	
	/**
	 * Filters by String arrays, while the alvara check above uses Long arrays.
	 */
	List<CadastroMobiliarioEntity> carregarCadastrosPorSituacaoTipoPessoa(String cpfCnpj, String[] situacoes, String[] tiposPessoas);

	/**
	 * Looks up by the same CadastroGeralAisePK key that RepositoryCadastroGeral.load uses.
	 */
	CadastroMobiliarioEntity load(CadastroGeralAisePK cadastroGeralPK);
	
	/**
	 * Filter-driven paged search. First-row offset and page size are boxed Integers.
	 */
	Page<CadastroMobiliarioEntity> filtrar(HashMapEloFilter filtro, Integer primeiroRegistro, Integer tamanho);

	CadastroMobiliarioEntity findMobiliarioAtivoByCodigo(String codCadastroMobiliario);

	List<CadastroMobiliarioEntity> cadastrosMobiliariosComPessoaAtivaByCpfCnpj(String cpfCnpj);

	/**
	 * Differs from the method above only in the exclusao-logica part of its name; the signatures
	 * are otherwise the same.
	 */
	List<CadastroMobiliarioEntity> cadastrosMobiliariosComPessoaAtivaExclusaoLogicaByCpfCnpj(String cnpjCpf);

}

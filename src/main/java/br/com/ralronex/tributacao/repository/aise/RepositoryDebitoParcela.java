/*
 * Declares saves, loads and checks for DebitoParcelaEntity installments, by id, composite key,
 * debito, guia with exercicio and cadastro key, or guia with exercicio and pessoa.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.DebitoEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoParcelaEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoParcelaPK;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

public interface RepositoryDebitoParcela extends RepositoryDef {
	
	DebitoParcelaEntity saveOrUpdate(DebitoParcelaEntity debitoParcela);
	
	/**
	 * Returns a boxed Boolean, as does possuiDebitosAPagar below, so both need a null check before
	 * unboxing.
	 */
	Boolean verificaDebitos(Long tipoCadastro, Long cadastroGeral);
	/**
	 * Returns a boxed Long count, with the same guia, exercicio and key arguments as
	 * RepositoryDebito.getQtdeDeParcelasDebito.
	 */
	Long verificaQtdeParcelasEmAberto(Long guia, Long exercicio, CadastroGeralAisePK cadastroGeralPK);
	DebitoParcelaEntity buscaPeloIdDebitoParcela (Long idDebitoParcela);
	Boolean possuiDebitosAPagar(Long tipoCadastro, Long cadastroGeral);
	/**
	 * Loads many installments from a list of ids in one call.
	 */
	List<DebitoParcelaEntity> buscaListaParcelas(List<Long> listaIdDebitoParcela);
	/**
	 * Returns one entity for the guia, cadastro key and installment number.
	 */
	DebitoParcelaEntity findMaxSubDividaParcelaByGuiaRecolhimentoCadastroGeralNumeroParcela(GuiaRecolhimentoEntity guia, CadastroGeralAisePK cadastroGeralPK, Long numeroParcela);
	
	DebitoParcelaEntity load(DebitoParcelaPK parcelaPK);
	/**
	 * Lists the installments of one DebitoEntity.
	 */
	List<DebitoParcelaEntity> recuperaParcelas(DebitoEntity debito);
	
	/**
	 * Returns a primitive boolean; the method below differs only by the vencido part of its name.
	 */
	boolean verificaDebitoPorGuiaExercicioPessoa(Long idGuiaRecolhimento, Long exercicio, PessoaEntity pessoa);
	boolean verificaDebitoVencidoPorGuiaExercicioPessoa(Long idGuiaRecolhimento, Long exercicio, PessoaEntity pessoa);
	
}

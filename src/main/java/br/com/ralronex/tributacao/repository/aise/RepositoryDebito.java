/*
 * Declares saves, loads and searches for DebitoEntity. Searches run by date ranges, receita,
 * payment flag and cadastro, by alvara request, or by guia and exercicio, and one search is paged.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.DebitoEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoPK;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;

import java.util.Date;
import java.util.List;

public interface RepositoryDebito extends RepositoryDef {
	
	DebitoEntity saveOrUpdate(DebitoEntity debito);
	DebitoEntity carregaDebito(Long idDebito);
	/**
	 * Filters by receita, pago, a date range, tipo cadastro and cadastro geral; all the filters
	 * are boxed or reference types.
	 */
	List<DebitoEntity> carregaListaDebito(String receita, String pago, Date dataInicial, Date dataFinal, Long tipoCadastro, Long cadastroGeral);
	/**
	 * The cemiterio variant adds a vencimento date range and the responsavel CPF and name.
	 */
	List<DebitoEntity> carregaListaDebitoCemiterio(String receita, String pago, Date dataInicial, Date dataFinal, Date dataInicialVencimento, Date dataFinalVencimento, String cpfResponsavel,
			String nomeResponsavel);
	/**
	 * Paged like the cadastro searches, with page number and size last; it adds exercicio, divida
	 * and subdivida filters.
	 */
	Page<DebitoEntity> carregaListaDebitoPaginado(Date dataInicial, Date dataFinal, Date dataInicialVencimento, Date dataFinalVencimento, String cnpjCpf,
			String nomeResponsavel, Long tipoCadastro, Long cadastroGeral, Long exercicio, Long divida, Long subdivida, Integer pagina, Integer tamanho);

	/**
	 * Returns a list despite its name; the overload below, without programaOrigem, returns a
	 * single entity.
	 */
	List<DebitoEntity> possuiDebito(Long idSolicitacaoAlvara, String programaOrigem, Long exercicio);
	/**
	 * Returns a boxed Boolean, so a null check is needed before unboxing.
	 */
	Boolean possuiDebitoExercicioAtual(GuiaRecolhimentoEntity guia, CadastroGeralAisePK cadastroGeralPK, Long idExercicio);
	
	/**
	 * Takes the guia as a raw Long id, while carregaDebito below takes the GuiaRecolhimentoEntity
	 * itself.
	 */
	Long getQtdeDeParcelasDebito(Long guia, Long exercicio, CadastroGeralAisePK cadastroGeralPK);

	void flush();
	
	DebitoEntity carregaDebito(GuiaRecolhimentoEntity guiaCadastrada, CadastroGeralAisePK cadastroGeralPK, Long idExercicio);

	List<DebitoEntity> carregaDebitoByGuiaCadastroGeral(GuiaRecolhimentoEntity guia, CadastroGeralAiseEntity cadastroEntity);

	/**
	 * Overload of possuiDebito that returns one entity for an alvará request and exercicio.
	 */
	DebitoEntity possuiDebito(Long idSolicitacaoAlvara, Long exercicio);
	/**
	 * Loads by the composite DebitoPK.
	 */
	DebitoEntity load(DebitoPK debitoPK);
	
	List<DebitoEntity> carregarDebitosAlvaraEmAberto(Long idSolicitacaoAlvara, Long exercicio);
	
}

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
	/**
	 * Overloaded. By debt id here, or by guia, cadastro key and exercício at carregaDebito below.
	 */
	DebitoEntity carregaDebito(Long idDebito);
	List<DebitoEntity> carregaListaDebito(String situacao, String tipo, Date dataInicial, Date dataFinal, Long exercicio, Long idGuia);
	List<DebitoEntity> carregaListaDebitoCemiterio(String situacao, String tipo, Date vencimentoInicial, Date vencimentoFinal, Date emissaoInicial, Date emissaoFinal, String nome,
			String cpfCnpj);
	/**
	 * Thirteen positional arguments, several of the same type. Keep their order exactly.
	 */
	Page<DebitoEntity> carregaListaDebitoPaginado(Date dataEmissaoInicial, Date dataEmissaoFinal, Date dataVencimentoInicial, Date dataVencimentoFinal, String tipo,
			String situacao, Long idExercicio, Long idTipoGuia, Long idCadastroGeral, Long numeroDebito, Long idPessoa, Integer pagina, Integer tamanho);

	/**
	 * Returns a list. The two-argument possuiDebito below returns a single entity.
	 */
	List<DebitoEntity> possuiDebito(Long idCadastro, String situacao, Long idGuia);
	/**
	 * Boxed Boolean. Guard against null before unboxing.
	 */
	Boolean possuiDebitoExercicioAtual(GuiaRecolhimentoEntity guia, CadastroGeralAisePK cadastroGeralPK, Long idExercicio);
	
	/**
	 * Boxed Long count for one debt and cadastro.
	 */
	Long getQtdeDeParcelasDebito(Long idDebitoParcela, Long idDebito, CadastroGeralAisePK cadastroGeralPK);

	void flush();
	
	DebitoEntity carregaDebito(GuiaRecolhimentoEntity guiaCadastrada, CadastroGeralAisePK cadastroGeralPK, Long idExercicio);

	List<DebitoEntity> carregaDebitoByGuiaCadastroGeral(GuiaRecolhimentoEntity guia, CadastroGeralAiseEntity cadastroEntity);

	/**
	 * Overload of possuiDebito that returns one entity for a cadastro and parcel number.
	 */
	DebitoEntity possuiDebito(Long idCadastroGeral, Long numParcela);
	DebitoEntity load(DebitoPK debitoPK);
	
	List<DebitoEntity> carregarDebitosAlvaraEmAberto(Long idExercicio, Long idCadastro);
	
}

/*
 * Declares queries, a paged filter and a save for CnaeEntity. The permitted, not-permitted and
 * in-configuration queries keyed by CadastroGeralAisePK mirror those in RepositoryAtividadeMei.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.CnaeEntity;
import br.com.ralronex.tributacao.filter.FiltroConfiguracaoAtividade;
import br.com.ralronex.tributacao.interfaces.Atividade;
import br.com.ralronex.util.filter.HashMapEloFilter;

import java.util.List;

public interface RepositoryCnae extends RepositoryDef {

	List<CnaeEntity> carregaListaAtividadesCnae(CadastroGeralAisePK cadastroGeralPK);

	List<CnaeEntity> carregaListaCnaesNaoPermitidos(CadastroGeralAisePK cadastroGeralPK);

	List<CnaeEntity> carregaListaCnaePorDescricao(String chave);

	/**
	 * Returns a primitive boolean for a code under the given cadastro key.
	 */
	boolean verificarCnaeNaConfiguracao(CadastroGeralAisePK cadastroGeralPK, String codigo);

	CnaeEntity consultaCnaePorCodigo(String codigo);
	
	/**
	 * Its name contrasts it with the paged filtrar; it returns a plain list.
	 */
	List<CnaeEntity> findAllUnlimited();

	CnaeEntity saveOrUpdate(CnaeEntity cnae);

	/**
	 * Has the same HashMapEloFilter, offset and size shape as the paged searches in the other
	 * repositories here.
	 */
	Page<CnaeEntity> filtrar(HashMapEloFilter filtro, Integer primeiroRegistro, Integer tamanho);

	CnaeEntity load(Long id);

	/**
	 * Accepts any list of Atividade implementations and returns CNAE entities for their codes.
	 */
	List<CnaeEntity> carregarCnaesPorCodigos(List<Atividade> atividades);

	List<CnaeEntity> consultarCnaePorFiltroConfiguracaoAtividade(FiltroConfiguracaoAtividade filtro);

}

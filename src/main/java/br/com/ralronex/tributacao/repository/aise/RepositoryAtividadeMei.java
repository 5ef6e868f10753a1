/*
 * Declares queries and a save for AtividadeMeiEntity, keyed by mobiliario id, description, CNAE
 * code, a CadastroGeralAisePK, or a FiltroConfiguracaoAtividade. It parallels RepositoryCnae,
 * which offers the same permitted, not-permitted and in-configuration queries for CnaeEntity.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.AtividadeMeiEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.filter.FiltroConfiguracaoAtividade;

import java.util.List;

public interface RepositoryAtividadeMei extends RepositoryDef {
	AtividadeMeiEntity load(Long id);

	List<AtividadeMeiEntity> carregaListaAtividadeMeiPorMobiliario(Long idMobiliario);

	List<AtividadeMeiEntity> carregarListaMeiPorDescricao(String descricao, String prestador);

	/**
	 * Shares its key type with carregaListaAtividadesMeiNaoPermitidas below, so one
	 * CadastroGeralAisePK serves both lists.
	 */
	List<AtividadeMeiEntity> carregaListaAtividadeMei(CadastroGeralAisePK cadastroGeralPK);

	List<AtividadeMeiEntity> carregaListaAtividadesMeiNaoPermitidas(CadastroGeralAisePK cadastroGeralPK);

	/**
	 * Returns a primitive boolean, so callers never have to deal with a null answer.
	 */
	boolean verificarMeiNaConfiguracao(CadastroGeralAisePK cadastroGeralPK, String codigo);

	List<AtividadeMeiEntity> consultaAtividadeMeiPorCnae(String codigo, String pontoReferencia);

	/**
	 * Takes the same filter type as RepositoryCnae.consultarCnaePorFiltroConfiguracaoAtividade, so
	 * one filter object can query both sources.
	 */
	List<AtividadeMeiEntity> consultarAtividadeMeiPorFiltroConfiguracaoAtividade(FiltroConfiguracaoAtividade filtro);

	AtividadeMeiEntity saveOrUpdate(AtividadeMeiEntity atividadeMei);
}

/*
 * Declares persistence for RhMensagemEntity: saveOrUpdate, remove, load by Long id, a Long
 * sequence, an unfiltered listing, a search by MensagemVO and two queries keyed by
 * TipoMensagemEnum.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.domain.vo.MensagemVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhMensagem extends RepositoryDef {

	RhMensagemEntity saveOrUpdate(RhMensagemEntity rhMensagemEntity);

	Long getSequence();

	List<RhMensagemEntity> findAll();

	List<RhMensagemEntity> consultaRhMensagem(MensagemVO mensagemVO);

	void remove(RhMensagemEntity rhMensagemEntity);

	/**
	 * Returns one entity for a TipoMensagemEnum, while carregarMensagensNaCompetenciaAtualPorTipo
	 * returns a list for the same key type.
	 */
	RhMensagemEntity carregarUltimoRegistroInserido(TipoMensagemEnum tipoMensagem);

	RhMensagemEntity load( Long id );

    List<RhMensagemEntity> carregarMensagensNaCompetenciaAtualPorTipo(TipoMensagemEnum tipoMensagemEnum);
}

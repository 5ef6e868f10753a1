package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoTramiteEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryAvaliacaoDesempenhoTramite extends RepositoryDef{
	public RhAvaliacaoDesempenhoTramiteEntity saveOrUpdate(RhAvaliacaoDesempenhoTramiteEntity tramite);
	/**
	 * Needs both the evaluation id and the flow id; carregarTramitesAvaliacao takes only the
	 * evaluation id.
	 */
	public RhAvaliacaoDesempenhoTramiteEntity carregarUltimoTramite(Long idAvaliacaoDesempenho, Long idAvaliacaoDesempenhoFluxo);
	public List<RhAvaliacaoDesempenhoTramiteEntity> carregarTramitesAvaliacao(Long idAvaliacao);
	
}

package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoTramiteEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryAvaliacaoDesempenhoTramite extends RepositoryDef{
	public RhAvaliacaoDesempenhoTramiteEntity saveOrUpdate(RhAvaliacaoDesempenhoTramiteEntity tramite);
	/**
	 * Needs both the evaluation id and the id of the person who answered;
	 * carregarTramitesAvaliacao takes only the evaluation id.
	 */
	public RhAvaliacaoDesempenhoTramiteEntity carregarUltimoTramite(Long idAvaliacaoDesempenho, Long pessoaRespondeu);
	public List<RhAvaliacaoDesempenhoTramiteEntity> carregarTramitesAvaliacao(Long idAvaliacao);
	
}

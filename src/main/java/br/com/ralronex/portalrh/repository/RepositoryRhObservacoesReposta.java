/*
 * Stores RhObservacaoResposta entries and lists those for one idTramite as ObservacaoRespostaVO
 * objects, so writes work on the entity while reads return the view object.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.domain.vo.ObservacaoRespostaVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhObservacoesReposta extends RepositoryDef {

	RhObservacaoResposta saveOrUpdate(RhObservacaoResposta rhObservacaoResposta);
	
	/**
	 * Keyed by idTramite and returns VOs rather than entities.
	 */
	List<ObservacaoRespostaVO> listarObservacoesRespostas(Long idTramite);

}

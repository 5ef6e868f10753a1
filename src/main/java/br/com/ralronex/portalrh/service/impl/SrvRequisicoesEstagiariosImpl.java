/*
 * Saves an intern request. The entity first checks its own dates, then every missing id on the
 * request, its tramites, its files and their stored files is filled from that repository's
 * sequences before saveOrUpdate.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhRequisicaoEstagiarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicaoEstagiario;
import br.com.ralronex.portalrh.service.SrvRequisicoesEstagiarios;
import br.com.ralronex.util.list.EloListUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvRequisicoesEstagiarios")
public class SrvRequisicoesEstagiariosImpl extends EloLogger implements SrvRequisicoesEstagiarios {

	@Resource
	private RepositoryRhRequisicaoEstagiario repositoryRequisicaoEstagiario;

	@Override
	public RhRequisicaoEstagiarioEntity salvar(RhRequisicaoEstagiarioEntity rhRequisicaoEstagiario) throws ValidacaoException {
		// A date failure throws before any sequence value is drawn.
		rhRequisicaoEstagiario.validarDatas();
		setarIds(rhRequisicaoEstagiario);
		return repositoryRequisicaoEstagiario.saveOrUpdate(rhRequisicaoEstagiario);
	}

	private void setarIds(RhRequisicaoEstagiarioEntity rhRequisicaoEstagiario) {
		// Ids are assigned only when null, so editing a saved request keeps existing ids and only
		// new tramites or files get fresh ones.
		if (rhRequisicaoEstagiario.getIdReqEstagiario() == null) {
			rhRequisicaoEstagiario.setIdReqEstagiario(repositoryRequisicaoEstagiario.getSequence());
		}

		if (!EloListUtils.safeIsEmpty(rhRequisicaoEstagiario.getTramites())) {
			rhRequisicaoEstagiario.getTramites().stream().forEach(tramite -> {
				if (tramite.getIdTramite() == null) {
					tramite.setIdTramite(repositoryRequisicaoEstagiario.getSequenceTramite());
				}
			});
		}

		// The files take theirs from the sequences of the request files and of the stored files.
		if (!EloListUtils.safeIsEmpty(rhRequisicaoEstagiario.getArquivos())) {
			rhRequisicaoEstagiario.getArquivos().stream().forEach(arquivo -> {
				if (arquivo.getId() == null) {
					arquivo.setId(repositoryRequisicaoEstagiario.getSequenceArquivo());
				}
				// A stored file is numbered only when one is attached and it still has no id.
				if (arquivo.getEloArquivo() != null && arquivo.getEloArquivo().getId() == null) {
					arquivo.getEloArquivo().setId(repositoryRequisicaoEstagiario.getSequenceEloArquivo());
				}
			});
		}

	}

}

/*
 * Loads the messages of a given type for the current competence from the repository and keeps only
 * those the given contract's employee may see, leaving the visibility decision to each message's
 * own check.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.repository.RepositoryRhMensagem;
import br.com.ralronex.portalrh.service.SrvMensagem;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

/**
 * Implementação do serviço de consulta da entidade {@link RhMensagemEntity}
 */
@EloService(value = "srvMensagem")
public class SrvMensagemImpl implements SrvMensagem {

	@Resource
	private RepositoryRhMensagem repositoryRhMensagem;

	@Override
	public List<RhMensagemEntity> carregarMensagensNaCompetenciaAtualPorTipo(TipoMensagemEnum tipoMensagem,
			Contrato contrato) {
		List<RhMensagemEntity> mensagens = repositoryRhMensagem.carregarMensagensNaCompetenciaAtualPorTipo(tipoMensagem);
		// When the repository result counts as empty for safeIsEmpty, that same value is returned
		// as is, without filtering.
		if (!EloListUtils.safeIsEmpty(mensagens)) {
			// Each message decides for itself whether this contract may see it. The filtered list
			// is a new list, so the repository's list is never altered.
			List<RhMensagemEntity> mensagensParaExibir = mensagens.stream()
					.filter(msg -> msg.funcionarioPodeVerMensagem(contrato)).collect(Collectors.toList());

			return mensagensParaExibir;
		}
		return mensagens;
	}

}

/*
 * Command contract with input only: it receives one RhAvaliacaoInformacoesEntity and returns
 * nothing through this interface.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;

public interface CommandEnviarArquivoAvaliado extends Command {

	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);
	
}

/*
 * Command contract with four inputs, an RhAvaliacaoInformacoesEntity, an RhFuncionarioWebEntity,
 * an RhAvaliacaoDesempenhoFluxoEntity and a boolean, whose result is again an
 * RhAvaliacaoInformacoesEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandCarregarRespostas extends Command {
	
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);
	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado);
	/**
	 * anterior is a primitive boolean, the only input here that can never be null.
	 */
	public void setAnterior(boolean anterior);
	public void setFluxo(RhAvaliacaoDesempenhoFluxoEntity fluxo);
	public RhAvaliacaoInformacoesEntity getAvaliacaoRespondida();
	
}

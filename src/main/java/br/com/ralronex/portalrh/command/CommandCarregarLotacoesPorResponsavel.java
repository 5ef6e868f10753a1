/*
 * Declares a command that takes an RhFuncionarioEntity and returns a list of
 * RhLotacaoResponsavelEntity from getLotacoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;

import java.util.List;

public interface CommandCarregarLotacoesPorResponsavel extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);

	public List<RhLotacaoResponsavelEntity> getLotacoes();
}

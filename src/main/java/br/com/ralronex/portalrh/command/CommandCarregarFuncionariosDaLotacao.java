/*
 * Command contract with three inputs (the lotação, the logged-in funcionario and a flag for
 * ignoring class definitions) and a list of funcionario entities as output.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;

import java.util.List;

public interface CommandCarregarFuncionariosDaLotacao extends Command {

	public void setLotacao(RhLotacaoEntity lotacao);

	public List<RhFuncionarioEntity> getFuncionarios();

	public void setFuncionarioLogado(RhFuncionarioEntity funcionarioLogado);

	public void setIgnorarDefinicoesClasse(boolean ignorarDefinicaoDeClasses);
}

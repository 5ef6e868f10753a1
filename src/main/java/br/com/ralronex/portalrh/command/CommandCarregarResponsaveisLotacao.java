/*
 * Takes an RhFuncionarioEntity and exposes a list of RhLotacaoResponsavelEntity;
 * CommandCarregarResponsavelLotacao declares identical signatures.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;

import java.util.List;

public interface CommandCarregarResponsaveisLotacao extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	public List<RhLotacaoResponsavelEntity> getResponsaveis();
	
}

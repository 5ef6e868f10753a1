/*
 * Signatures match CommandCarregarResponsaveisLotacao exactly: an RhFuncionarioEntity goes in and
 * a list of RhLotacaoResponsavelEntity comes out.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;

import java.util.List;

public interface CommandCarregarResponsavelLotacao extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	public List<RhLotacaoResponsavelEntity> getResponsaveis();
	
}

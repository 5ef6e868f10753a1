/*
 * Starts from an RhLotacaoEntity rather than a funcionario entity and exposes a list of
 * RhLotacaoResponsavelEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;

import java.util.List;

public interface CommandCarregarResponsaveisLotacoesUmNivelAbaixo extends Command {
	
	public void setLotacao(RhLotacaoEntity lotacao);
	public List<RhLotacaoResponsavelEntity> getResponsaveis();
	
}

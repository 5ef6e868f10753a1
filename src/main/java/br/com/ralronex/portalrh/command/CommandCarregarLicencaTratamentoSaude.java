/*
 * Declares a command that takes an RhFuncionarioEntity and returns a list of
 * LicencaTratamentoSaudeEntity from getLicencaTratamentoSaude.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.LicencaTratamentoSaudeEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarLicencaTratamentoSaude extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);
	public List<LicencaTratamentoSaudeEntity> getLicencaTratamentoSaude();
}

/*
 * Declares a command that takes an RhFuncionarioEntity through setFuncionario and returns a list
 * of LicencaAfastamentoOutrasEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.LicencaAfastamentoOutrasEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarLicencaAfastamentoOutras extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);
	public List<LicencaAfastamentoOutrasEntity> getLicencaAfastamentoOutras();
}

/*
 * Takes an RhFuncionarioEntity and a boxed Long passed through setLicencaPremio, and returns a
 * single RhLicencaPremioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;

public interface CommandCarregarConfiguracaoLicencaPremio extends Command{
	
	void setFuncionario(RhFuncionarioEntity funcionario);
	void setLicencaPremio(Long licencaPremio);
	RhLicencaPremioEntity getConfiguracaoLicencaPremio();

}

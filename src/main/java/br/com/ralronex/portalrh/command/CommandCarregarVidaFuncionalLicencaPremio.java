/*
 * Command contract that takes one RhFuncionarioEntity and returns a list of
 * VidaFuncionalLicencaPremioEntity through the getter getLicencaPremio.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLicencaPremioEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalLicencaPremio extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    List<VidaFuncionalLicencaPremioEntity> getLicencaPremio();

}

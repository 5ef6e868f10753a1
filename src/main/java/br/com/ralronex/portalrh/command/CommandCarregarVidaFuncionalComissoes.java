/*
 * Command contract that takes an RhFuncionarioEntity and returns a list of
 * VidaFuncionalComissoesEntity; the VidaFuncional commands here share this one-employee-in,
 * list-out shape.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalComissoesEntity;

import java.util.List;

public interface CommandCarregarVidaFuncionalComissoes extends Command {

    public void setFuncionario(RhFuncionarioEntity funcionario);

    public List<VidaFuncionalComissoesEntity> getComissoes();

}

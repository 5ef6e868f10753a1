/*
 * Command contract that takes cpf and entidade, both as String, unlike the Long entidade of the
 * other cpf lookups, and returns a list of RhFuncionarioWebEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

import java.util.List;

public interface CommandConsultaFuncionarioWebPorCpf extends Command {

    public void setCpf(String cpf);

    public void setEntidade(String entidade);

    public List<RhFuncionarioWebEntity> getFuncionarioWeb();
}

/*
 * Command contract with cpf String and entidade Long inputs; despite its singular name,
 * getRhFuncionario returns a list of RhFuncionarioEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandConsultaFuncionarioPorCpf extends Command {
    public void setCpf(String cpf);

    public void setEntidade(Long entidade);

    public List<RhFuncionarioEntity> getRhFuncionario();
}

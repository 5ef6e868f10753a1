/*
 * Command contract with the same cpf String and entidade Long inputs, returning a list of
 * RhEstagiarioEntity through getRhEstagiario.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;

import java.util.List;

public interface CommandConsultaEstagiarioPorCpf extends Command {

    public void setCpf(String cpf);

    public void setEntidade(Long entidade);

    List<RhEstagiarioEntity> getRhEstagiario();
}

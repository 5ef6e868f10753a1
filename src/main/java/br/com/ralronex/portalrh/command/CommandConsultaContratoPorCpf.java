/*
 * Command contract that takes a cpf String and an entidade Long and returns a list of Contrato.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.Contrato;

import java.util.List;

public interface CommandConsultaContratoPorCpf extends Command {

    public void setCpf(String cpf);

    public void setEntidade(Long entidade);

    public List<Contrato> getContratos();
}

/*
 * Command contract that takes a RecadastroEnvioEntity and exposes the report content as a byte
 * array.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RecadastroEnvioEntity;

public interface CommandGetRelatorioRecadastro extends Command {
    void setRecadastro(RecadastroEnvioEntity recadastro);

    byte[] getRelatorioRecadastro();
}

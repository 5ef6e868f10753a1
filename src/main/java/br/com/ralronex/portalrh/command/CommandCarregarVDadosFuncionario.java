/*
 * Command contract that takes entidade and matricula as primitive long, so neither can be null,
 * and returns a HashMap from String to String.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

import java.util.HashMap;

public interface CommandCarregarVDadosFuncionario extends Command {

    public void setEntidade(long entidade);

    public void setMatricula(long matricula);

    public HashMap<String, String> getVDadosFuncionario();

}

/*
 * Has the same two Long inputs as CommandProcessarEscalaFerias but returns a Gson JsonObject, so
 * the two response types are not interchangeable.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

import com.google.gson.JsonObject;

public interface CommandProcessarEscalaMembro extends Command {
    void setEntidade(Long entidade);

    void setCodigoRequisicao(Long codigoRequisicao);

    JsonObject getResposta();
}

/*
 * Takes two Long keys, entidade and codigoRequisicao, and returns a PrimeFaces-shaded JSONObject,
 * unlike CommandProcessarEscalaMembro, which returns a Gson JsonObject.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;

import org.primefaces.shaded.json.JSONObject;

public interface CommandProcessarEscalaFerias extends Command {
    void setEntidade(Long entidade);

    void setCodigoRequisicao(Long codigoRequisicao);

    JSONObject getResposta();
}

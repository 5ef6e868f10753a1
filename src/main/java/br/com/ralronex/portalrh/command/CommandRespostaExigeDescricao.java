/*
 * Takes a QuestionarioOpcaoRespostaEntity and a Long item id, and answers through a boxed Boolean
 * whether that answer requires a description.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaEntity;

public interface CommandRespostaExigeDescricao extends Command {
    void setOpcaoResposta(QuestionarioOpcaoRespostaEntity opcaoResposta);

    void setOpcaoRespostaItem(Long opcaoRespostaItem);

    Boolean respostaExigeDescricao();
}

/*
 * Command contract that takes a QuestionarioOpcaoRespostaEntity and a Long item id and exposes a
 * boxed Double, so null is a possible value.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaEntity;

public interface CommandGetPontos extends Command {

    void setOpcaoResposta(QuestionarioOpcaoRespostaEntity opcaoResposta);

    void setOpcaoRespostaItem(Long opcaoRespostaItem);

    Double getPontos();
}

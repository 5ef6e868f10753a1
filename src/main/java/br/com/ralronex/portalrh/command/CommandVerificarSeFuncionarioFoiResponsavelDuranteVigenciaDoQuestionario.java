/*
 * Command contract that takes a questionnaire and an employee through two setters, and answers
 * with a boolean from funcionarioFoiResponsavel.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;

public interface CommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario extends Command {

    public void setQuestionario(QuestionarioEntity questionario);

    public void setFuncionario(RhFuncionarioEntity funcionario);

    public boolean funcionarioFoiResponsavel();

}

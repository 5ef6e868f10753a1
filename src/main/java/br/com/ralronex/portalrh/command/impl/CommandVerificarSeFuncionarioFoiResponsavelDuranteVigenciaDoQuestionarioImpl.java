/*
 * Asks the lotacao repository whether an employee was responsible during a questionnaire's
 * evaluation window. Both setters must be called before execute, and then
 * funcionarioFoiResponsavel returns the answer.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario")
public class CommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionarioImpl implements CommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario {

	@Resource
	private RepositoryRhLotacao repositoryRhLotacao;

	private QuestionarioEntity questionario;
	private RhFuncionarioEntity funcionario;
	/**
	 * This stays false until execute runs.
	 */
	private boolean funcionarioResponsavelNoPeriodo;

	public void execute() throws BaseException {
		// The window runs from the questionnaire's dataAvaliacao to its dataProximaAvaliacao, and
		// both dates are read directly here. A null questionario therefore makes execute throw
		// NullPointerException. The repository then decides the answer from those two dates and
		// the employee.
		this.funcionarioResponsavelNoPeriodo = this.repositoryRhLotacao.funcionarioFoiResponsavelNoPeriodo(this.questionario.getDataAvaliacao(), this.questionario.getDataProximaAvaliacao(), this.funcionario);
	}

	@Override
	public void setQuestionario(QuestionarioEntity questionario) {
		this.questionario = questionario;
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public boolean funcionarioFoiResponsavel() {
		return funcionarioResponsavelNoPeriodo;
	}

}

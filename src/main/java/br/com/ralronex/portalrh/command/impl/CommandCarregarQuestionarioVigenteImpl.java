/*
 * Loads the questionnaires in force for a set of allowed questionnaire type ids. It then prepares
 * each questionnaire for use outside the Hibernate session. Its question groups, each group's
 * questions and its answer option items are forced to load, and groups and questions are sorted by
 * their ordem value. The caller sets the type list, runs execute, then reads getQuestionarios.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionarioVigente;
import br.com.ralronex.portalrh.repository.RepositoryQuestionario;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarQuestionarioVigente")
public class CommandCarregarQuestionarioVigenteImpl implements CommandCarregarQuestionarioVigente {

	@Resource
	private RepositoryQuestionario repository;

	private List<QuestionarioEntity> questionarios;
	private List<Long> tiposLiberadosParaFuncionario;

	@Override
	public void execute() throws BaseException {
		// The type id list is passed as set, and may be null if setTiposQuestionario was never
		// called.
		questionarios = repository.carregarQuestionarioVigente(tiposLiberadosParaFuncionario);

		// The loop reads the repository result directly, so that result must not be null.
		for (QuestionarioEntity questionario : questionarios) {
			if (!EloListUtils.safeIsEmpty(questionario.getGruposPergunta())) {
				// Groups are loaded only when safeIsEmpty reports them non-empty, so a null or
				// empty group list is left as it is.
				Hibernate.initialize(questionario.getGruposPergunta());

				// Sorts the entity's own group list in place, in ascending ordem, for example 3,
				// 1, 2 becomes 1, 2, 3. compareTo needs every ordem to be non-null.
				questionario.getGruposPergunta().sort((gp1, gp2) -> gp1.getOrdem().compareTo(gp2.getOrdem()));

				for (QuestionarioGrupoPerguntaEntity grupoPergunta : questionario.getGruposPergunta()) {
					if (!EloListUtils.safeIsEmpty(grupoPergunta.getPerguntas())) {
						Hibernate.initialize(grupoPergunta.getPerguntas());

						// Questions in each group are sorted the same way, ascending by their
						// ordem, which also must be non-null.
						grupoPergunta.getPerguntas().sort((gp1, gp2) -> gp1.getOrdem().compareTo(gp2.getOrdem()));
					}
				}
			}

			// The null check comes first because a questionnaire may have no answer option.
			// Without it, reading the items would throw.
			if (questionario.getOpcaoResposta() != null
					&& !EloListUtils.safeIsEmpty(questionario.getOpcaoResposta().getOpcoesRespostaItem())) {
				Hibernate.initialize(questionario.getOpcaoResposta().getOpcoesRespostaItem());
			}
		}
	}

	@Override
	public void setTiposQuestionario(List<Long> tiposLiberadosParaFuncionario) {
		this.tiposLiberadosParaFuncionario = tiposLiberadosParaFuncionario;
	}

	@Override
	public List<QuestionarioEntity> getQuestionarios() {
		return questionarios;
	}
}

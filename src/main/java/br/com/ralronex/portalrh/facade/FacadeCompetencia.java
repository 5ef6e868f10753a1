/*
 * Abstract facade that lists the month numbers reported as open for an entity and year. It sets
 * both inputs on a subclass-supplied command, runs it through the inherited container, and returns
 * its list.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandCarregarMesesAbertosPorExercicio;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public abstract class FacadeCompetencia extends Facade {

	private static final long serialVersionUID = -4408671871621539652L;

	protected abstract CommandCarregarMesesAbertosPorExercicio getCommandCarregarMesesAbertosPorExercicio();

	public List<Long> carregarMesesAbertosPorEntidadeExercicio(EntidadeAiseEntity entidade, Long exercicioSelecionado)
			throws BaseException {
		CommandCarregarMesesAbertosPorExercicio command = getCommandCarregarMesesAbertosPorExercicio();
		// Both the entity and the year must be set before executeCommand, since the months are
		// read from this command afterward.
		command.setEntidade(entidade);
		command.setExercicio(exercicioSelecionado);

		getCommandContainer().executeCommand(command);
		return command.getMeses();
	}

}

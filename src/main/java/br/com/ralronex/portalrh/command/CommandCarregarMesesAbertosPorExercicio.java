/*
 * Declares a command that takes an EntidadeAiseEntity and an exercício and returns the months as a
 * list of Long values.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface CommandCarregarMesesAbertosPorExercicio extends Command {

	void setEntidade(EntidadeAiseEntity entidade);

	void setExercicio(Long exercicio);

	List<Long> getMeses();
}

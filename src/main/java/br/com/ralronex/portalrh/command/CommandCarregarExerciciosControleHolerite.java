/*
 * Command contract: an entity goes in, and a list of exercícios as Long values comes out for
 * holerite control.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public interface CommandCarregarExerciciosControleHolerite extends Command {

	void setEntidade(EntidadeEntity entidade);

	List<Long> getExercicios();
}

package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

/**
 * Takes the entity and the first exercício; the result is the list of exercícios from it on.
 */
public interface CommandCarregarExercicios extends Command {

    void setEntidade(EntidadeEntity entidade);

    void setExercicioInicial(Long exercicioInicial);

    List<Long> getExercicios();
}

/*
 * Command contract: set entidade and exercicio before execute, then read the loaded collection
 * guide from getGuiaRecolhimento.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;

/**
 * Carrega a guia de recolhimento do alvará.
 */
public interface CommandCarregaGuiaRecolhimentoAlvara extends Command {

	void setEntidade(Long entidade);

	void setExercicio(Long exercicio);

	GuiaRecolhimentoEntity getGuiaRecolhimento();
}

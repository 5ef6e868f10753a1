package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryGuiaRecolhimento;

/**
 * Carrega a guia de recolhimento do alvará.
 */
public interface CommandCarregaGuiaRecolhimentoAlvara extends Command {

	Long getEntidade();

	void setEntidade(Long entidade);

	Long getExercicio();

	void setExercicio(Long exercicio);

	GuiaRecolhimentoEntity getGuiaRecolhimento();

	void setGuiaRecolhimento(GuiaRecolhimentoEntity guiaRecolhimento);

	void setRepositoryGuiaRecolhimento(RepositoryGuiaRecolhimento repositoryGuiaRecolhimento);
}

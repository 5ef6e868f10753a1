package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;

/**
 * Carrega um grau de instrução pelo id.
 */
public interface CommandCarregaGrauInstrucaoPorId extends Command {

	void setId(Long id);

	GrauInstrucaoEntity getGrauInstrucao();
}

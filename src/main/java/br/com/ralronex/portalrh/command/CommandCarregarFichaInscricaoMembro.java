package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;

/**
 * Input: the member's matrícula; output: the saved registration form, or null when there is none.
 */
public interface CommandCarregarFichaInscricaoMembro extends Command {

	void setMatricula(Long matricula);

	RhFichaInscricaoMembroEntity getFichaInscricao();
}

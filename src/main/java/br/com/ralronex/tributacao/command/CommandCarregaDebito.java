package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.DebitoEntity;

/**
 * Carrega um débito com as suas parcelas.
 */
public interface CommandCarregaDebito extends Command {

	void setIdDebito(Long idDebito);

	DebitoEntity getDebito();
}

package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.TipoTelefoneEntity;

/**
 * Carrega um tipo de telefone pelo id.
 */
public interface CommandCarregaTipoTelefonePorId extends Command {

	void setId(Long id);

	TipoTelefoneEntity getTipoTelefone();
}

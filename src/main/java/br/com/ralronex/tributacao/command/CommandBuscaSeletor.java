package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;

/**
 * Busca um seletor (permissão) pelo módulo e pelo nome.
 */
public interface CommandBuscaSeletor extends Command {

	void setModulo(String modulo);

	void setSeletor(String seletor);

	SeletorEntity getSeletor();
}

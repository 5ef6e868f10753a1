package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import java.util.List;

/**
 * Carrega as cidades cuja descrição contém o texto dado.
 */
public interface CommandCarregaListaCidadePorDescricao extends Command {

	void setDescricao(String desc);

	List<CidadeEntity> getCidade();
}

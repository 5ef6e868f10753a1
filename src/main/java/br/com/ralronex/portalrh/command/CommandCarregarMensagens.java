package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;

import java.util.List;

/**
 * Carrega as mensagens endereçadas ao candidato de um CPF.
 */
public interface CommandCarregarMensagens extends Command {

	void setCpfCandidato(String cpf);

	List<RhCandidatoMensagensEntity> getMensagens();
}

package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;

/**
 * Carrega o cadastro geral de cemitério de uma pessoa.
 */
public interface CommandCarregaCadastroGeralCemiterioPorPessoa extends Command {

	void setIdPessoa(Long idPessoa);

	CadastroGeralAiseEntity getCadastroGeral();
}

package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;

import java.util.List;

/**
 * Carrega os cadastros gerais pelo CPF/CNPJ e pelo nome.
 */
public interface CommandCarregaListaCadastroGeralPorCnpjCpfNome extends Command {

	List<CadastroGeralAiseEntity> getListaCadastroGeralPorCnpjCpfNome();

	void setNome(String nome);

	void setCnpjCpf(String cnpjCpf);
}

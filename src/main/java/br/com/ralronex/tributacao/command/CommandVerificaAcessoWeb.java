package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.AcessoWebEntity;

/**
 * Busca o acesso web pelo CNPJ/CPF.
 */
public interface CommandVerificaAcessoWeb extends Command {

	void setCnpjCpf(String cnpjCpf);

	AcessoWebEntity getAcessoWeb();
}

/*
 * Declares a command that takes a CEP string and returns a single EnderecoVo rather than a list.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.vo.EnderecoVo;

public interface CommandCarregarInformacoesEnderecoPorCep extends Command {

	public void setCep(String cep);

	public EnderecoVo getEndereco();
}

package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

/**
 * Responsável por recuperar do banco de dados todas as pessoas fisica
 * cadastradas.
 * 
 * 
 */
public interface CommandCarregarPessoasFisica extends Command {

	/**
	 * Retorna a lista de pessoas fisicas cadastradas.
	 */
	public List<PessoaEntity> getListaPessoasFisica();
}

package br.com.ralronex.commandLayer;

/**
 * Marca um comando que o CommandContainer executa dentro de uma transacao.
 */
public interface CommandTransactional extends Command {

}

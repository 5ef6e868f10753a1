package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;

/**
 * Busca o usuário pelo login ou pelo CPF/CNPJ da pessoa.
 */
public interface CommandVerificaUsuario extends Command {

	void setUsuarioOuCpfCnpj(String usuarioOuCpfCnpj);

	UsuarioEntity getUsuario();
}

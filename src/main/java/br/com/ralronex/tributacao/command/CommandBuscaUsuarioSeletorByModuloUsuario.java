package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.UsuarioSeletorEntity;

import java.util.List;

/**
 * Lista os seletores concedidos a um usuário num módulo.
 */
public interface CommandBuscaUsuarioSeletorByModuloUsuario extends Command {

	void setModulo(String modulo);

	void setUsuario(String usuario);

	List<UsuarioSeletorEntity> getUsuarioSeletor();
}

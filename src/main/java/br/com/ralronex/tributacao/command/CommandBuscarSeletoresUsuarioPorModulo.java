/*
 * Command contract whose inputs are typed, a UsuarioEntity and a Modulo, rather than text. Both
 * are set before execution, and the permissions are then read from getSeletores.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

/**
 * Lista os seletores (permissões) do usuário no módulo informado.
 */
public interface CommandBuscarSeletoresUsuarioPorModulo extends Command {

	void setUsuario(UsuarioEntity usuario);

	void setModulo(Modulo modulo);

	List<SeletorEntity> getSeletores();
}

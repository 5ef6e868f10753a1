/*
 * Takes usuario and senha as two separate strings and exposes one
 * RhPreCadastroInscritoConcursoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;

public interface CommandCarregarPreCadastroInscritoConcurso extends Command {
	
	public void setUsuario(String usuario);
	public void setSenha(String senha);
	public RhPreCadastroInscritoConcursoEntity getPreCadastro();
	
}

/*
 * Command contract that creates a user from a person, an entity and two selectors, one for the
 * alvará request screen and one for the tracking screen; every setter is called before execute.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;

public interface CommandCriaUsuarioAlvara extends Command {

	public void setSeletorTelaSolicitacaoAlvara(SeletorEntity seletorSolicitacao);

	public void setSeletorTelaAcompanhamento(SeletorEntity seletorAcompanhamento);

	public void setPessoa(PessoaEntity pessoa);

	public void setEntidade(EntidadeEntity entidade);

	/**
	 * Read only after execute; it holds the user the command created.
	 */
	public UsuarioEntity getUsuario();
}

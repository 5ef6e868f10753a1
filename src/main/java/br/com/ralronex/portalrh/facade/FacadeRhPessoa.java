/*
 * Resolves the RH person record for a given person entity by setting it on a command from the
 * subclass getter, executing the command through the inherited container, and returning the record
 * the command holds afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.portalrh.command.CommandRecuperarRhPessoa;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public abstract class FacadeRhPessoa extends Facade
{
	private static final long serialVersionUID = 1L;
	
	
	protected abstract CommandRecuperarRhPessoa getCommandRecuperarRhPessoa();
	
	
	public RhPessoaEntity recuperarRhPessoa(PessoaEntity pessoa) throws BaseException
	{
		CommandRecuperarRhPessoa commandRecuperarRhPessoa = getCommandRecuperarRhPessoa();
		commandRecuperarRhPessoa.setPessoa(pessoa);
				
		getCommandContainer().executeCommand(commandRecuperarRhPessoa);
		
		return commandRecuperarRhPessoa.getRhPessoa();
		
	}
	
}

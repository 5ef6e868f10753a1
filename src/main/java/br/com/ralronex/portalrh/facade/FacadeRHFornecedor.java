/*
 * Exposes one lookup of RhFornecedorEntity records: carregarFornecedorPorDefinicao sets an entity
 * and a definicao value on the command from getCommandCarregarFornecedores, runs it through the
 * inherited command container, and returns the command's list.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFornecedorEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFornecedores;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public abstract class FacadeRHFornecedor extends Facade {
	
	private static final long serialVersionUID = 3987501812566030140L;
	
	protected abstract CommandCarregarFornecedores getCommandCarregarFornecedores();
	
    public List<RhFornecedorEntity> carregarFornecedorPorDefinicao(EntidadeEntity entidade, Long definicao) throws BaseException {
	    CommandCarregarFornecedores command = getCommandCarregarFornecedores();
		command.setEntidade(entidade);
		command.setDefinicao(definicao);
	    this.getCommandContainer().executeCommand(command);
	    return command.getFornecedores();
    }

}

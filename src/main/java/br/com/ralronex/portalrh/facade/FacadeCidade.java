/*
 * Abstract facade for city lookups. Its two methods share one pattern: get the command from a
 * subclass getter, set its single input, run it through the inherited container, then read the
 * city data back from that command.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.tributacao.command.CommandBuscaCidadePorId;
import br.com.ralronex.tributacao.command.CommandCarregaListaCidadePorDescricao;
import br.com.ralronex.tributacao.domain.CidadeEntity;

import java.util.List;

public abstract class FacadeCidade extends Facade{

	private static final long serialVersionUID = 1L;
	
	protected abstract CommandCarregaListaCidadePorDescricao getCommandCarregaListaCidadePorDescricao();
	protected abstract CommandBuscaCidadePorId getCommandBuscaCidadePorId();
	
	public List<CidadeEntity> carregarListarCidadePorDescricao(String descricao) throws BaseException {
		CommandCarregaListaCidadePorDescricao command = getCommandCarregaListaCidadePorDescricao();
		// The description is set before execution; the result is then read from this command's
		// getCidade.
		command.setDescricao(descricao);

		getCommandContainer().executeCommand(command);
		return command.getCidade();
	}
	
	public CidadeEntity buscaCidadePorId(Long codCidade) throws BaseException{
		CommandBuscaCidadePorId command = getCommandBuscaCidadePorId();
		// The id goes in before the command runs; the single matching entity is read afterward
		// from the same command.
		command.setId(codCidade);
		
		getCommandContainer().executeCommand(command);
		return command.getCidade();
	}
}

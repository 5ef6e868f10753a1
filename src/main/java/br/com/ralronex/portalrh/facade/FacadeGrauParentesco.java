package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.tributacao.command.CommandCarregaGrauParentescoPorId;
import br.com.ralronex.tributacao.command.CommandCarregaListaGrauParentesco;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;

import java.util.List;

/**
 * Facade for kinship-degree lookups. It follows the same set, execute, read order as the other
 * facades.
 */
public abstract class FacadeGrauParentesco extends Facade{

	private static final long serialVersionUID = 1L;
	
	protected abstract CommandCarregaListaGrauParentesco getCommandCarregaListaGrauParentesco();
	
	protected abstract CommandCarregaGrauParentescoPorId getCommandCarregaGrauParentescoPorId();
	
	
	/**
	 * Método responsável por carregar todos os graus de parentesco cadastrados
	 * 
	 * @return
	 * @throws BaseException
	 */
	public List<GrauParentescoEntity> carregaListaGrauParentesco() throws BaseException {
		CommandCarregaListaGrauParentesco command = this.getCommandCarregaListaGrauParentesco();
		this.getCommandContainer().executeCommand(command);
		
		return command.getListaGrauParentesco();
	}

	/**
	 * Método responsável por carregar um grauparentesco com base em seu Id
	 * 
	 * @param id
	 * @return
	 * @throws BaseException
	 */
	public GrauParentescoEntity carregaGrauParentescoPorId(Long id) throws BaseException {
		CommandCarregaGrauParentescoPorId command = this.getCommandCarregaGrauParentescoPorId();
		// The id must be set before executeCommand. The entity is read from this same command
		// instance once execution returns without a BaseException.
		command.setId(id);
		this.getCommandContainer().executeCommand(command);
		
		return command.getGrauParentesco();
	}

}

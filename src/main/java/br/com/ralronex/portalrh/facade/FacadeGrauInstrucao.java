package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.tributacao.command.CommandCarregaGrauInstrucaoPorId;
import br.com.ralronex.tributacao.command.CommandCarregaListaGrauInstrucao;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;

import java.util.List;

/**
 * Facade for education-level lookups. The list method and the by-id method each run their own
 * command through the container.
 */
public abstract class FacadeGrauInstrucao extends Facade{

	private static final long serialVersionUID = 1L;
	
	protected abstract CommandCarregaListaGrauInstrucao getCommandCarregaListaGrauInstrucao();
	
protected abstract CommandCarregaGrauInstrucaoPorId getCommandCarregaGrauInstrucaoPorId();
	
	/**
	 * Método responsável por carregar todos os grau instrucao cadastrados
	 * 
	 * @return
	 * @throws BaseException
	 */
	public List<GrauInstrucaoEntity> carregaListaGrauInstrucao() throws BaseException {
		CommandCarregaListaGrauInstrucao command = this.getCommandCarregaListaGrauInstrucao();
		this.getCommandContainer().executeCommand(command);
		
		return command.getListaGrauInstrucao();
	}
	
	/**
	 * Método responsável por carregar um grauInstrucao com base em seu Id
	 * 
	 * @param id
	 * @return
	 * @throws BaseException
	 */
	public GrauInstrucaoEntity carregaGrauInstrucaoPorId(Long id) throws BaseException {
		CommandCarregaGrauInstrucaoPorId command = this.getCommandCarregaGrauInstrucaoPorId();
		// The id is set before execution, and the result is read from the same command instance
		// afterwards.
		command.setId(id);
		this.getCommandContainer().executeCommand(command);
		
		return command.getGrauInstrucao();
	}

}

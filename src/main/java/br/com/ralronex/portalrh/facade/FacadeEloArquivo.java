/*
 * Saves and reads file records through four subclass-supplied commands: saving one file entity,
 * saving two kinds of requisition file lists, and fetching one file entity by id. Every method
 * sets its input, executes the command in the inherited container and returns the value read back
 * from that command. For the saves, callers should use the returned entity or list, since that is
 * what the command exposes after running.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.portalrh.command.CommandGetEloArquivoById;
import br.com.ralronex.portalrh.command.CommandSalvarEloArquivo;
import br.com.ralronex.portalrh.command.CommandSalvarEloArquivoContent;
import br.com.ralronex.portalrh.command.CommandSalvarEloArquivos;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import java.util.List;

public abstract class FacadeEloArquivo extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandSalvarEloArquivo getCommandSalvarEloArquivo();
	
	protected abstract CommandSalvarEloArquivos getCommandSalvarEloArquivos();
	
	protected abstract CommandSalvarEloArquivoContent getCommandSalvarEloArquivoContent();
	
	protected abstract CommandGetEloArquivoById getCommandGetEloArquivoById();
	
	
	public EloArquivoEntity salvarEloArquivo(EloArquivoEntity eloArquivo) throws BaseException {
		
		CommandSalvarEloArquivo command = getCommandSalvarEloArquivo();
		command.setEloArquivo(eloArquivo);
		
		getCommandContainer().executeCommand(command);
		
		return command.getEloArquivo();
	} 
	
	/**
	 * This method and the next take and return the same list type but run different commands, so
	 * choosing between them selects which command processes the list.
	 */
	public List<RhRequisicaoArquivoEntity> salvarEloArquivos(List<RhRequisicaoArquivoEntity> arquivos) throws BaseException {
		
		CommandSalvarEloArquivos command = getCommandSalvarEloArquivos();
		command.setArquivos(arquivos);
		
		getCommandContainer().executeCommand(command);
		
		return command.getArquivos();
	}
	
	public List<RhRequisicaoArquivoEntity> salvarEloArquivoContet(List<RhRequisicaoArquivoEntity> arquivos) throws BaseException {
		
		CommandSalvarEloArquivoContent command = getCommandSalvarEloArquivoContent();
		command.setArquivos(arquivos);
		
		getCommandContainer().executeCommand(command);
		
		return command.getArquivos();
	}
	
	/**
	 * Returns whatever entity the command holds for the id; what comes back for an unknown id is
	 * decided by the command.
	 */
	public EloArquivoEntity getEloArquivoById(Long id) throws BaseException {
		
		CommandGetEloArquivoById command = getCommandGetEloArquivoById();
		command.setId(id);
		
		getCommandContainer().executeCommand(command);
		
		return command.getEloArquivo();
	
}
}

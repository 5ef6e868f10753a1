package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhDefinicaoClasseEntity;
import br.com.ralronex.portalrh.command.CommandConsultaRegistro;
import br.com.ralronex.portalrh.command.CommandFindAllClasse;
import br.com.ralronex.portalrh.command.CommandFindAllEntidade;
import br.com.ralronex.portalrh.command.CommandFindEntidadeById;
import br.com.ralronex.portalrh.command.CommandLoadFirstEntidade;
import br.com.ralronex.portalrh.command.CommandValidaRegistro;
import br.com.ralronex.tributacao.command.CommandCarregaListaGrauInstrucao;
import br.com.ralronex.tributacao.command.CommandCarregaParametroGeral;
import br.com.ralronex.tributacao.domain.RegistroEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

/**
 * General lookups: entities, registration control, general parameters and classes. Each method
 * configures its command, executes it through the container, then reads the result.
 */
public abstract class FacadeGeral extends Facade {

	private static final long serialVersionUID = 1L;
	
	protected abstract CommandLoadFirstEntidade getCommandLoadFirstEntidade();
	protected abstract CommandFindAllEntidade getFindAllEntidade();
	protected abstract CommandValidaRegistro getCommandValidaRegistro();
	protected abstract CommandConsultaRegistro getCommandConsultaRegistro();
	protected abstract CommandCarregaListaGrauInstrucao getCommandCarregaListaGrauInstrucao();
	protected abstract CommandCarregaParametroGeral getCommandCarregaParametroGeral();
	protected abstract CommandFindAllClasse getCommandFindAllClasse();
	protected abstract CommandFindEntidadeById getCommandFindEntidadeById();
	
	public EntidadeAiseEntity carregaEntidade() throws BaseException {
		// carregaEntidade sets no input. The entity it returns is whatever the command produces
		// when it runs.
		CommandLoadFirstEntidade command = this.getCommandLoadFirstEntidade();
	    command.getEntidade();
		
		this.getCommandContainer().executeCommand(command);
		return command.getEntidade();
	}
	
	public List<EntidadeAiseEntity> listaEntidades() throws BaseException {
		CommandFindAllEntidade command = this.getFindAllEntidade();
		
		this.getCommandContainer().executeCommand(command);
		return command.getEntidades();
	}
	
	/**
	 * Método responsável por validar o controle de registro.
	 * 
	 * @param modulo - Nome do módulo que possui o registro.
	 * @param entidade - Entidade do registro.
	 * @return resultado da validação do registro.
	 * @throws BaseException 
	 */
	public boolean validaRegistro(String modulo, EntidadeAiseEntity entidade) throws BaseException {
		// Both the module and the entity must be set before execution. The boolean result comes
		// from the command's getRegistro.
		CommandValidaRegistro command = this.getCommandValidaRegistro();
		
		command.setModulo(modulo);
		command.setEntidade(entidade);
		
		this.getCommandContainer().executeCommand(command);
		
		return command.getRegistro();
	}

	/**
	 * Método responsável por consultar o controle de registro.
	 * 
	 * @param modulo - Nome do módulo que possui o registro.
	 * @param nome - Nome do registro.
	 * @throws BaseException
	 */
	public RegistroEntity consultaRegistro(String modulo, String nome) throws BaseException {
		// This looks up by module and name and returns the registration entity itself, not a
		// validation flag.
		CommandConsultaRegistro command = this.getCommandConsultaRegistro();
		
		command.setModulo(modulo);
		command.setNome(nome);
		
		this.getCommandContainer().executeCommand(command);
		
		return command.getRegistro();
	}
	
	/**
	 * Método responsável por buscar um parametro geral
	 * 
	 * @param parametro
	 * @throws BaseException
	 * @return 
	 */
	public String carregarParametroGeral(String parametro) throws BaseException {
		// The parameter value comes back as the command's String, with no conversion here.
		CommandCarregaParametroGeral command = this.getCommandCarregaParametroGeral();
		command.setParametro(parametro);
		
		this.getCommandContainer().executeCommand(command);
		
		return command.getValor();
	}
	
	/**
	 * Método responsável por carregar a lista de classes
	 * 
	 * @return
	 * @throws BaseException
	 */
	public List<RhDefinicaoClasseEntity> listaClasses() throws BaseException {
		CommandFindAllClasse command = this.getCommandFindAllClasse();

		this.getCommandContainer().executeCommand(command);

		return command.getClasses();
	}
	
	/**
	 * Metodo responsavel por carregar uma entidade com base no id
	 * @param idEntidade
	 * @return
	 * @throws BaseException
	 */
	public EntidadeAiseEntity getEntidadeById(Long idEntidade) throws BaseException {
		// The id is passed to the command as given. The entity is read only after execution
		// returns.
		CommandFindEntidadeById command = this.getCommandFindEntidadeById();
		command.setId(idEntidade);

		this.getCommandContainer().executeCommand(command);

		return command.getEntidade();
	}
}

/*
 * Manages the portal's payslip release controls. It loads one control by competence and sheet
 * type, lists the years that have controls, creates the controls missing for a filter, searches
 * controls and saves one. Every method follows the same order on a subclass-supplied command: set
 * the inputs, run it through the inherited container, then read its output.
 * criarControlesHoleritesNaoRegistrados returns nothing, so a caller that wants the created rows
 * has to search again afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandBuscarControlesHolerites;
import br.com.ralronex.portalrh.command.CommandCarregarControleHoleritePorCompetenciaTipoFolha;
import br.com.ralronex.portalrh.command.CommandCarregarExerciciosControleHolerite;
import br.com.ralronex.portalrh.command.CommandCriarControlesHoleritesNaoRegistrados;
import br.com.ralronex.portalrh.command.CommandSalvaRhControleHolerite;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

/**
 * Release control of the payslips on the portal: the control rows of a competência and the release
 * of one sheet.
 */
public abstract class FacadeRhControleHolerite extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregarControleHoleritePorCompetenciaTipoFolha getCommandCarregarControleHoleritePorCompetenciaTipoFolha();
	protected abstract CommandCarregarExerciciosControleHolerite getCommandCarregarExerciciosControleHolerite();
	protected abstract CommandCriarControlesHoleritesNaoRegistrados getCommandCriarControlesHoleritesNaoRegistrados();
	protected abstract CommandBuscarControlesHolerites getCommandBuscarControlesHolerites();
	protected abstract CommandSalvaRhControleHolerite getCommandSalvaRhControleHolerite();

	/**
	 * Year and month of the competence travel as separate Long values, next to the server type,
	 * the entity id and the sheet type. None of them is checked here. The control returned is read
	 * from the command after it runs.
	 */
	public RhControleHoleritePortalRhEntity carregarControleHoleritePorCompetenciaTipoFolha(TipoServidorEnum tipoServidor, Long entidade,
			Long anoCompetencia, Long mesCompetencia, Long tipoFolha) throws BaseException {
		CommandCarregarControleHoleritePorCompetenciaTipoFolha command = getCommandCarregarControleHoleritePorCompetenciaTipoFolha();
		command.setTipoServidor(tipoServidor);
		command.setEntidade(entidade);
		command.setAnoCompetencia(anoCompetencia);
		command.setMesCompetencia(mesCompetencia);
		command.setTipoFolha(tipoFolha);
		getCommandContainer().executeCommand(command);
		return command.getControleHolerite();
	}

	/**
	 * Takes the whole entity object, unlike the previous method, which takes only its numeric id.
	 */
	public List<Long> carregarExerciciosControleHolerite(EntidadeEntity entidade) throws BaseException {
		CommandCarregarExerciciosControleHolerite command = getCommandCarregarExerciciosControleHolerite();
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.getExercicios();
	}

	/**
	 * The same ControleHoleriteVO type is the filter here and in buscarControlesHolerites, so one
	 * filter object can drive both calls, creation first and search second.
	 */
	public void criarControlesHoleritesNaoRegistrados(ControleHoleriteVO filtro) throws BaseException {
		CommandCriarControlesHoleritesNaoRegistrados command = getCommandCriarControlesHoleritesNaoRegistrados();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
	}

	public List<RhControleHoleritePortalRhEntity> buscarControlesHolerites(ControleHoleriteVO filtro) throws BaseException {
		CommandBuscarControlesHolerites command = getCommandBuscarControlesHolerites();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getControlesHolerites();
	}

	/**
	 * Returns the control the command holds after running, so callers should keep the returned
	 * reference rather than the argument.
	 */
	public RhControleHoleritePortalRhEntity salvar(RhControleHoleritePortalRhEntity rhControleHolerite) throws BaseException {
		CommandSalvaRhControleHolerite command = getCommandSalvaRhControleHolerite();
		command.setRhControleHolerite(rhControleHolerite);
		getCommandContainer().executeCommand(command);
		return command.getRhControleHolerite();
	}
}

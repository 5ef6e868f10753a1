/*
 * Handles members' on-call duty schedules. It finds the regional groupings an employee is
 * responsible for and turns their ids into view objects. It also loads and saves schedules,
 * deletes one, and loads comarcas, regionals, years, statements, and the comarca and promotoria of
 * titularity. Finally it updates day balances and answers a request as JSON. The grouping lookups
 * work as a pair: the id list from getListaIDAgrupamentoRegionalByfuncionarioResponsavel is what
 * getListaAgrupamentoRegionalVOByListaID takes. Seventeen abstract getters supply the commands,
 * and carregarTiposEscala is the only method without a getter of its own, because it delegates.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhAgrupamentoRegionalEntity;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarComarcaTitulariadade;
import br.com.ralronex.portalrh.command.CommandCarregarComarcasAgrupamento;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasAgrupamento;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasMembro;
import br.com.ralronex.portalrh.command.CommandCarregarExercicios;
import br.com.ralronex.portalrh.command.CommandCarregarListaPlantaoExtrato;
import br.com.ralronex.portalrh.command.CommandCarregarPromotoriaTitularidade;
import br.com.ralronex.portalrh.command.CommandCarregarRegionaisAgrupamentoPlantoes;
import br.com.ralronex.portalrh.command.CommandCarregarTiposEscala;
import br.com.ralronex.portalrh.command.CommandExcluirEscala;
import br.com.ralronex.portalrh.command.CommandFindEscalaMembroEntityByID;
import br.com.ralronex.portalrh.command.CommandGetListaAgrupamentoRegionalVOByListaID;
import br.com.ralronex.portalrh.command.CommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel;
import br.com.ralronex.portalrh.command.CommandProcessarSaldoEscalaMembro;
import br.com.ralronex.portalrh.command.CommandSalvarEscalaMembro;
import br.com.ralronex.portalrh.command.CommandSalvarListaEscalas;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;
import br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;
import br.com.ralronex.portalrh.command.CommandProcessarEscalaMembro;
import com.google.gson.JsonObject;

/**
 * Members' on-call duty (plantão): schedules of the regional groupings, their comprovação and the
 * members' statement. Each method takes a new command from its getter, sets the inputs, runs it
 * through the container and reads the result from the same instance.
 */
public abstract class FacadeRhEscalaMembro extends Facade {

	/**
	 * If the facade is serialized, this fixed version must stay the same for instances serialized
	 * earlier to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each getter returns the command its method fills and runs, and subclasses decide how that
	 * command is created. The methods read results from the very instance they executed, so that
	 * instance must carry its output after executeCommand.
	 */
	protected abstract CommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel getCommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel();
	protected abstract CommandGetListaAgrupamentoRegionalVOByListaID getCommandGetListaAgrupamentoRegionalVOByListaID();
	protected abstract CommandCarregarTiposEscala getCommandCarregarTiposEscala();
	protected abstract CommandSalvarListaEscalas getCommandSalvarListaEscalas();
	protected abstract CommandSalvarEscalaMembro getCommandSalvarEscalaMembro();
	protected abstract CommandFindEscalaMembroEntityByID getCommandFindEscalaMembroEntityByID();
	protected abstract CommandExcluirEscala getCommandExcluirEscala();
	protected abstract CommandCarregarEscalasAgrupamento getCommandCarregarEscalasAgrupamento();
	protected abstract CommandCarregarComarcasAgrupamento getCommandCarregarComarcasAgrupamento();
	protected abstract CommandCarregarRegionaisAgrupamentoPlantoes getCommandCarregarRegionaisAgrupamentoPlantoes();
	protected abstract CommandCarregarExercicios getCommandCarregarExercicios();
	protected abstract CommandCarregarListaPlantaoExtrato getCommandCarregarListaPlantaoExtrato();
	protected abstract CommandCarregarEscalasMembro getCommandCarregarEscalasMembro();
	protected abstract CommandProcessarSaldoEscalaMembro getCommandProcessarSaldoEscalaMembro();
	protected abstract CommandCarregarComarcaTitulariadade getCommandCarregarComarcaTitulariadade();
	protected abstract CommandCarregarPromotoriaTitularidade getCommandCarregarPromotoriaTitularidade();
	protected abstract CommandProcessarEscalaMembro getCommandProcessarEscalaMembro();

	/**
	 * Returns only the ids of the groupings. Pass this list to
	 * getListaAgrupamentoRegionalVOByListaID to get the view objects.
	 */
	public List<Long> getListaIDAgrupamentoRegionalByfuncionarioResponsavel(RhFuncionarioEntity funcionario) throws BaseException {
		CommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel command = getCommandGetListaIDAgrupamentoRegionalByfuncionarioResponsavel();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getListaIDAgrupamentoRegional();
	}

	/**
	 * Expects the ids produced by the previous method. The list is handed to the command
	 * unchanged, whether it is empty or null.
	 */
	public List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVOByListaID(List<Long> listaID) throws BaseException {
		CommandGetListaAgrupamentoRegionalVOByListaID command = getCommandGetListaAgrupamentoRegionalVOByListaID();
		command.setListaID(listaID);
		getCommandContainer().executeCommand(command);
		return command.getListaAgrupamentoRegionalVO();
	}

	/**
	 * The schedule screens call it carregarTipoEscalas, the comprovação screen carregarTiposEscala.
	 */
	public List<RhTipoEscalaEntity> carregarTipoEscalas(Long entidade) throws BaseException {
		CommandCarregarTiposEscala command = getCommandCarregarTiposEscala();
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.getTiposEscalas();
	}

	/**
	 * Delegates to carregarTipoEscalas, so both names run the same command, and any change to one
	 * applies to both.
	 */
	public List<RhTipoEscalaEntity> carregarTiposEscala(Long entidade) throws BaseException {
		return carregarTipoEscalas(entidade);
	}

	/**
	 * Saves a whole list in a single command run, unlike salvarEscala, which saves one schedule at
	 * a time.
	 */
	public void salvarListaEscalas(List<RhEscalaMembroEntity> escalas) throws BaseException {
		CommandSalvarListaEscalas command = getCommandSalvarListaEscalas();
		command.setEscalas(escalas);
		getCommandContainer().executeCommand(command);
	}

	public void salvarEscala(RhEscalaMembroEntity escalaMembro) throws BaseException {
		CommandSalvarEscalaMembro command = getCommandSalvarEscalaMembro();
		command.setEscalaMembro(escalaMembro);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * The parameter named escalaMembro is the numeric id of the schedule being looked up, not an
	 * entity.
	 */
	public RhEscalaMembroEntity getEscalaMembroEntityByID(Long escalaMembro) throws BaseException {
		CommandFindEscalaMembroEntityByID command = getCommandFindEscalaMembroEntityByID();
		command.setEscalaMembro(escalaMembro);
		getCommandContainer().executeCommand(command);
		return command.getEscalaMembroEntity();
	}

	/**
	 * Only the id taken from escala.getEscalaMembro() reaches the command. A null escala throws
	 * NullPointerException before anything runs.
	 */
	public void excluirEscala(RhEscalaMembroVO escala) throws BaseException {
		CommandExcluirEscala command = getCommandExcluirEscala();
		command.setIdEscala(escala.getEscalaMembro());
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Uses the grouping schedules command with the filter VO and returns view objects rather than
	 * entities.
	 */
	public List<RhEscalaMembroVO> carregarEscalaMembro(FiltroEscalaMembroVO filtro) throws BaseException {
		CommandCarregarEscalasAgrupamento command = getCommandCarregarEscalasAgrupamento();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getEscalas();
	}

	/**
	 * buscarTodasComarcas is a Boolean object, so a null can reach the command as is.
	 * filtroAgrupamentos is a single String, not a list.
	 */
	public List<RhComarca> carregarComarcasAgrupamento(Boolean buscarTodasComarcas, String filtroAgrupamentos) throws BaseException {
		CommandCarregarComarcasAgrupamento command = getCommandCarregarComarcasAgrupamento();
		command.setBuscarTodasComarcas(buscarTodasComarcas);
		command.setFiltroAgrupamentos(filtroAgrupamentos);
		getCommandContainer().executeCommand(command);
		return command.getComarcas();
	}

	/**
	 * There is no input, and the regionals are read from the command after it runs.
	 */
	public List<RhAgrupamentoRegionalEntity> carregarRegionaisAgrupamentoPlantoes() throws BaseException {
		CommandCarregarRegionaisAgrupamentoPlantoes command = getCommandCarregarRegionaisAgrupamentoPlantoes();
		getCommandContainer().executeCommand(command);
		return command.getRegionais();
	}

	/**
	 * Takes the entity object, not its id, together with a starting year, and passes both to the
	 * command without checks.
	 */
	public List<Long> carregarExercicios(EntidadeEntity entidade, Long exercicioInicial) throws BaseException {
		CommandCarregarExercicios command = getCommandCarregarExercicios();
		command.setEntidade(entidade);
		command.setExercicioInicial(exercicioInicial);
		getCommandContainer().executeCommand(command);
		return command.getExercicios();
	}

	/**
	 * The statement is selected by entity id, registration number and year, all Long values passed
	 * through without checks.
	 */
	public List<PlantaoExtratoVO> carregarListaPlantaoExtrato(Long entidade, Long matricula, Long exercicio) throws BaseException {
		CommandCarregarListaPlantaoExtrato command = getCommandCarregarListaPlantaoExtrato();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setExercicio(exercicio);
		getCommandContainer().executeCommand(command);
		return command.getListaPlantaoExtrato();
	}

	/**
	 * somenteComSaldo is a primitive boolean, so it cannot be null. It is passed to the command
	 * together with the entity id and the registration number.
	 */
	public List<RhEscalaMembroEntity> carregarEscalas(Long entidade, Long matricula, boolean somenteComSaldo) throws BaseException {
		CommandCarregarEscalasMembro command = getCommandCarregarEscalasMembro();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setSomenteComSaldo(somenteComSaldo);
		getCommandContainer().executeCommand(command);
		return command.getEscalas();
	}

	/**
	 * Runs the balance update for one schedule and returns nothing. A screen showing balances must
	 * load them again, for example with carregarEscalas.
	 */
	public void processarSaldoDias(Long entidade, Long tipoEscala, Long escalaMembro) throws BaseException {
		CommandProcessarSaldoEscalaMembro command = getCommandProcessarSaldoEscalaMembro();
		command.setEntidade(entidade);
		command.setTipoEscala(tipoEscala);
		command.setEscalaMembro(escalaMembro);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Both titularity lookups take the same FiltroTitularizacaoDesignacao, so one filter object
	 * can be reused for the comarca and the promotoria.
	 */
	public RhComarca carregarComarcaTitularidade(FiltroTitularizacaoDesignacao filtro) throws BaseException {
		CommandCarregarComarcaTitulariadade command = getCommandCarregarComarcaTitulariadade();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getComarca();
	}

	/**
	 * The promotoria comes back as a lotação entity, read from the command after it runs.
	 */
	public RhLotacaoEntity carregarPromotoriaTitularidade(FiltroTitularizacaoDesignacao filtro) throws BaseException {
		CommandCarregarPromotoriaTitularidade command = getCommandCarregarPromotoriaTitularidade();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getLotacao();
	}

	/**
	 * Returns the command's JsonObject response as is. The request is identified by the entity id
	 * and its numeric code.
	 */
	public JsonObject processarRequisicaoEscalaMembro(Long entidade, Long requisicao) throws BaseException {
		CommandProcessarEscalaMembro command = getCommandProcessarEscalaMembro();
		command.setEntidade(entidade);
		command.setCodigoRequisicao(requisicao);
		getCommandContainer().executeCommand(command);
		return command.getResposta();
	}
}

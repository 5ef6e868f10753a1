/*
 * Loads férias and prêmio schedules, their fruição periods, lotação absences and overdue férias,
 * entity display parameters and a pecúnia total, each through its own command in the inherited
 * command container. Most methods take a FiltroProgramacaoFeriasLicenca and pass it unchanged to
 * the command. The others take an entity, an entity id or a responsible employee. Every method
 * sets its inputs before executeCommand and reads the result from the same command afterwards, and
 * the facade keeps no state.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAfastamentosLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarFeriasVencidasDataSnap;
import br.com.ralronex.portalrh.command.CommandCarregarFruicaoFerias;
import br.com.ralronex.portalrh.command.CommandCarregarFruicaoPremio;
import br.com.ralronex.portalrh.command.CommandCarregarMovimentacaoOutros;
import br.com.ralronex.portalrh.command.CommandCarregarParametrosRecadastro;
import br.com.ralronex.portalrh.command.CommandCarregarProgramacaoFerias;
import br.com.ralronex.portalrh.command.CommandCarregarProgramacaoFeriasLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarProgramacaoPremio;
import br.com.ralronex.portalrh.command.CommandTotalPecuniaPremioExercicio;
import br.com.ralronex.portalrh.command.CommandVerificarUtilizaAsseguraLicenca;
import br.com.ralronex.portalrh.domain.vo.AfastamentosFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;
import java.util.List;

public abstract class FacadeProgramacaoFeriasLicenca extends Facade {

	private static final long serialVersionUID = -375185422836979906L;

	protected abstract CommandCarregarProgramacaoFerias getCommandCarregarProgramacaoFerias();

	protected abstract CommandVerificarUtilizaAsseguraLicenca getCommandVerificarUtilizaAsseguraLicenca();

	protected abstract CommandCarregarMovimentacaoOutros getCommandCarregarMovimentacaoOutros();

	protected abstract CommandCarregarProgramacaoPremio getCommandCarregarProgramacaoPremio();

	protected abstract CommandCarregarProgramacaoFeriasLotacao getCommandCarregarProgramacaoFeriasLotacao();

	protected abstract CommandCarregarAfastamentosLotacao getCommandCarregarAfastamentosLotacao();

	protected abstract CommandCarregarFruicaoFerias getCommandCarregarFruicaoFerias();

	protected abstract CommandCarregarFruicaoPremio getCommandCarregarFruicaoPremio();

	protected abstract CommandCarregarParametrosRecadastro getCommandCarregarParametrosRecadastro();

	protected abstract CommandCarregarFeriasVencidasDataSnap getCommandCarregarFeriasVencidasDataSnap();

	protected abstract CommandTotalPecuniaPremioExercicio getCommandTotalPecuniaPremioExercicio();

	public List<RhProgramacaoFeriasEntity> carregarProgramacaoFerias(FiltroProgramacaoFeriasLicenca filtro)
			throws BaseException {
		CommandCarregarProgramacaoFerias command = getCommandCarregarProgramacaoFerias();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getProgramacaoFerias();
	}

	public boolean verificarUtilizaAsseguraLicenca(Long entidade) throws BaseException {
		// Takes only the entity id, not the filter, so the answer is per entity rather than per
		// employee.
		CommandVerificarUtilizaAsseguraLicenca command = getCommandVerificarUtilizaAsseguraLicenca();
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.utilizaAssegura();
	}

	public List<RhMovimentacaoOutrosEntity> carregarProgramacaoAsseguraLicenca(FiltroProgramacaoFeriasLicenca filtro)
			throws BaseException {
		// Runs CommandCarregarMovimentacaoOutros, so the assegura schedule comes back as
		// RhMovimentacaoOutrosEntity rows selected by the same filter type.
		CommandCarregarMovimentacaoOutros command = getCommandCarregarMovimentacaoOutros();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getListaMovimentacaoOutros();
	}

	public List<RhProgramacaoPremioEntity> carregarProgramacoPremio(FiltroProgramacaoFeriasLicenca filtro)
			throws BaseException {
		// Prêmio schedules come from a separate command, so a caller wanting both férias and
		// prêmio runs two queries with the same filter.
		CommandCarregarProgramacaoPremio command = getCommandCarregarProgramacaoPremio();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getListaProgramacaoPremio();
	}

	public List<ProgramacaoFeriasVO> carregarProgramacaoFeriasLotacao(FiltroProgramacaoFeriasLicenca filtro, Date inicio,
			Date fim) throws BaseException {
		// Besides the filter, an inicio and fim pair is set on the command. The facade does not
		// check that inicio precedes fim or that either is non-null.
		CommandCarregarProgramacaoFeriasLotacao command = getCommandCarregarProgramacaoFeriasLotacao();
		command.setFiltro(filtro);
		command.setInicio(inicio);
		command.setFim(fim);
		getCommandContainer().executeCommand(command);
		return command.getProgramacaoFeriasLotacao();
	}

	public List<AfastamentosFuncionarioVO> carregarAfastamentosLotacao(RhFuncionarioEntity responsavel)
			throws BaseException {
		// Keyed by the responsible employee rather than a filter; the absences come back as
		// AfastamentosFuncionarioVO records.
		CommandCarregarAfastamentosLotacao command = getCommandCarregarAfastamentosLotacao();
		command.setFuncionario(responsavel);
		getCommandContainer().executeCommand(command);
		return command.getLicencaAfastamentoLotacao();
	}

	public List<RhProgramacaoFeriasEntity> carregarFruicaoFerias(FiltroProgramacaoFeriasLicenca filtro)
			throws BaseException {
		// The fruição methods use the same filter type as the programação methods but different
		// commands. They return the periods read from getFruicaoFeriasPeriodo and
		// getFruicaoPremioPeriodo.
		CommandCarregarFruicaoFerias command = getCommandCarregarFruicaoFerias();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getFruicaoFeriasPeriodo();
	}

	public List<RhProgramacaoPremioEntity> carregarFruicaoPremio(FiltroProgramacaoFeriasLicenca filtro)
			throws BaseException {
		CommandCarregarFruicaoPremio command = getCommandCarregarFruicaoPremio();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getFruicaoPremioPeriodo();
	}

	public List<RhParametroRecadastroEntity> carregarParametrosExibicao(EntidadeAiseEntity entidade)
			throws BaseException {
		// Although named carregarParametrosExibicao, this runs CommandCarregarParametrosRecadastro
		// for the given entity object.
		CommandCarregarParametrosRecadastro command = getCommandCarregarParametrosRecadastro();
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.getParametrosRecadastro();
	}

	public List<PeriodoAquisitivoFeriasDataSnapVO> carregarFeriasVencidasLotacao(RhFuncionarioEntity responsavelLotacao)
			throws BaseException {
		// Returns the overdue acquisition periods read from getFeriasVencidas for the responsible
		// employee passed in.
		CommandCarregarFeriasVencidasDataSnap command = getCommandCarregarFeriasVencidasDataSnap();
		command.setResponsavelLotacao(responsavelLotacao);
		getCommandContainer().executeCommand(command);
		return command.getFeriasVencidas();
	}

	public Long getTotalPecuniaPremioExercicio(FiltroProgramacaoFeriasLicenca filtro) throws BaseException {
		// Although named like a getter, it runs a command on every call. The value comes from
		// getTotalDiasPecunia as a boxed Long, so it can carry null, and callers that unbox it
		// should check first.
		CommandTotalPecuniaPremioExercicio command = getCommandTotalPecuniaPremioExercicio();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getTotalDiasPecunia();
	}
}

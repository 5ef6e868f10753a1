/*
 * Gathers an employee's working-life records for display: current data, vacations, licença-prêmio,
 * health and other leaves, gratified functions, additional data, education, courses, commissions,
 * postings and commissioned moves. Every public method follows the same four steps. It obtains a
 * command from an abstract factory method, sets the employee and any extra filter on it, runs it
 * through the inherited command container, then reads the result from that same command object.
 * The facade holds no state of its own between calls, so the methods may be called in any order.
 * Checked errors reach the caller as BaseException.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.DadosAtuaisFuncionarioEntity;
import br.com.ralronex.folha.domain.FuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.LicencaAfastamentoOutrasEntity;
import br.com.ralronex.folha.domain.LicencaTratamentoSaudeEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalComissoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFeriasEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFormacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalFuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLicencaPremioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLotacoesEntity;
import br.com.ralronex.folha.domain.VidaFuncionalMovimentacaoComissionadoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAdicionaisAssegura;
import br.com.ralronex.portalrh.command.CommandCarregarDadosAtuaisFuncionario;
import br.com.ralronex.portalrh.command.CommandCarregarFuncaoGratificada;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaAfastamentoOutras;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaPremioDetalhesMP;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaTratamentoSaude;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalComissoes;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalCursos;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalFerias;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalFormacoes;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalFuncoesGratificadas;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalLicencaPremio;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalLotacoes;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalMovimentacoesComissionados;
import br.com.ralronex.portalrh.domain.vo.DadosAdicionaisAsseguraFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioMpVO;

import java.util.List;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaPremioComSaldo;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;

/**
 * Vida funcional do funcionário (ConsultaFeriasLicencaController): dados atuais, férias e licença-prêmio,
 * licenças, função gratificada, adicionais, formações, cursos, comissões, lotações e movimentações.
 */
public abstract class FacadeVidaFuncional extends Facade {

	private static final long serialVersionUID = 1L;

	/**
	 * Each accessor lets a subclass decide which implementation runs and how it is created. The
	 * public methods depend only on these command interfaces, so swapping an implementation needs
	 * no change here.
	 */
	protected abstract CommandCarregarDadosAtuaisFuncionario getCommandCarregarDadosAtuaisFuncionario();
	protected abstract CommandCarregarLicencaTratamentoSaude getCommandCarregarLicencaTratamentoSaude();
	protected abstract CommandCarregarLicencaAfastamentoOutras getCommandCarregarLicencaAfastamentoOutras();
	protected abstract CommandCarregarFuncaoGratificada getCommandCarregarFuncaoGratificada();
	protected abstract CommandCarregarAdicionaisAssegura getCommandCarregarAdicionaisAssegura();
	protected abstract CommandCarregarVidaFuncionalFerias getCommandCarregarVidaFuncionalFerias();
	protected abstract CommandCarregarVidaFuncionalLicencaPremio getCommandCarregarVidaFuncionalLicencaPremio();
	protected abstract CommandCarregarLicencaPremioDetalhesMP getCommandCarregarLicencaPremioDetalhesMP();
	protected abstract CommandCarregarVidaFuncionalFormacoes getCommandCarregarVidaFuncionalFormacoes();
	protected abstract CommandCarregarVidaFuncionalCursos getCommandCarregarVidaFuncionalCursos();
	protected abstract CommandCarregarVidaFuncionalComissoes getCommandCarregarVidaFuncionalComissoes();
	protected abstract CommandCarregarVidaFuncionalLotacoes getCommandCarregarVidaFuncionalLotacoes();
	protected abstract CommandCarregarVidaFuncionalFuncoesGratificadas getCommandCarregarVidaFuncionalFuncoesGratificadas();
	protected abstract CommandCarregarVidaFuncionalMovimentacoesComissionados getCommandCarregarVidaFuncionalMovimentacoesComissionados();
	protected abstract CommandCarregarLicencaPremioComSaldo getCommandCarregarLicencaPremioComSaldo();

	/**
	 * Returns a single entity rather than a list. What comes back when nothing is found is decided
	 * by the command, not here.
	 */
	public DadosAtuaisFuncionarioEntity carregarDadosAtuaisFuncionario(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarDadosAtuaisFuncionario command = getCommandCarregarDadosAtuaisFuncionario();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getDadosAtuaisFuncionario();
	}

	/**
	 * The list comes straight from the command with no filtering here, so an empty or null result
	 * passes through unchanged.
	 */
	public List<LicencaTratamentoSaudeEntity> carregarLicencaTratamentoSaude(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarLicencaTratamentoSaude command = getCommandCarregarLicencaTratamentoSaude();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getLicencaTratamentoSaude();
	}

	/**
	 * This list is kept apart from the health-treatment leaves, so a caller wanting both must call
	 * the two methods.
	 */
	public List<LicencaAfastamentoOutrasEntity> carregarLicencaAfastamentoOutras(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarLicencaAfastamentoOutras command = getCommandCarregarLicencaAfastamentoOutras();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getLicencaAfastamentoOutras();
	}

	/**
	 * Returns one gratified function as a single entity. The filtered history comes from
	 * carregarFuncoesGratificadas, which runs a different command.
	 */
	public FuncaoGratificadaEntity carregarFuncaoGratificada(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarFuncaoGratificada command = getCommandCarregarFuncaoGratificada();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getFuncaoGratificada();
	}

	/**
	 * Unlike its neighbours, the result is a value object from the portal's vo package rather than
	 * a folha domain entity.
	 */
	public DadosAdicionaisAsseguraFuncionarioDataSnapVO carregarDadosAdicionaisAssegura(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarAdicionaisAssegura command = getCommandCarregarAdicionaisAssegura();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getDadosAdicionaisAssegura();
	}

	/**
	 * Only the employee is passed, so this facade offers no way to narrow the vacation records to
	 * a period.
	 */
	public List<VidaFuncionalFeriasEntity> carregarVidaFuncionalFerias(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarVidaFuncionalFerias command = getCommandCarregarVidaFuncionalFerias();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getVidaFuncionalFerias();
	}

	/**
	 * This is one of three licença-prêmio queries. It returns domain entities via
	 * getLicencaPremio, while the other two return value objects from separate commands.
	 */
	public List<VidaFuncionalLicencaPremioEntity> carregarVidaFuncionalLicencaPremio(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarVidaFuncionalLicencaPremio command = getCommandCarregarVidaFuncionalLicencaPremio();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getLicencaPremio();
	}

	/**
	 * The result is read through getLicencas and arrives as LicencaPremioMpVO, not as an entity.
	 */
	public List<LicencaPremioMpVO> carregarLicencasPremioMP(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarLicencaPremioDetalhesMP command = getCommandCarregarLicencaPremioDetalhesMP();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getLicencas();
	}

	/**
	 * tipoFormacao is handed to the command unchanged, with no null or blank check here.
	 * carregarCursos takes the same argument and yields the same entity type, but through a
	 * different command.
	 */
	public List<VidaFuncionalFormacoesEntity> carregarFormacoes(RhFuncionarioEntity funcionario, String tipoFormacao) throws BaseException {
		CommandCarregarVidaFuncionalFormacoes command = getCommandCarregarVidaFuncionalFormacoes();
		command.setFuncionario(funcionario);
		command.setTipoFormacao(tipoFormacao);
		getCommandContainer().executeCommand(command);
		return command.getFormacoes();
	}

	/**
	 * Courses share VidaFuncionalFormacoesEntity with formações, and the split lies only in which
	 * command runs.
	 */
	public List<VidaFuncionalFormacoesEntity> carregarCursos(RhFuncionarioEntity funcionario, String tipoFormacao) throws BaseException {
		CommandCarregarVidaFuncionalCursos command = getCommandCarregarVidaFuncionalCursos();
		command.setFuncionario(funcionario);
		command.setTipoFormacao(tipoFormacao);
		getCommandContainer().executeCommand(command);
		return command.getCursos();
	}

	/**
	 * The employee is the only input, and the list is read with getComissoes.
	 */
	public List<VidaFuncionalComissoesEntity> carregarComissoes(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarVidaFuncionalComissoes command = getCommandCarregarVidaFuncionalComissoes();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getComissoes();
	}

	/**
	 * The result getter here is named carregarLotacoes rather than get, but it is still read only
	 * after executeCommand returns.
	 */
	public List<VidaFuncionalLotacoesEntity> carregarLotacoes(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarVidaFuncionalLotacoes command = getCommandCarregarVidaFuncionalLotacoes();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.carregarLotacoes();
	}

	/**
	 * opcaoGratificacao is set on the command alongside the employee before execution. The facade
	 * does not interpret it.
	 */
	public List<VidaFuncionalFuncaoGratificadaEntity> carregarFuncoesGratificadas(RhFuncionarioEntity funcionario, String opcaoGratificacao) throws BaseException {
		CommandCarregarVidaFuncionalFuncoesGratificadas command = getCommandCarregarVidaFuncionalFuncoesGratificadas();
		command.setFuncionario(funcionario);
		command.setOpcaoGratificacao(opcaoGratificacao);
		getCommandContainer().executeCommand(command);
		return command.carregarFuncoesGratificadas();
	}

	/**
	 * The result is read through carregarMovimentacoesComissionados on the command after
	 * execution.
	 */
	public List<VidaFuncionalMovimentacaoComissionadoEntity> carregarMovimentacoesComissionados(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarVidaFuncionalMovimentacoesComissionados command = getCommandCarregarVidaFuncionalMovimentacoesComissionados();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.carregarMovimentacoesComissionados();
	}

	/**
	 * Returns LicencaPremioVO objects from getLicencaPremioComSaldo. Any balance comes from the
	 * command and is not computed here.
	 */
	public List<LicencaPremioVO> carregarLicencasPremioComSaldo(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarLicencaPremioComSaldo command = getCommandCarregarLicencaPremioComSaldo();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getLicencaPremioComSaldo();
	}
}

package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFuncaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoArquivoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoPK;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.portalrh.command.CommandCarregaTodosTiposRequisicao;
import br.com.ralronex.portalrh.command.CommandCarregarConfiguracaoFerias;
import br.com.ralronex.portalrh.command.CommandCarregarConfiguracaoLicencaPremio;
import br.com.ralronex.portalrh.command.CommandCarregarDependentePorParentesco;
import br.com.ralronex.portalrh.command.CommandCarregarDependentes;
import br.com.ralronex.portalrh.command.CommandCarregarFluxoTipoRequisicao;
import br.com.ralronex.portalrh.command.CommandCarregarFuncoes;
import br.com.ralronex.portalrh.command.CommandCarregarMovimentacoes;
import br.com.ralronex.portalrh.command.CommandCarregarMovimentacoesVigentes;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivo;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivoFeriasDataSnap;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivoLicencaPremio;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivoLicencaPremioDataSnap;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodosAquisitivoFeriasDataSnap;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicaoPorId;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesDosFuncionariosDaLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesFuncionarioSolicitado;
import br.com.ralronex.portalrh.command.CommandCarregarRequisicoesHierarquia;
import br.com.ralronex.portalrh.command.CommandCarregarRhRequisicao;
import br.com.ralronex.portalrh.command.CommandCarregarTipoRequisicaoPorId;
import br.com.ralronex.portalrh.command.CommandExisteNovosTramitesRequisicoesAposUltimoAcesso;
import br.com.ralronex.portalrh.command.CommandExisteRequisicoesDosSubordinadosPendentesDeAnalise;
import br.com.ralronex.portalrh.command.CommandExisteRequisicoesPendentesDeAnalise;
import br.com.ralronex.portalrh.command.CommandNotificarEnvolvidos;
import br.com.ralronex.portalrh.command.CommandResponsavelProximoTramite;
import br.com.ralronex.portalrh.command.CommandSalvarEloArquivos;
import br.com.ralronex.portalrh.command.CommandSalvarRequisicaoGenerica;
import br.com.ralronex.portalrh.command.CommandSalvarRhRequisicao;
import br.com.ralronex.portalrh.controller.LoginController;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;
import java.util.List;

/**
 * Facade for requisition operations. Every public method follows the same order: get a command
 * from its abstract getter, copy the arguments into it, run it with
 * getCommandContainer().executeCommand, then read the result back from that same command object.
 * Reading before executing would return whatever the command held beforehand.
 */
public abstract class FacadeRequisicao extends Facade {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Subclasses decide which command instance each getter returns. The instance carries one
	 * call's inputs and outputs. No other call may use it between the setters and the final
	 * getter, or the results would mix.
	 */
	protected abstract CommandCarregaTodosTiposRequisicao getCommandCarregaTodosTiposRequisicao();
	
	protected abstract CommandSalvarRhRequisicao getCommandSalvarRhRequisicao();
	
	protected abstract CommandCarregarRhRequisicao getCommandCarregarRhRequisicao();
	
	protected abstract CommandSalvarEloArquivos getCommandSalvarRhRequisicaoArquivos();
	
	protected abstract CommandCarregarPeriodoAquisitivo getCommandCarregarPeriodoAquisitivo();
	
	protected abstract CommandCarregarPeriodoAquisitivoLicencaPremio getCommandCarregarPeriodoAquisitivoLicencaPremio();
	
	protected abstract CommandCarregarPeriodoAquisitivoFeriasDataSnap getCommandCarregarPeriodoAquisitivoFeriasDataSnap();
	
	protected abstract CommandCarregarRequisicoesDosFuncionariosDaLotacao getCommandCarregarRequisicoesDosFuncionariosDaLotacao();
	
	protected abstract CommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula getCommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula();
	
	protected abstract CommandExisteRequisicoesDosSubordinadosPendentesDeAnalise getCommandExisteRequisicoesDosSubordinadosPendentesDeAnalise();
	
	protected abstract CommandCarregarTipoRequisicaoPorId getCommandCarregarTipoRequisicaoPorId();
	
	protected abstract CommandCarregarConfiguracaoFerias getCommandCarregarConfiguracaoFerias();
	
	protected abstract CommandCarregarConfiguracaoLicencaPremio getCommandCarregarConfiguracaoLicencaPremio();
	
	protected abstract CommandCarregarRequisicoesFuncionarioSolicitado getCommandCarregarRequisicoesFuncionarioSolicitado();
	
	protected abstract CommandCarregarRequisicaoPorId getCommandCarregarRequisicaoPorId();
	
	protected abstract CommandExisteRequisicoesPendentesDeAnalise getCommandExisteRequisicoesPendentesDeAnalise();
	
	protected abstract CommandCarregarPeriodoAquisitivoLicencaPremioDataSnap getCommandCarregarPeriodoAquisitivoLicencaPremioDataSnap();
	
	protected abstract CommandNotificarEnvolvidos getCommandNotificarEnvolvidos();
	
	protected abstract CommandExisteNovosTramitesRequisicoesAposUltimoAcesso getCommandExisteNovosTramitesRequisicoesAposUltimoAcesso();
	
	protected abstract CommandCarregarFluxoTipoRequisicao getCommandCarregarFluxoTipoRequisicao();
	
	protected abstract CommandResponsavelProximoTramite getCommandResponsavelProximoTramite();
	
	protected abstract CommandCarregarRequisicoesHierarquia getCommandCarregarRequisicoesHierarquia();
	
	protected abstract CommandCarregarDependentePorParentesco getCommandCarregarDependentePorParentesco();
	
	protected abstract CommandCarregarFuncoes getCommandCarregarFuncoes();
	
	protected abstract CommandCarregarPeriodosAquisitivoFeriasDataSnap getCommandCarregarPeriodosAquisitivoFeriasDataSnap();
	
	protected abstract CommandCarregarMovimentacoesVigentes getCommandCarregarMovimentacoesVigentes();
	
	protected abstract CommandSalvarRequisicaoGenerica getCommandSalvarRequisicaoGenerica();
	
	protected abstract CommandCarregarDependentes getCommandCarregarDependentes();
	
	protected abstract CommandCarregarMovimentacoes getCommandCarregarMovimentacoes();
	
	/**
	 * Carrega todos os tipo de requisições para o funcionário informado.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public List<RhTipoRequisicaoEntity> carregarTodosTiposRequisicao(RhFuncionarioEntity funcionario) throws BaseException {
		// The command is kept in a local variable because the result must be read from the exact
		// instance that was executed.
		CommandCarregaTodosTiposRequisicao command = getCommandCarregaTodosTiposRequisicao();
		command.setFuncionario(funcionario);
		// If execution throws BaseException, it propagates unchanged and the getter below is never
		// reached, so no partial result is returned.
		getCommandContainer().executeCommand(command);
		return command.getTiposRequisicao();
	}
	
	/**
	 * Carregar lista de requisições uma entidade.
	 * 
	 * @param entidade
	 * @param matricula
	 * @param situacao
	 * @param tipoRequisicao
	 * @param podeProcessar
	 * @return
	 */
	public List<RhRequisicaoEntity> carregarRequisicoes(Long entidade, Long matricula, String situacao, RhTipoRequisicaoEntity tipoRequisicao, String podeProcessar) throws BaseException {
		// All five filters are passed to the command exactly as received, nulls included. Any
		// filtering or defaulting happens inside the command, not here.
		CommandCarregarRhRequisicao command = getCommandCarregarRhRequisicao();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setSituacao(situacao);
		command.setTipoRequisicao(tipoRequisicao);
		command.setPodeProcessar(podeProcessar);
		getCommandContainer().executeCommand(command);
		return command.getRequisicoes();
	}
	
	/**
	 * Salva uma requisição.
	 * 
	 * @param rhRequisicao
	 * @return
	 * @throws BaseException
	 */
	public RhRequisicaoEntity salvarRequisicao(RhRequisicaoEntity rhRequisicao, DadosPeriodoAquisitivo dadosPeriodoAquisitivo, DadosConfiguracaoPeriodoAquisitivo dadosConfiguracaoPeriodoAquisitivo, boolean executarValidacoes) throws BaseException {
		// The period data and the configuration travel with the requisition so the command can use
		// them during the save.
		CommandSalvarRhRequisicao command = getCommandSalvarRhRequisicao();
		command.setRhRequisicao(rhRequisicao);
		command.setDadosPeriodoAquisitivo(dadosPeriodoAquisitivo);
		command.setDadosConfiguracaoPeriodoAquisitivo(dadosConfiguracaoPeriodoAquisitivo);
		// The executarValidacoes flag is only forwarded. Whether validations run is decided by the
		// command.
		command.setExecutarValidacoes(executarValidacoes);
		getCommandContainer().executeCommand(command);
		// The returned entity is the one the command holds after execution. Callers should use
		// this return value rather than assume the argument was updated.
		return command.getRhRequisicao();
	}
	
	/**
	 * Salva uma lista de arquivos de uma requisição.
	 * 
	 * @param arquivos
	 * @return
	 * @throws BaseException
	 */
	public List<RhRequisicaoArquivoEntity> salvarArquivos(List<RhRequisicaoArquivoEntity> arquivos) throws BaseException {
		CommandSalvarEloArquivos command = getCommandSalvarRhRequisicaoArquivos();
		command.setArquivos(arquivos);
		getCommandContainer().executeCommand(command);
		// Returns the list the command holds after the save, not necessarily the list that was
		// passed in.
		return command.getArquivos();
	}
	
	/**
	 * Carrega um período aquisitivo de férias.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public PeriodoAquisitivoVO carregarPeriodoAquistivoFerias(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarPeriodoAquisitivo command = getCommandCarregarPeriodoAquisitivo();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getPeriodoAquisitivo();
	}
	
	/**
	 * Carrega um período aquisitivo de férias via DataSnap.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public PeriodoAquisitivoFeriasDataSnapVO carregarPeriodoAquisitivoFeriasDataSnap(RhFuncionarioEntity funcionario) throws BaseException {
		// Same inputs as carregarPeriodoAquistivoFerias. Only the command type and the returned
		// value type differ.
		CommandCarregarPeriodoAquisitivoFeriasDataSnap command = getCommandCarregarPeriodoAquisitivoFeriasDataSnap();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getPeriodoAquisitivo();
	}
	
	/**
	 * Carrega um período aquisitivo de Licença Prêmio.
	 *
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public PeriodoAquisitivoVO carregarPeriodoAquistivoLicencaPremio(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarPeriodoAquisitivoLicencaPremio command = getCommandCarregarPeriodoAquisitivoLicencaPremio();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getPeriodoAquisitivo();
	}
	
	/**
	 * Carrega as requisições dos funcionários que fazem parte da mesma lotação do funcionário informado.
	 * 
	 * @param funcionariosDaLotacao
	 * @return
	 * @throws BaseException
	 */
	public List<RhRequisicaoEntity> carregarRequisicoesDosFuncionariosDaLotacao(List<RhFuncionarioEntity> funcionariosDaLotacao) throws BaseException {
		CommandCarregarRequisicoesDosFuncionariosDaLotacao command = getCommandCarregarRequisicoesDosFuncionariosDaLotacao();
		command.setFuncionarios(funcionariosDaLotacao);
		getCommandContainer().executeCommand(command);
		return command.getRequisicoes();
	}
	
	/**
	 * Verifica se existe requisicoes em abertos dado uma matricula e um tipo de requisicao.
	 * 
	 * @param rhFuncionario
	 * @param tipoRequisicao
	 * @return
	 * @throws BaseException
	 */
	public boolean existeRequisicoesEmAbertoPorTipoMatricula(RhFuncionarioEntity rhFuncionario, RhTipoRequisicaoEntity tipoRequisicao) throws BaseException {
		// The answer is computed by the query command and reduced to a boolean. No list of
		// requisitions is exposed to the caller.
		CommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula command = getCommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula();
		command.setFuncionario(rhFuncionario);
		command.setTipoRequisicao(tipoRequisicao);
		getCommandContainer().executeCommand(command);
		// This read is valid only after executeCommand has run on this same command.
		return command.existeRequisicoesEmAberto();
	}
	
	/**
	 * Verifica se existe requisições pendentes de análise.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public boolean existeRequisicoesPendentesDeAnalise(RhFuncionarioEntity funcionario) throws BaseException {
		CommandExisteRequisicoesPendentesDeAnalise command = getCommandExisteRequisicoesPendentesDeAnalise();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.existeRequisicoesPendentesDeAnalise();
	}
	
	/**
	 * Verifica se existe requisições dos subordinados do funcionário informado pendentes de análise.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public boolean existeRequisicoesDosSubordinadosPendentesDeAnalise(RhFuncionarioEntity funcionario) throws BaseException {
		// Same shape as existeRequisicoesPendentesDeAnalise, but the answer is read through the
		// subordinates-specific method.
		CommandExisteRequisicoesDosSubordinadosPendentesDeAnalise command = getCommandExisteRequisicoesDosSubordinadosPendentesDeAnalise();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.existeRequisicoesDosSubordinadosPendentesDeAnalise();
	}
	
	/**
	 * Recupera o tipo de requisição dado um identificador.
	 * 
	 * @param id
	 * @return
	 * @throws BaseException
	 */
	public RhTipoRequisicaoEntity carregarTipoRequisicaoPorId(RhTipoRequisicaoPK id) throws BaseException {
		CommandCarregarTipoRequisicaoPorId command = getCommandCarregarTipoRequisicaoPorId();
		command.setId(id);
		getCommandContainer().executeCommand(command);
		return command.getTipoRequisicao();
	}
	
	/**
	 * Recupera a requisição pelo seu identificador.
	 * 
	 * @param rhRequisicaoPK
	 * @return
	 * @throws BaseException
	 */
	public RhRequisicaoEntity carregarRequisicaoPorId(RhRequisicaoPK rhRequisicaoPK) throws BaseException {
		CommandCarregarRequisicaoPorId command = getCommandCarregarRequisicaoPorId();
		command.setId(rhRequisicaoPK);
		getCommandContainer().executeCommand(command);
		return command.getRequisicao();
	}
	
	/**
	 * Carrega a configuração de férias.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException 
	 */
	public RhFeriasEntity carregarConfiguracaoFerias(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarConfiguracaoFerias command = getCommandCarregarConfiguracaoFerias();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getConfiguracaoFerias();
	}
	
	/**
	 * Carrega a configuração de Licença Prêmio.
	 *
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public RhLicencaPremioEntity carregarConfiguracaoLicencaPremio(RhFuncionarioEntity funcionario, Long licencaPremio) throws BaseException {
		// licencaPremio is forwarded together with the employee. Both are set before execution.
		CommandCarregarConfiguracaoLicencaPremio command = getCommandCarregarConfiguracaoLicencaPremio();
		command.setFuncionario(funcionario);
		command.setLicencaPremio(licencaPremio);
		getCommandContainer().executeCommand(command);
		return command.getConfiguracaoLicencaPremio();
	}
	
	/**
	 * Carrega a lista de requisições onde o funcionário informado é o funcionário solicitado.
	 * 
	 * @param funcionarioSolicitado
	 * @return
	 * @throws BaseException
	 */
	public List<RhRequisicaoEntity> carregarRequisicoesSolicitadas(RhFuncionarioEntity funcionarioSolicitado) throws BaseException {
		CommandCarregarRequisicoesFuncionarioSolicitado command = getCommandCarregarRequisicoesFuncionarioSolicitado();
		command.setFuncionarioSolicitado(funcionarioSolicitado);
		getCommandContainer().executeCommand(command);
		return command.getRequisicoes();
	}
	
	/**
	 * Carrega um período aquisitivo de Licença Prêmio via DataSnap.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public PeriodoAquisitivoVO carregarPeriodoAquisitivoLicencaPremioDataSnap(RhFuncionarioEntity funcionario, Long licencaPremio) throws BaseException {
		// Takes the same pair of inputs as carregarConfiguracaoLicencaPremio.
		CommandCarregarPeriodoAquisitivoLicencaPremioDataSnap command = getCommandCarregarPeriodoAquisitivoLicencaPremioDataSnap();
		command.setFuncionario(funcionario);
		command.setLicencaPremio(licencaPremio);
		getCommandContainer().executeCommand(command);
		return command.getPeriodoAquisitivo();
	}
	
	/**
	 * Emite notificações para os funcionários que participaram de alguma forma da requisição.
	 * 
	 * @param rhRequisicao
	 * @throws BaseException
	 */
	public void notificarEnvolvidos(RhRequisicaoEntity rhRequisicao) throws BaseException {
		// Returns nothing. Its only effect is whatever the command does when executed. Failures
		// surface to the caller as BaseException.
		CommandNotificarEnvolvidos command = getCommandNotificarEnvolvidos();
		command.setRhRequisicao(rhRequisicao);
		getCommandContainer().executeCommand(command);
	}
	
	/**
	 * Verifica se existe novos tramites requisicoes apos ultimo acesso.
	 * 
	 * @param funcionario
	 * @param loginController
	 * @return
	 * @throws BaseException
	 */
	public boolean existeNovosTramitesRequisicoesAposUltimoAcesso(RhFuncionarioEntity funcionario, LoginController loginController) throws BaseException {
		// The LoginController is handed to the command as received.
		CommandExisteNovosTramitesRequisicoesAposUltimoAcesso command = getCommandExisteNovosTramitesRequisicoesAposUltimoAcesso();
		command.setFuncionario(funcionario);
		command.setLoginController(loginController);
		getCommandContainer().executeCommand(command);
		// The result is read from the command after execution, like every other query here.
		return command.existeNovosTramitesRequisicoesAposUltimoAcesso();
	}
	
	/**
	 * Carrega fluxo do tipo de requisição dado um identificador da mesma.
	 * 
	 * @param tipoRequisicao
	 * @return
	 * @throws BaseException
	 */
	public List<RhTipoRequisicaoFluxoEntity> carregarFluxoTipoRequisicao(RhTipoRequisicaoPK tipoRequisicao) throws BaseException {
		// The type key is set through setId, so the identifier of the requisition type selects the
		// flow.
		CommandCarregarFluxoTipoRequisicao command = getCommandCarregarFluxoTipoRequisicao();
		command.setId(tipoRequisicao);
		getCommandContainer().executeCommand(command);
		return command.getFluxo();
	}
	
	/**
	 * Retorna o responsável pelo próximo trâmite.
	 * 
	 * @param rhRequisicao
	 * @return
	 * @throws BaseException
	 */
	public Long responsavelProximoTramite(RhRequisicaoPK rhRequisicao) throws BaseException {
		// The requisition key is passed through setId. The responsible party comes back as a Long
		// from the command.
		CommandResponsavelProximoTramite command = getCommandResponsavelProximoTramite();
		command.setId(rhRequisicao);
		getCommandContainer().executeCommand(command);
		return command.getResponsavel();
	}
	
	/**
	 * Carrega a lista de requisições onde os funcionários informados é o funcionário solicitado.
	 * 
	 * @param funcionariosDaHierarquia
	 * @return
	 * @throws BaseException
	 */
	public List<RhRequisicaoEntity> carregarRequisicoesSolicitadasHierarquia(List<RhFuncionarioVO> funcionariosDaHierarquia) throws BaseException {
		// Unlike the other employee-based queries, this one takes a list of RhFuncionarioVO rather
		// than entities.
		CommandCarregarRequisicoesHierarquia command = getCommandCarregarRequisicoesHierarquia();
		command.setFuncionarios(funcionariosDaHierarquia);
		getCommandContainer().executeCommand(command);
		return command.getRequisicoes();
	}
	
	/**
	 * Carrega uma lista de dependentes dado um grau de parentesco.
	 * 
	 * @param funcionario
	 * @param grauParentesco
	 * @return
	 * @throws BaseException
	 */
	public List<RhDependenteEntity> carregarDependentesPorParentesco(RhFuncionarioEntity funcionario, Long grauParentesco) throws BaseException {
		// The grauParentesco value is forwarded unchanged to narrow the dependents list.
		CommandCarregarDependentePorParentesco command = getCommandCarregarDependentePorParentesco();
		command.setFuncionario(funcionario);
		command.setGrauParentesco(grauParentesco);
		getCommandContainer().executeCommand(command);
		return command.getDependentes();
	}
	
	/**
	 * Carrega uma lista de funções do funcionário informado.
	 * 
	 * @param funcionario
	 * @return
	 * @throws BaseException
	 */
	public List<RhFuncaoEntity> carregarFuncoes(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarFuncoes command = getCommandCarregarFuncoes();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getFuncoes();
	}
	
	/**
	 * Carrega uma lista dos perídos aquisitivos de férias via DataSnap.
	 * 
	 * @param funcionario
	 * @param ministerioPublico
	 * @param vidaFuncional
	 * @return
	 * @throws BaseException
	 */
	public List<PeriodoAquisitivoFeriasDataSnapVO> carregarPeriodosAquisitivoFeriasDataSnap(RhFuncionarioEntity funcionario, boolean ministerioPublico, boolean vidaFuncional) throws BaseException {
		// Both booleans are forwarded as given. They only affect the result through the command.
		CommandCarregarPeriodosAquisitivoFeriasDataSnap command = getCommandCarregarPeriodosAquisitivoFeriasDataSnap();
		command.setFuncionario(funcionario);
		command.setMinisterioPublico(ministerioPublico);
		command.setVidaFuncional(vidaFuncional);
		getCommandContainer().executeCommand(command);
		return command.getPeriodosAquisitivo();
	}
	
	/**
	 * Carrega uma lista de movimentações vigentes.
	 * 
	 * @param entidade
	 * @param matricula
	 * @param movimentacaoCancelar
	 * @param dataCorte
	 * @return
	 * @throws BaseException
	 */
	public List<RhMovimentacaoPessoalVO> carregarMovimentacoesVigentes(EntidadeAiseEntity entidade, Long matricula, Long movimentacaoCancelar, Date dataCorte) throws BaseException {
		// The entity, registration, movement to cancel and cut-off date are all set before
		// execution. A null value is passed through unchanged.
		CommandCarregarMovimentacoesVigentes command = getCommandCarregarMovimentacoesVigentes();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setMovimentacaoCancelar(movimentacaoCancelar);
		command.setDataCorte(dataCorte);
		getCommandContainer().executeCommand(command);
		return command.getMovimentacoes();
	}

	/**
	 * Salva requisição genérica.
	 * 
	 * @param listaCamposTela
	 */
	public void salvarRequisicaoGenerica(List<RhReqPortalRhInfoGenerica> listaCamposTela) throws BaseException {
		// The screen fields are handed to the command through setRequisicao. This method returns
		// nothing to the caller.
		CommandSalvarRequisicaoGenerica command = getCommandSalvarRequisicaoGenerica();
		command.setRequisicao(listaCamposTela);
		getCommandContainer().executeCommand(command);
	}
	
	/**
	 * Carrega a lista de dependentes do funcionário.
	 * 
	 * @param funcionario
	 * @param somenteAtivos
	 * @return
	 * @throws BaseException
	 */
	public List<RhDependenteEntity> carregarDependentes(RhFuncionarioEntity funcionario, boolean somenteAtivos) throws BaseException {
		// somenteAtivos is forwarded unchanged. Filtering by active status is left to the command.
		CommandCarregarDependentes command = getCommandCarregarDependentes();
		command.setFuncionario(funcionario);
		command.setSomenteAtivos(somenteAtivos);
		getCommandContainer().executeCommand(command);
		return command.getDependentes();
	}
	
	/**
	 * Carrega lista de movimentações.
	 * 
	 * @param entidade
	 * @param matricula
	 * @param tipoMovimentacao
	 * @return
	 * @throws BaseException
	 */
	public List<RhMovimentacaoPessoalVO> carregarMovimentacoes(Long entidade, Long matricula, Long tipoMovimentacao) throws BaseException {
		// Unlike carregarMovimentacoesVigentes, the entity here is a Long, and there is no cut-off
		// date.
		CommandCarregarMovimentacoes command = getCommandCarregarMovimentacoes();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setTipoMovimentacao(tipoMovimentacao);
		getCommandContainer().executeCommand(command);
		return command.getMovimentacoes();
	}
}

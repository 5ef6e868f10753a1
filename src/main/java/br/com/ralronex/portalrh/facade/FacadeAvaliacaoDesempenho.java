/*
 * Serves the performance-review screens by handing every operation to a command object. Subclasses
 * supply each command through the protected abstract getters. Each public method sets the
 * command's inputs, runs it with getCommandContainer().executeCommand, and then reads any result
 * from that same instance. The facade declares no field besides serialVersionUID, so the inputs
 * live only on the command for a single call. Write methods return nothing, so the only failure
 * their signatures declare is BaseException.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoObservacaoVO;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoPeriodicaVO;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.command.CommandAlterarDataEncerramento;
import br.com.ralronex.portalrh.command.CommandCarregarAutoAvaliacao;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacaoEquipe;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorAvaliacaoPeriodica;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorEstagioProbatorio;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorMudancaDeLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliacoesPorMudancaDeSuperior;
import br.com.ralronex.portalrh.command.CommandCarregarAvaliadores;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosAvaliacao;
import br.com.ralronex.portalrh.command.CommandCarregarRhAvaliacaoDesempenhoMovimentacao;
import br.com.ralronex.portalrh.command.CommandCarregarRhAvaliacoesEstagioRealizadas;
import br.com.ralronex.portalrh.command.CommandCarregarTramiteAvaliacao;
import br.com.ralronex.portalrh.command.CommandChefiaHierarquicaFinalizarAvaliacao;
import br.com.ralronex.portalrh.command.CommandFinalizarAvaliacaoEstagioAvaliado;
import br.com.ralronex.portalrh.command.CommandFinalizarAvaliacaoEstagioSuperior;
import br.com.ralronex.portalrh.command.CommandListarObservacoesRespostas;
import br.com.ralronex.portalrh.command.CommandPermiteAlterarDataEncerramento;
import br.com.ralronex.portalrh.command.CommandReabrirAvaliacao;
import br.com.ralronex.portalrh.command.CommandSalvarAvaliacaoDesempenhoMov;
import br.com.ralronex.portalrh.command.CommandSalvarObservacoesResposta;
import br.com.ralronex.portalrh.command.CommandSalvarParecerRH;
import br.com.ralronex.portalrh.command.CommandServidorAceitarAvaliacaoSuperior;
import br.com.ralronex.portalrh.command.CommandServidorRecusarAvaliacaoSuperior;
import br.com.ralronex.portalrh.command.CommandSuperiorImediatoFinalizarAvaliacao;
import br.com.ralronex.portalrh.command.CommandSuperiorResponderAvaliacao;
import br.com.ralronex.portalrh.command.CommandSuperiorResponderEnviarAvaliacao;
import java.util.Date;
import java.util.List;
import br.com.ralronex.portalrh.command.CommandAvaliacaoEquipePendente;
import br.com.ralronex.portalrh.command.CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita;
import br.com.ralronex.portalrh.command.CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada;
import br.com.ralronex.portalrh.command.CommandServidorPossuiAvaliacaoAguardandoAceitacao;
import br.com.ralronex.portalrh.command.CommandServidorPossuiAvaliacaoAguardandoAssinatura;
import br.com.ralronex.portalrh.command.CommandSuperiorImediatoPossuiAvaliacaoParaAceitar;
import br.com.ralronex.portalrh.command.CommandSuperiorPossuiAvaliacaoParaResponder;

/**
 * Pendências de avaliação de desempenho do funcionário logado, mostradas como notificações na
 * página inicial e no login. Cada método informa o funcionário ao comando, executa-o pelo
 * getCommandContainer() e lê a resposta do mesmo comando.
 */
public abstract class FacadeAvaliacaoDesempenho extends Facade {

	/**
	 * Explicit id used by Java serialization for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the command that possuiAvaliacaoEquipeAguardandoResposta runs; how the instance is
	 * created is left to the subclass.
	 */
	protected abstract CommandAvaliacaoEquipePendente getCommandAvaliacaoEquipePendente();

	/**
	 * Supplies the command behind superiorPossuiAvaliacoesParaResponder.
	 */
	protected abstract CommandSuperiorPossuiAvaliacaoParaResponder getCommandSuperiorPossuiAvaliacaoParaResponder();

	protected abstract CommandSuperiorImediatoPossuiAvaliacaoParaAceitar getCommandSuperiorImediatoPossuiAvaliacaoParaAceitar();

	protected abstract CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada getCommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada();

	protected abstract CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita getCommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita();

	/**
	 * Supplies the command behind servidorPossuiAvaliacaoAguardandoAceitacao; the one below serves
	 * the signature check.
	 */
	protected abstract CommandServidorPossuiAvaliacaoAguardandoAceitacao getCommandServidorPossuiAvaliacaoAguardandoAceitacao();

	protected abstract CommandServidorPossuiAvaliacaoAguardandoAssinatura getCommandServidorPossuiAvaliacaoAguardandoAssinatura();

	/**
	 * O superior tem avaliações de subordinados a responder.
	 */
	public boolean superiorPossuiAvaliacoesParaResponder(RhFuncionarioEntity funcionario) throws BaseException {
		// Kept in a local so that setting the employee, executing and reading temAvaliacoes all
		// act on one instance.
		CommandSuperiorPossuiAvaliacaoParaResponder command = getCommandSuperiorPossuiAvaliacaoParaResponder();
		command.setFuncionario(funcionario);
		// The container runs the command here, so the flag is read only after the command has
		// executed.
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O superior imediato tem avaliações aguardando a sua validação.
	 */
	public boolean superiorImediatoPossuiAvaliacoesParaAceitar(RhFuncionarioEntity funcionario) throws BaseException {
		// Same set, execute, read sequence as the check above, but with the command for approval
		// by the immediate superior.
		CommandSuperiorImediatoPossuiAvaliacaoParaAceitar command = getCommandSuperiorImediatoPossuiAvaliacaoParaAceitar();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * A comissão de avaliação do funcionário tem questionários vencidos não respondidos.
	 */
	public boolean comissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada(RhFuncionarioEntity funcionario) throws BaseException {
		CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada command = getCommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada();
		command.setFuncionario(funcionario);
		// Reading temAvaliacoes before this call would give whatever the command held before it
		// ran, not this employee's answer.
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * A comissão de avaliação do funcionário tem questionários não aceitos.
	 */
	public boolean comissaoAvaliacaoPossuiAvaliacaoNaoAceita(RhFuncionarioEntity funcionario) throws BaseException {
		// The committee checks pass the employee, not a committee id, so the command itself must
		// find the committee from that employee.
		CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita command = getCommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O servidor tem avaliações aguardando a sua aceitação.
	 */
	public boolean servidorPossuiAvaliacaoAguardandoAceitacao(RhFuncionarioEntity funcionario) throws BaseException {
		// The employee is passed as an entity; no null check happens here, so a null reaches the
		// command unchanged.
		CommandServidorPossuiAvaliacaoAguardandoAceitacao command = getCommandServidorPossuiAvaliacaoAguardandoAceitacao();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O servidor tem avaliações aguardando a sua assinatura.
	 */
	public boolean servidorPossuiAvaliacaoAguardandoAssinatura(RhFuncionarioEntity funcionario) throws BaseException {
		// Separate command from the acceptance check, so a server can have rows pending signature
		// and none pending acceptance, or the reverse.
		CommandServidorPossuiAvaliacaoAguardandoAssinatura command = getCommandServidorPossuiAvaliacaoAguardandoAssinatura();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O funcionário tem avaliações da sua equipe aguardando resposta.
	 */
	public boolean possuiAvaliacaoEquipeAguardandoResposta(RhFuncionarioEntity funcionario) throws BaseException {
		CommandAvaliacaoEquipePendente command = getCommandAvaliacaoEquipePendente();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		// Unlike the other pending checks, this answer comes from possuiAvaliacaoEquipePendente,
		// not temAvaliacoes.
		return command.possuiAvaliacaoEquipePendente();
	}

	/**
	 * From here on, each getter supplies the command for one load or workflow method below, named
	 * after that method.
	 */
	protected abstract CommandCarregarRhAvaliacaoDesempenhoMovimentacao getCommandCarregarRhAvaliacaoDesempenhoMovimentacao();

	protected abstract CommandCarregarTramiteAvaliacao getCommandCarregarTramiteAvaliacao();

	protected abstract CommandCarregarRhAvaliacoesEstagioRealizadas getCommandCarregarRhAvaliacoesEstagioRealizadas();

	/**
	 * Used by superiorResponderAvaliacao; the next getter serves the variant that also sends.
	 */
	protected abstract CommandSuperiorResponderAvaliacao getCommandSuperiorResponderAvaliacao();

	protected abstract CommandSuperiorResponderEnviarAvaliacao getCommandSuperiorResponderEnviarAvaliacao();

	protected abstract CommandServidorAceitarAvaliacaoSuperior getCommandServidorAceitarAvaliacaoSuperior();

	protected abstract CommandServidorRecusarAvaliacaoSuperior getCommandServidorRecusarAvaliacaoSuperior();

	protected abstract CommandSuperiorImediatoFinalizarAvaliacao getCommandSuperiorImediatoFinalizarAvaliacao();

	protected abstract CommandChefiaHierarquicaFinalizarAvaliacao getCommandChefiaHierarquicaFinalizarAvaliacao();

	protected abstract CommandFinalizarAvaliacaoEstagioSuperior getCommandFinalizarAvaliacaoEstagioSuperior();

	protected abstract CommandFinalizarAvaliacaoEstagioAvaliado getCommandFinalizarAvaliacaoEstagioAvaliado();

	/**
	 * The list and save commands for observations are separate instances, each run by its own
	 * method.
	 */
	protected abstract CommandListarObservacoesRespostas getCommandListarObservacoesRespostas();

	protected abstract CommandSalvarObservacoesResposta getCommandSalvarObservacoesResposta();

	protected abstract CommandCarregarAvaliacoesPorMudancaDeLotacao getCommandCarregarAvaliacoesPorMudancaDeLotacao();

	protected abstract CommandCarregarAvaliacoesPorMudancaDeSuperior getCommandCarregarAvaliacoesPorMudancaDeSuperior();

	protected abstract CommandCarregarAvaliacoesPorEstagioProbatorio getCommandCarregarAvaliacoesPorEstagioProbatorio();

	/**
	 * Used by carregarAvaliacoesPorAvaliacaoPeriodica; the next getter serves the variant for the
	 * chain of command.
	 */
	protected abstract CommandCarregarAvaliacoesPorAvaliacaoPeriodica getCommandCarregarAvaliacoesPorAvaliacaoPeriodica();

	protected abstract CommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica getCommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica();

	protected abstract CommandCarregarAutoAvaliacao getCommandCarregarAutoAvaliacao();

	protected abstract CommandCarregarAvaliacaoEquipe getCommandCarregarAvaliacaoEquipe();

	protected abstract CommandCarregarFuncionariosAvaliacao getCommandCarregarFuncionariosAvaliacao();

	protected abstract CommandCarregarAvaliadores getCommandCarregarAvaliadores();

	protected abstract CommandSalvarAvaliacaoDesempenhoMov getCommandSalvarAvaliacaoDesempenhoMov();

	protected abstract CommandReabrirAvaliacao getCommandReabrirAvaliacao();

	protected abstract CommandSalvarParecerRH getCommandSalvarParecerRH();

	/**
	 * alterarDataFinal and permiteAlterarDataEncerramento each run their own command; neither
	 * calls the other.
	 */
	protected abstract CommandAlterarDataEncerramento getCommandAlterarDataEncerramento();

	protected abstract CommandPermiteAlterarDataEncerramento getCommandPermiteAlterarDataEncerramento();

	/**
	 * Carrega a avaliação pelo id.
	 */
	public RhAvaliacaoDesempenhoMovimentacaoEntity carregarRhAvaliacaoDesempenhoMovimento(Long idAvaliacao) throws BaseException {
		CommandCarregarRhAvaliacaoDesempenhoMovimentacao command = getCommandCarregarRhAvaliacaoDesempenhoMovimentacao();
		// The id is the only input; neither it nor the loaded entity is null-checked here.
		command.setIdAvaliacao(idAvaliacao);
		getCommandContainer().executeCommand(command);
		return command.getRhAvaliacaoDesempenhoMovimentacao();
	}

	/**
	 * Último trâmite da avaliação respondido pela pessoa.
	 */
	public TramiteAvaliacaoVO carregarUltimoTramite(Long idAvaliacao, Long pessoa) throws BaseException {
		CommandCarregarTramiteAvaliacao command = getCommandCarregarTramiteAvaliacao();
		command.setIdAvaliacao(idAvaliacao);
		// The evaluation id and the person id are both set; the trâmite returned is the one the
		// command selects for that pair.
		command.setPessoa(pessoa);
		getCommandContainer().executeCommand(command);
		return command.getTramite();
	}

	/**
	 * Avaliações de estágio probatório já realizadas do avaliado.
	 */
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarRhAvaliacaoEstagioRealizadas(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws BaseException {
		CommandCarregarRhAvaliacoesEstagioRealizadas command = getCommandCarregarRhAvaliacoesEstagioRealizadas();
		// The command receives the whole entity rather than its id.
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoesEstagioRealizadas();
	}

	/**
	 * O superior grava as respostas sem enviar.
	 */
	public void superiorResponderAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramite) throws BaseException {
		CommandSuperiorResponderAvaliacao command = getCommandSuperiorResponderAvaliacao();
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		// Takes the same inputs as superiorResponderEnviarAvaliacao; the two differ only in which
		// command the subclass supplies.
		command.setTramiteVO(tramite);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * O superior grava e envia as respostas.
	 */
	public void superiorResponderEnviarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramite) throws BaseException {
		CommandSuperiorResponderEnviarAvaliacao command = getCommandSuperiorResponderEnviarAvaliacao();
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		// Same setters as the save-only variant, so saving and sending are told apart only by the
		// command type.
		command.setTramiteVO(tramite);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * O avaliado concorda com a avaliação do superior.
	 */
	public void servidorAceitarAvaliacaoSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramite) throws BaseException {
		CommandServidorAceitarAvaliacaoSuperior command = getCommandServidorAceitarAvaliacaoSuperior();
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		// Acceptance sends only the evaluation and the trâmite; refusal below also takes the
		// observations.
		command.setTramiteVO(tramite);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * O avaliado discorda, com observações nas respostas.
	 */
	public void servidorRecusarAvaliacaoSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramite, List<RhObservacaoResposta> observacoes) throws BaseException {
		CommandServidorRecusarAvaliacaoSuperior command = getCommandServidorRecusarAvaliacaoSuperior();
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		command.setTramiteVO(tramite);
		// The observation list is passed as given; an empty or null list is not rejected here.
		command.setObservacoesRespostas(observacoes);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * O superior imediato valida a avaliação.
	 */
	public void superiorImediatoFinalizarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, TramiteAvaliacaoVO tramite) throws BaseException {
		CommandSuperiorImediatoFinalizarAvaliacao command = getCommandSuperiorImediatoFinalizarAvaliacao();
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		// This command takes the trâmite through setTramiteAvalicaoVO, not the setTramiteVO used
		// by the other answer commands.
		command.setTramiteAvalicaoVO(tramite);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * A chefia da linha hierárquica encerra a avaliação.
	 */
	public void chefiaHierarquicaFinalizarAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, List<RhObservacaoResposta> observacoes, TramiteAvaliacaoVO tramite) throws BaseException {
		CommandChefiaHierarquicaFinalizarAvaliacao command = getCommandChefiaHierarquicaFinalizarAvaliacao();
		// The parameter order here is evaluation, observations, trâmite, unlike
		// servidorRecusarAvaliacaoSuperior, which takes the observations last; callers must match
		// each signature.
		command.setAvaliacao(avaliacao);
		command.setObservacaoResposta(observacoes);
		command.setTramiteVO(tramite);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * O superior envia o documento assinado do estágio probatório.
	 */
	public void finalizarAvaliacaoEstagioSuperior(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws BaseException {
		CommandFinalizarAvaliacaoEstagioSuperior command = getCommandFinalizarAvaliacaoEstagioSuperior();
		// Only the evaluation is set; the estágio finishing steps take no trâmite, unlike the
		// superior's answer steps.
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * O avaliado envia o documento assinado do estágio probatório.
	 */
	public void finalizarAvaliacaoEstagioAvaliado(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws BaseException {
		CommandFinalizarAvaliacaoEstagioAvaliado command = getCommandFinalizarAvaliacaoEstagioAvaliado();
		// Mirrors finalizarAvaliacaoEstagioSuperior with the avaliado's command; which party
		// finishes is decided by the command type alone.
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Observações registradas nas respostas da avaliação.
	 */
	public List<AvaliacaoObservacaoVO> listarObservacoes(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws BaseException {
		CommandListarObservacoesRespostas command = getCommandListarObservacoesRespostas();
		// The list is returned exactly as the command's getter provides it, with no filtering or
		// sorting here.
		command.setAvaliacao(avaliacao);
		getCommandContainer().executeCommand(command);
		return command.getListaObservacoes();
	}

	/**
	 * Grava as observações do funcionário nas respostas.
	 */
	public void salvarObservacoes(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, RhFuncionarioEntity funcionario, TramiteAvaliacaoVO tramite, List<RhObservacaoResposta> observacoes) throws BaseException {
		CommandSalvarObservacoesResposta command = getCommandSalvarObservacoesResposta();
		// Four inputs are set before the single execution; any left unset are null when the
		// command runs.
		command.setAvaliacao(avaliacao);
		command.setFuncionario(funcionario);
		command.setTramite(tramite);
		command.setObservacaoResposta(observacoes);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Avaliações por mudança de lotação.
	 */
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesPorMudancaDeLotacao(FiltroAvaliacaoDesempenho filtro) throws BaseException {
		CommandCarregarAvaliacoesPorMudancaDeLotacao command = getCommandCarregarAvaliacoesPorMudancaDeLotacao();
		// The filter is handed over whole; this method applies no criteria of its own.
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoesDesempenho();
	}

	/**
	 * Avaliações por mudança de superior.
	 */
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesPorMudancaDeSuperior(FiltroAvaliacaoDesempenho filtro) throws BaseException {
		CommandCarregarAvaliacoesPorMudancaDeSuperior command = getCommandCarregarAvaliacoesPorMudancaDeSuperior();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		// The result is read through getAvaliacoes, while the lotação and estágio variants use
		// getAvaliacoesDesempenho.
		return command.getAvaliacoes();
	}

	/**
	 * Avaliações de estágio probatório.
	 */
	public List<RhAvaliacaoDesempenhoMovimentacaoEntity> carregarAvaliacoesPorEstagioProbatorio(FiltroAvaliacaoDesempenho filtro) throws BaseException {
		CommandCarregarAvaliacoesPorEstagioProbatorio command = getCommandCarregarAvaliacoesPorEstagioProbatorio();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoesDesempenho();
	}

	/**
	 * Avaliações periódicas.
	 */
	public List<AvaliacaoPeriodicaVO> carregarAvaliacoesPorAvaliacaoPeriodica(FiltroAvaliacaoDesempenho filtro) throws BaseException {
		// The periodic, chain-of-command, self and team loaders return AvaliacaoPeriodicaVO rows
		// instead of entities.
		CommandCarregarAvaliacoesPorAvaliacaoPeriodica command = getCommandCarregarAvaliacoesPorAvaliacaoPeriodica();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoes();
	}

	/**
	 * Avaliações periódicas que a chefia da linha hierárquica encerra.
	 */
	public List<AvaliacaoPeriodicaVO> carregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica(FiltroAvaliacaoDesempenho filtro) throws BaseException {
		// Same filter type as carregarAvaliacoesPorAvaliacaoPeriodica; the two lists differ only
		// through the command that runs.
		CommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica command = getCommandCarregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoes();
	}

	/**
	 * Autoavaliações do funcionário.
	 */
	public List<AvaliacaoPeriodicaVO> carregarAutoAvaliacao(FiltroAvaliacaoDesempenho filtro) throws BaseException {
		CommandCarregarAutoAvaliacao command = getCommandCarregarAutoAvaliacao();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoes();
	}

	/**
	 * Avaliações da equipe do funcionário.
	 */
	public List<AvaliacaoPeriodicaVO> carregarAvaliacaoEquipe(FiltroAvaliacaoDesempenho filtro) throws BaseException {
		CommandCarregarAvaliacaoEquipe command = getCommandCarregarAvaliacaoEquipe();
		command.setFiltro(filtro);
		getCommandContainer().executeCommand(command);
		// The team list is read through getAvaliacaoEquipe, not the getAvaliacoes used by the
		// other periodic loaders.
		return command.getAvaliacaoEquipe();
	}

	/**
	 * Funcionários que podem ser avaliados na entidade.
	 */
	public List<RhFuncionarioEntity> carregarFuncionariosAvaliacao(Long entidade) throws BaseException {
		CommandCarregarFuncionariosAvaliacao command = getCommandCarregarFuncionariosAvaliacao();
		// Only the entity id is passed; which employees qualify is decided by the command.
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.getFuncionariosAvaliacao();
	}

	/**
	 * Funcionários que podem avaliar na entidade.
	 */
	public List<RhFuncionarioEntity> carregarAvaliadores(Long entidade) throws BaseException {
		CommandCarregarAvaliadores command = getCommandCarregarAvaliadores();
		// Same entity input as carregarFuncionariosAvaliacao; the evaluator list comes from a
		// separate command.
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.getAvaliadores();
	}

	/**
	 * Grava a avaliação e a devolve.
	 */
	public RhAvaliacaoDesempenhoMovimentacaoEntity salvarRhAvaliacaoDesempenhoMovimento(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws BaseException {
		CommandSalvarAvaliacaoDesempenhoMov command = getCommandSalvarAvaliacaoDesempenhoMov();
		command.setAvaliacao(avaliacao);
		getCommandContainer().executeCommand(command);
		// Returns what the command holds after execution rather than the argument, so callers
		// should continue with the returned instance.
		return command.getAvaliacao();
	}

	/**
	 * Reabre a avaliação.
	 */
	public void reabrirAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws BaseException {
		CommandReabrirAvaliacao command = getCommandReabrirAvaliacao();
		// Only the evaluation is set; nothing is returned, so the caller must reload it to see its
		// new state.
		command.setRhAvaliacaoDesempenhoMovimentacao(avaliacao);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Grava o parecer do RH ou da comissão.
	 */
	public void salvarParecerRH(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, RhFuncionarioEntity funcionario) throws BaseException {
		CommandSalvarParecerRH command = getCommandSalvarParecerRH();
		// The employee is passed with the evaluation, so the command can tell who records the
		// opinion.
		command.setAvaliacao(avaliacao);
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Altera a data de encerramento da avaliação.
	 */
	public void alterarDataFinal(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao, Date dataEncerramento) throws BaseException {
		CommandAlterarDataEncerramento command = getCommandAlterarDataEncerramento();
		command.setAvaliacao(avaliacao);
		// The new date is forwarded as given; this method compares it with nothing, and
		// permiteAlterarDataEncerramento is a separate call the caller makes first.
		command.setDataEncerramento(dataEncerramento);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Se a data de encerramento da avaliação pode ser alterada.
	 */
	public Boolean permiteAlterarDataEncerramento(AvaliacaoPeriodicaVO avaliacao) throws BaseException {
		// Takes the VO form of the evaluation, while alterarDataFinal takes the entity.
		CommandPermiteAlterarDataEncerramento command = getCommandPermiteAlterarDataEncerramento();
		command.setAvaliacao(avaliacao);
		getCommandContainer().executeCommand(command);
		return command.permiteAlterar();
	}
}

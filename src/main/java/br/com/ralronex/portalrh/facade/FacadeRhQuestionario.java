/*
 * Drives the performance and probationary evaluation questionnaires. It loads evaluations by
 * filter, loads questionnaires and saved answers, saves answers, sets the current flow on an
 * evaluation, reads flow sequences and earlier flows, checks and scores answer options, sends the
 * evaluated file and notifies the people involved. Every method follows one pattern: take a
 * command from its subclass getter, set the inputs, execute it through the inherited command
 * container, then read any result from the same command. The facade holds no state, so any order
 * between calls is left to the caller and the commands.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exception.common.SendMailException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.AfFluxoAvaliacaoSequenciaEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAvalicoesDesempenho;
import br.com.ralronex.portalrh.command.CommandCarregarAvalicoesEstagioProbatorio;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionariosAvaliacaoDesempenho;
import br.com.ralronex.portalrh.command.CommandCarregarRespostas;
import br.com.ralronex.portalrh.command.CommandEnviarArquivoAvaliado;
import br.com.ralronex.portalrh.command.CommandGetFluxosAnteriores;
import br.com.ralronex.portalrh.command.CommandGetPontos;
import br.com.ralronex.portalrh.command.CommandGetSequenciaFluxo;
import br.com.ralronex.portalrh.command.CommandNotificacaoAvaliacao;
import br.com.ralronex.portalrh.command.CommandNotificarEnvolvidosAvaliacao;
import br.com.ralronex.portalrh.command.CommandRespostaExigeDescricao;
import br.com.ralronex.portalrh.command.CommandSalvarRespostas;
import br.com.ralronex.portalrh.command.CommandSetFluxoAtual;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;

import java.util.List;

public abstract class FacadeRhQuestionario extends Facade {

	/**
	 * Fixed serialization version for this class; changing it breaks deserialization of instances
	 * serialized under the old value.
	 */
	private static final long serialVersionUID = 4730977872523305954L;

	/**
	 * Each abstract getter is implemented by a concrete subclass, which chooses the command
	 * instance returned; every public method calls its getter once and uses only that reference.
	 */
	protected abstract CommandCarregarAvalicoesDesempenho getCommandCarregarAvalicoesDesempenho();

	protected abstract CommandCarregarAvalicoesEstagioProbatorio getCommandCarregarAvalicoesEstagioProbatorio();

	protected abstract CommandNotificacaoAvaliacao getCommandNotificacaoAvaliacao();

	protected abstract CommandSalvarRespostas getCommandSalvarRespostas();

	protected abstract CommandCarregarQuestionariosAvaliacaoDesempenho getCommandCarregarQuestionariosAvaliacaoDesempenho();

	protected abstract CommandCarregarRespostas getCommandCarregarRespostas();
	
	protected abstract CommandEnviarArquivoAvaliado getCommandEnviarArquivoAvaliado();
	
	protected abstract CommandSetFluxoAtual getCommandSetFluxoAtual();
	
	protected abstract CommandGetSequenciaFluxo getCommandGetSequenciaFluxo();
	
	protected abstract CommandGetFluxosAnteriores getCommandGetFluxosAnteriores();
	
	protected abstract CommandRespostaExigeDescricao getCommandRespostaExigeDescricao();
	
	protected abstract CommandGetPontos getCommandGetPontos();
	
	protected abstract CommandNotificarEnvolvidosAvaliacao getCommandNotificarEnvolvidosAvaliacao();

	/**
	 * Carrega as avaliações de desempenho conforme o filtro informado.
	 * 
	 * @param filtro
	 *            Filtro da consulta
	 * @return Avaliações de Desempenho
	 * @throws BaseException
	 *             Exceção
	 */
	public List<RhAvaliacaoInformacoesEntity> carregarAvalicoesDesempenho(FiltroQuestionarios filtro) throws BaseException {
		// The filter is handed over as given; the list returned is whatever the command loaded,
		// read only after execution.
		CommandCarregarAvalicoesDesempenho command = getCommandCarregarAvalicoesDesempenho();
		command.setFiltros(filtro);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoesDesempenho();

	}

	/**
	 * Carrega as avaliações de estágio probatório conforme o filtro informado.
	 * 
	 * @param filtro
	 *            Filtro da consulta
	 * @return Avaliações de Probatório
	 * @throws BaseException
	 *             Exceção
	 */
	public List<RhAvaliacaoInformacoesEntity> carregarAvaliacoesProbatorio(FiltroQuestionarios filtro) throws BaseException {
		// Same flow as carregarAvalicoesDesempenho, but it uses the probationary command and its
		// getAvaliacoesProbatorio result.
		CommandCarregarAvalicoesEstagioProbatorio command = getCommandCarregarAvalicoesEstagioProbatorio();
		command.setFiltros(filtro);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacoesProbatorio();
	}

	/**
	 * Retorna a mensagem de notificação ao usuário logado.
	 * 
	 * @param funcionarioLogado
	 *            Usuário logado
	 * @param tipoSequencia
	 *            Tipo do fluxo
	 * @return Retorna String
	 */
	public String mensagemNotificacao(RhFuncionarioWebEntity funcionarioLogado,Long tipoSequencia) throws BaseException {
		// tipoSequencia is set on the command as its flow type; it is a Long, so a null value is
		// passed through untouched.
		CommandNotificacaoAvaliacao command = getCommandNotificacaoAvaliacao();
		command.setFuncionarioLogado(funcionarioLogado);
		command.setTipoFluxo(tipoSequencia);		
		getCommandContainer().executeCommand(command);
		return command.getMensagemNotificacao();
	}

	/**
	 * Método responsável por salvar a reposta
	 * 
	 * @param avaliacao
	 *            Questionário que está sendo respondido
	 * @param situacao
	 *            Situação com que ele está sendo salvo
	 * @param funcionarioLogado
	 *            Usuário logado
	 */
	public void salvar(RhAvaliacaoInformacoesEntity avaliacao, String situacao,
			RhFuncionarioWebEntity funcionarioLogado) throws BaseException {
		// The inputs are set first because the command carries them into execution; the situacao
		// text is passed without any check here.
		CommandSalvarRespostas command = getCommandSalvarRespostas();
		command.setAvaliacao(avaliacao);
		command.setSituacao(situacao);
		command.setFuncionarioLogado(funcionarioLogado);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Carrega os questionários de avaliação de desempenho.
	 * 
	 * @return Questionários
	 * @throws BaseException
	 *             Exceção
	 */
	public List<QuestionarioEntity> carregarQuestionarios() throws BaseException {
		// Takes no filter: the command is executed with no inputs, and its questionnaire list is
		// returned.
		CommandCarregarQuestionariosAvaliacaoDesempenho command = getCommandCarregarQuestionariosAvaliacaoDesempenho();
		getCommandContainer().executeCommand(command);
		return command.getQuestionarios();
	}

	/**
	 * Método resposnável por enviar para o usuário as respostas salvas
	 * @param avaliacao Avaliação selecionada pelo usuário para ser respondida
	 * @param anterior Verifica se é para carregar o anterior
	 * @return Avaliacões Salvas
	 * @throws BaseException
	 */
	public RhAvaliacaoInformacoesEntity carregarRespostas(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionario, RhAvaliacaoDesempenhoFluxoEntity fluxo, boolean anterior) 
			throws BaseException {
		// The anterior flag is a primitive boolean, so it always reaches the command as true or
		// false; the returned evaluation is the one the command holds after execution and may
		// differ from the argument.
		CommandCarregarRespostas command = getCommandCarregarRespostas();
		command.setAvaliacao(avaliacao);
		command.setFuncionarioLogado(funcionario);
		command.setFluxo(fluxo);
		command.setAnterior(anterior);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacaoRespondida();
	}
	
	/**
	 * Only the evaluation is set and nothing is returned, so the outcome is visible through
	 * exceptions or through changes the command makes.
	 */
	public void enviarArquivoAvaliado(RhAvaliacaoInformacoesEntity avaliacao) throws BaseException{
		CommandEnviarArquivoAvaliado command = getCommandEnviarArquivoAvaliado();
		command.setAvaliacao(avaliacao);
		getCommandContainer().executeCommand(command);
	}
	
	/**
	 * Returns the evaluation read back from the command after it is applied with the logged-in
	 * employee, so callers should use the returned reference rather than the argument.
	 */
	public RhAvaliacaoInformacoesEntity setFluxoAtual(RhAvaliacaoInformacoesEntity avaliacao, RhFuncionarioWebEntity funcionarioLogado) throws BaseException {
		CommandSetFluxoAtual command = getCommandSetFluxoAtual();
		command.setAvaliacao(avaliacao);
		command.setFuncionarioLogado(funcionarioLogado);
		getCommandContainer().executeCommand(command);
		return command.getAvaliacao();
	}
	
	/**
	 * Reads the sequence entity that the command finds for the given flow, which is its only
	 * input.
	 */
	public AfFluxoAvaliacaoSequenciaEntity getFluxoSequencia(RhAvaliacaoDesempenhoFluxoEntity fluxo) throws BaseException {
		CommandGetSequenciaFluxo command = getCommandGetSequenciaFluxo();
		command.setFluxoAvaliacao(fluxo);
		getCommandContainer().executeCommand(command);
		return command.getFluxoSequencia();
	}
	
	/**
	 * Returns the flows the command lists for the evaluation, read after execution.
	 */
	public List<RhAvaliacaoDesempenhoFluxoEntity> getFluxosAnteriores(RhAvaliacaoInformacoesEntity avaliacao) throws BaseException {
		CommandGetFluxosAnteriores command = getCommandGetFluxosAnteriores();
		command.setAvaliacao(avaliacao);
		getCommandContainer().executeCommand(command);
		return command.getFluxos();
		
	}
	
	/**
	 * Returns the wrapper Boolean the command yields, so unboxing it into a boolean throws
	 * NullPointerException if the command yields null; opcaoRespostaItem is a primitive long and
	 * cannot be null.
	 */
	public Boolean respostaExigeDescricao(QuestionarioOpcaoRespostaEntity opcaoResposta, long opcaoRespostaItem) throws BaseException {
		CommandRespostaExigeDescricao command = getCommandRespostaExigeDescricao();
		command.setOpcaoResposta(opcaoResposta);
		command.setOpcaoRespostaItem(opcaoRespostaItem);
		getCommandContainer().executeCommand(command);
		return command.respostaExigeDescricao();
	}
	
	/**
	 * Same inputs as respostaExigeDescricao, but it returns the Double score from the command;
	 * unboxing a null result into a double would throw.
	 */
	public Double getPontos(QuestionarioOpcaoRespostaEntity opcaoResposta, long opcaoRespostaItem) throws BaseException {
		CommandGetPontos command = getCommandGetPontos();
		command.setOpcaoResposta(opcaoResposta);
		command.setOpcaoRespostaItem(opcaoRespostaItem);
		getCommandContainer().executeCommand(command);
		return command.getPontos();
	}
	
	/**
	 * Only the evaluation id is passed; SendMailException is declared alongside BaseException, so
	 * callers must handle a failed mail send separately.
	 */
	public void notificarEnvolvidosEmail(Long idAvaliacao) throws BaseException, SendMailException {
		CommandNotificarEnvolvidosAvaliacao command = getCommandNotificarEnvolvidosAvaliacao();
		command.setIdAvaliacao(idAvaliacao);
		getCommandContainer().executeCommand(command);		
	}
}

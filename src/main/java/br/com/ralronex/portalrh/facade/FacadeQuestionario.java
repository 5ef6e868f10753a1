/*
 * Gives callers one API over the questionnaire feature: loading answers, questionnaire types, the
 * current questionnaires with their questions and answer options, and saving filled-in
 * questionnaires. Each public method takes a command from an abstract getter that a subclass
 * implements, copies its arguments onto that command through setters, hands it to the container
 * from the inherited getCommandContainer, and then reads the outcome from a getter on the same
 * command. Every method depends on that order of set, execute, read: the result getter is called
 * only after executeCommand returns. A BaseException from the container leaves the method before
 * any result is read.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioRespostaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioTipoQuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarOpcoesRespostaItem;
import br.com.ralronex.portalrh.command.CommandCarregarOpcoesRespostaItemPorId;
import br.com.ralronex.portalrh.command.CommandCarregarPerguntasQuestionarioVigente;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionarioPorId;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionarioResposta;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionarioVigente;
import br.com.ralronex.portalrh.command.CommandCarregarQuestionariosAvaliacaoDesempenho;
import br.com.ralronex.portalrh.command.CommandCarregarTiposQuestionario;
import br.com.ralronex.portalrh.command.CommandSalvarQuestionarioResposta;
import br.com.ralronex.portalrh.command.CommandVerificarSeExisteQuestionarioVigente;
import br.com.ralronex.portalrh.filter.QuestionarioRespostaFiltro;

import java.util.List;

/**
 * Declares no fields of its own besides serialVersionUID, which Java serialization uses to check
 * that a stored form matches this class.
 */
public abstract class FacadeQuestionario extends Facade {

  private static final long serialVersionUID = 6976480722779654734L;

  /**
   * Subclasses decide how each command is created or obtained; the facade only assumes the
   * returned object can take its inputs and be executed.
   */
  protected abstract CommandCarregarQuestionarioResposta getCommandCarregarQuestionarioResposta();

  protected abstract CommandCarregarTiposQuestionario getCommandCarregarTiposQuestionario();

  protected abstract CommandCarregarQuestionarioVigente getCommandCarregarQuestionarioVigente();

  protected abstract CommandSalvarQuestionarioResposta getCommandSalvarQuestionarioResposta();

  protected abstract CommandCarregarOpcoesRespostaItem getCommandCarregarOpcoesRespostaItem();

  protected abstract CommandCarregarPerguntasQuestionarioVigente 
    getCommandCarregarPerguntasQuestionarioVigente();

  protected abstract CommandVerificarSeExisteQuestionarioVigente 
    getCommandVerificarSeExisteQuestionarioVigente();

  protected abstract CommandCarregarOpcoesRespostaItemPorId
      getCommandCarregarOpcoesRespostaItemPorId();

  protected abstract CommandCarregarQuestionariosAvaliacaoDesempenho
      getCommandCarregarQuestionariosAvaliacaoDesempenho();

  protected abstract CommandCarregarQuestionarioPorId getCommandCarregarQuestionarioPorId();

  /**
   * The filter is passed through unchanged, so which answers come back is decided by the command's
   * handling of it.
   */
  public List<QuestionarioRespostaEntity> carregarRespostas(QuestionarioRespostaFiltro filtro)
      throws BaseException {
    CommandCarregarQuestionarioResposta command = getCommandCarregarQuestionarioResposta();
    command.setFiltro(filtro);
    this.getCommandContainer().executeCommand(command);
    return command.getRespostas();
  }

  /**
   * The Long tipo is the only input the command receives before it runs.
   */
  public List<QuestionarioTipoQuestionarioEntity> carregarTiposQuestionario(Long tipo)
      throws BaseException {
    CommandCarregarTiposQuestionario command = getCommandCarregarTiposQuestionario();
    command.setTipoQuestionario(tipo);
    this.getCommandContainer().executeCommand(command);
    return command.getTiposQuestionario();
  }

  /**
   * The list of type ids is handed to the command as is; the facade neither inspects nor copies it
   * before execution.
   */
  public List<QuestionarioEntity> carregarQuestionariosVigente(List<Long> tiposLiberadosParaFuncionario) 
      throws BaseException {
    CommandCarregarQuestionarioVigente command = getCommandCarregarQuestionarioVigente();
    command.setTiposQuestionario(tiposLiberadosParaFuncionario);
    this.getCommandContainer().executeCommand(command);
    return command.getQuestionarios();
  }

  /**
   * Nothing is returned, so a caller learns of a failed save only through the BaseException thrown
   * from executeCommand.
   */
  public void salvarQuestionario(List<QuestionarioEntity> questionarioVigente) throws BaseException {
    CommandSalvarQuestionarioResposta command = getCommandSalvarQuestionarioResposta();
    command.setQuestionario(questionarioVigente);
    this.getCommandContainer().executeCommand(command);
  }

  /**
   * No input is set before execution, so the returned options depend only on what the command
   * itself reads.
   */
  public List<QuestionarioOpcaoRespostaItemEntity> carregarOpcoesRespostaItem() 
      throws BaseException {
    CommandCarregarOpcoesRespostaItem command = getCommandCarregarOpcoesRespostaItem();
    this.getCommandContainer().executeCommand(command);
    return command.getOpcoesResposta();
  }

  /**
   * Takes the same kind of list that carregarQuestionariosVigente returns and passes it to the
   * command, which returns the question rows for those questionnaires.
   */
  public List<QuestionarioGrupoPerguntaPerguntaEntity> carregarPerguntas(List<QuestionarioEntity> questionarioVigente) 
      throws BaseException {
    CommandCarregarPerguntasQuestionarioVigente command = getCommandCarregarPerguntasQuestionarioVigente();
    command.setQuestionarioVigente(questionarioVigente);
    this.getCommandContainer().executeCommand(command);
    return command.getPerguntas();
  }

  /**
   * No input is set; the answer is read from existeQuestionarioVigente on the command once
   * execution has finished.
   */
  public boolean existeQuestionarioVigente() throws BaseException {
    CommandVerificarSeExisteQuestionarioVigente command = 
        getCommandVerificarSeExisteQuestionarioVigente();
    this.getCommandContainer().executeCommand(command);
    return command.existeQuestionarioVigente();
  }

  /**
   * The sigla is the only input set on the command, and the single matching option is read back
   * through getOpcaoRespostaItem.
   */
  public QuestionarioOpcaoRespostaItemEntity carregarOpcaoRespostaItemPorSigla(String sigla)
      throws BaseException {
    CommandCarregarOpcoesRespostaItemPorId command = getCommandCarregarOpcoesRespostaItemPorId();
    command.setSigla(sigla);
    this.getCommandContainer().executeCommand(command);
    return command.getOpcaoRespostaItem();
  }

  /**
   * No filter is set, so the command alone decides which questionnaires are returned.
   */
  public List<QuestionarioEntity> carregarQuestionariosAvaliacaoDesempenho() throws BaseException {
    CommandCarregarQuestionariosAvaliacaoDesempenho command = getCommandCarregarQuestionariosAvaliacaoDesempenho();
    this.getCommandContainer().executeCommand(command);
    return command.getQuestionarios();
  }

  /**
   * The id is the only input, and a single QuestionarioEntity is read back instead of a list.
   */
  public QuestionarioEntity carregarQuestionarioPorId(Long id) throws BaseException {
    CommandCarregarQuestionarioPorId command = getCommandCarregarQuestionarioPorId();
    command.setId(id);
    this.getCommandContainer().executeCommand(command);
    return command.getQuestionario();
  }

}

/*
 * Serves holerite screens and output: it lists tipos de folha for an entity, loads ficha
 * financeira and estagiario pagamento rows, looks up exercicio and mes records and the exercicios
 * available for emission, assembles the RelMasterHoleriteVO, renders a report and a QR code to
 * bytes, and writes and queries the holerite consultation log. Every public method takes its
 * command from one of the abstract getters, sets the inputs, executes it through the inherited
 * command container and returns the command's result. Calls can be chained: montarVORelHolerite
 * yields the VO type that getQrCode takes.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoEntity;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.folha.domain.RhLogConsultaHolerite;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.portalrh.command.CommandBuscarRhExercicioMes;
import br.com.ralronex.portalrh.command.CommandCarregarExerciciosEmissaoHolerite;
import br.com.ralronex.portalrh.command.CommandConsultaLogHolerite;
import br.com.ralronex.portalrh.command.CommandGetEstagiarioPagamentoGrid;
import br.com.ralronex.portalrh.command.CommandGetFichaFinanceiraGrid;
import br.com.ralronex.portalrh.command.CommandGetFiltroHolerite;
import br.com.ralronex.portalrh.command.CommandGetFiltroHoleriteEstagiario;
import br.com.ralronex.portalrh.command.CommandGetQrCode;
import br.com.ralronex.portalrh.command.CommandGravarLogConsultaHolerite;
import br.com.ralronex.portalrh.command.CommandImprimeRelatorio;
import br.com.ralronex.portalrh.command.CommandListarRhTipoFolhaPorEntidade;
import br.com.ralronex.portalrh.command.CommandMontaVORelHolerite;
import br.com.ralronex.portalrh.domain.vo.LogConsultaHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.filter.FiltroConsultaHolerite;
import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields besides serialVersionUID; subclasses bind each abstract getter to a concrete
 * command.
 */
public abstract class FacadeRelHolerite extends Facade {
  
  private static final long serialVersionUID = 1L;

  protected abstract CommandListarRhTipoFolhaPorEntidade getListarRhTipoFolhaPorEntidade();
  
  protected abstract CommandImprimeRelatorio getCommandImprimeRelatorio();
  
  protected abstract CommandMontaVORelHolerite getCommandMontaVORelHolerite();
  
  protected abstract CommandGetFiltroHolerite getCommandGetFiltroHolerite();
  
  protected abstract CommandGetFiltroHoleriteEstagiario getCommandGetFiltroHoleriteEstagiario();
  
  protected abstract CommandGetFichaFinanceiraGrid getCommandGetFichaFinanceiraGrid();
  
  protected abstract CommandGetEstagiarioPagamentoGrid getCommandGetEstagiarioPagamentoGrid();
  
  protected abstract CommandBuscarRhExercicioMes getCommandBuscarRhExercicioMes();
  
  protected abstract CommandCarregarExerciciosEmissaoHolerite getCommandCarregarExerciciosEmissaoHolerite();
  
  protected abstract CommandGravarLogConsultaHolerite getCommandGravarLogConsultaHolerite();
  
  protected abstract CommandConsultaLogHolerite getCommandConsultaLogHolerite();
  
  protected abstract CommandGetQrCode getCommandGetQrCode();
  
  /**
   * entidade is a Long id here, while getFichaFinanceiraGrid and carregarExerciciosEmissaoHolerite
   * take an EntidadeEntity and buscarExercicioMes takes a String, so callers must supply the form
   * each method declares.
   */
  public List<RhTipoFolhaEntity> listarRhTipoFolha(Long entidade) throws BaseException {
    CommandListarRhTipoFolhaPorEntidade command = getListarRhTipoFolhaPorEntidade();
    command.setEntidade(entidade);
    this.getCommandContainer().executeCommand(command);
    return command.getRhTipoFolha();
  }
  
  /**
   * relatorioJasper is forwarded as a String, and the data set, subreport list and parameter map
   * go to the command as given; the bytes come from getReportByteArray after execution.
   */
  public byte[] imprimeRelatorio(String relatorioJasper, DataSet dataSet, 
      List<SubReportVo> subReports, Map<String, Parameter> parametros) throws BaseException {
    
    CommandImprimeRelatorio command = getCommandImprimeRelatorio();
    command.setRelatorioJasper(relatorioJasper);
    command.setDataSet(dataSet);
    command.setSubReports(subReports);
    command.setParametros(parametros);
    
    this.getCommandContainer().executeCommand(command);
    return command.getReportByteArray();
  }
  
  /**
   * All eight inputs are set before a single executeCommand; isMinisterioPublico is forwarded
   * through setIsMinisterioPublico and is the only boolean among them.
   */
  public RelMasterHoleriteVO montarVORelHolerite(Long entidade, Long matricula, Long anoCompetencia, Long mesCompetencia, Long tipoFolha, Long sequenciaCalculo, Date dataPagamento, boolean isMinisterioPublico) throws BaseException {
    CommandMontaVORelHolerite command = getCommandMontaVORelHolerite();
    command.setEntidade(entidade);
    command.setMatricula(matricula);
    command.setAnoCompetencia(anoCompetencia);
    command.setMesCompetencia(mesCompetencia);
    command.setTipoFolha(tipoFolha);
    command.setSequenciaCalculo(sequenciaCalculo);
    command.setDataPagamento(dataPagamento);
    command.setIsMinisterioPublico(isMinisterioPublico);
    
    this.getCommandContainer().executeCommand(command);
    return command.getRelHoleriteVO();
  }
  
  /**
   * exercicio and competencia arrive as Strings here, unlike the Long exercicio of
   * getFichaFinanceiraGrid; paramExercicioInicio is forwarded alongside them unchanged.
   */
  public List<RhFichaFinanceiraEntity> getFiltroHolerite(Long entidade, Long matricula, String exercicio, String competencia, String paramExercicioInicio) throws BaseException {
    CommandGetFiltroHolerite command = getCommandGetFiltroHolerite();
    command.setEntidade(entidade);
    command.setMatricula(matricula);
    command.setExercicio(exercicio);
    command.setCompetencia(competencia);
    command.setParamExercicioInicio(paramExercicioInicio);
    this.getCommandContainer().executeCommand(command);
    return command.getFiltroHolerite();
  }
  
  /**
   * The two boolean flags are forwarded unchanged; what they switch on or off is decided inside
   * the command.
   */
  public List<RhFichaFinanceiraEntity> getFichaFinanceiraGrid(EntidadeEntity entidade, Long matricula, Long exercicio, boolean utilizaControleHolerite, boolean verificarFechamentoContabil) throws BaseException{
    CommandGetFichaFinanceiraGrid command = getCommandGetFichaFinanceiraGrid();
    command.setEntidade(entidade);
    command.setMatricula(matricula);
    command.setExercicio(exercicio);
    command.setUtilizaControleHolerite(utilizaControleHolerite);
    command.setVerificarFechamentoContabil(verificarFechamentoContabil);
    this.getCommandContainer().executeCommand(command);
    return command.getListaFF();
  }
  
  /**
   * All three keys are Strings and are passed unchanged; a single RhExercicioMesEntity is read
   * back.
   */
  public RhExercicioMesEntity buscarExercicioMes(String entidade, String exercicio, String mes) throws BaseException {
    CommandBuscarRhExercicioMes command = getCommandBuscarRhExercicioMes();
    command.setEntidade(entidade);
    command.setExercicio(exercicio);
    command.setMes(mes);
    this.getCommandContainer().executeCommand(command);
    return command.getRhExercicioMes();
  }
  
  /**
   * Same inputs as getFiltroHolerite but sent to the estagiario command; the result is List<?>, so
   * this signature fixes no element type and callers have to cast the elements they read.
   */
  public List<?> getFiltroHoleriteEstagiario(Long entidade, Long matricula, String exercicio, String competencia, String paramExercicioInicio) throws BaseException {
    CommandGetFiltroHoleriteEstagiario command = getCommandGetFiltroHoleriteEstagiario();
    command.setEntidade(entidade);
    command.setMatricula(matricula);
    command.setExercicio(exercicio);
    command.setCompetencia(competencia);
    command.setParamExercicioInicio(paramExercicioInicio);
    this.getCommandContainer().executeCommand(command);
    return command.getFiltroHolerite();
  }
  
  /**
   * Mirrors getFichaFinanceiraGrid with the same two flags, but takes entidade as a Long and
   * returns RhEstagiarioPagamentoEntity rows.
   */
  public List<RhEstagiarioPagamentoEntity> getEstagiarioPagamentoGrid(Long entidade, Long matricula, Long exercicio, boolean utilizaControleHolerite, boolean verificarFechamentoContabil) throws BaseException{
    CommandGetEstagiarioPagamentoGrid command = getCommandGetEstagiarioPagamentoGrid();
    command.setEntidade(entidade);
    command.setMatricula(matricula);
    command.setExercicio(exercicio);
    command.setUtilizaControleHolerite(utilizaControleHolerite);
    command.setVerificarFechamentoContabil(verificarFechamentoContabil);
    this.getCommandContainer().executeCommand(command);
    return command.getListaEstagiarioPagamento();
  }
  
  /**
   * Returns the exercicios for the given entity as Long values read from the command after it
   * runs.
   */
  public List<Long> carregarExerciciosEmissaoHolerite(EntidadeEntity entidade) throws BaseException {
    CommandCarregarExerciciosEmissaoHolerite command = getCommandCarregarExerciciosEmissaoHolerite();
    command.setEntidade(entidade);
    this.getCommandContainer().executeCommand(command);
    return command.getExercicios();
  }
  
  /**
   * Writes the given log entry; nothing is returned, so a failed write appears only as
   * BaseException.
   */
  public void gravarLogConsultaHolerite(RhLogConsultaHolerite logConsulta) throws BaseException {
    CommandGravarLogConsultaHolerite command = getCommandGravarLogConsultaHolerite();
    command.setLogConsulta(logConsulta);
    this.getCommandContainer().executeCommand(command);
  }
  
  /**
   * The filter is the only input, and the result is read through listaLogConsultaHolerite on the
   * command rather than through a get-prefixed getter.
   */
  public List<LogConsultaHoleriteVO> listaLogConsultaHolerite(FiltroConsultaHolerite filtro) throws BaseException {
    CommandConsultaLogHolerite command = getCommandConsultaLogHolerite();
    command.setFiltro(filtro);
    this.getCommandContainer().executeCommand(command);
    return command.listaLogConsultaHolerite();
  }
  
  /**
   * Takes a RelMasterHoleriteVO, such as the one montarVORelHolerite returns, and gives back the
   * bytes the command exposes through getQrCode.
   */
  public byte[] getQrCode(RelMasterHoleriteVO holeriteVO) throws BaseException {
    CommandGetQrCode command = getCommandGetQrCode();
    command.setHolerite(holeriteVO);
    this.getCommandContainer().executeCommand(command);
    return command.getQrCode();
  }
}

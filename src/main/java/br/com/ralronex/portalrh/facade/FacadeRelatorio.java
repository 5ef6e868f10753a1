/*
 * Exposes report operations as public methods that share one pattern: take a command from an
 * abstract getter that a subclass supplies, copy the arguments into it through setters, hand it to
 * the inherited command container for execution, then read the result back from the same command.
 * The setters must run before executeCommand and the result getter after it, because the command
 * object carries both the input and the output of a call. Results are finished report bytes, an
 * ImprimeRelatorioDto describing a report to print, a list of grouping entries, a notification
 * string or a logged report entity. Any BaseException raised during execution propagates to the
 * caller unchanged.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RelLogEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandBuilRelatorioDeclaracaoInexistenciaImpedimento;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioAvaliacao;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioAvaliacaoEstagio;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioDeclaracaoAtividades;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioFichaFinanceira;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioFichaFuncional;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioHolerite;
import br.com.ralronex.portalrh.command.CommandCarregarNotificacoesFuncionario;
import br.com.ralronex.portalrh.command.CommandFindAllRelRelatorioAgrupar;
import br.com.ralronex.portalrh.command.CommandGetRelatorioByHash;
import br.com.ralronex.portalrh.command.CommandImprimeRelatorio;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoAtividadeEconomicaVO;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.tributacao.command.CommandImprimeRelatorioUnico;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;

import java.util.List;
import java.util.Map;

public abstract class FacadeRelatorio extends Facade {

	private static final long serialVersionUID = -8658507720915458931L;

	/**
	 * Each abstract getter supplies the command for one public method below; how the command is
	 * created, and whether calls share an instance, is left to the concrete subclass.
	 */
	protected abstract CommandImprimeRelatorio getCommandImprimeRelatorio();
	protected abstract CommandFindAllRelRelatorioAgrupar getCommandFindAllRelRelatorioAgrupar();
	protected abstract CommandBuildRelatorioFichaFuncional getCommandBuildRelatorioFichaFuncional();
	protected abstract CommandImprimeRelatorioUnico getCommandImprimeRelatorioUnico();
	protected abstract CommandBuildRelatorioAvaliacao getCommandBuildRelatorioAvaliacao();
	protected abstract CommandBuildRelatorioAvaliacaoEstagio getCommandBuildRelatorioAvaliacaoEstagio();
	protected abstract CommandCarregarNotificacoesFuncionario getCommandCarregarNotificacoesFuncionario();
	protected abstract CommandBuildRelatorioFichaFinanceira getCommandBuildRelatorioFichaFinanceira();
	protected abstract CommandBuildRelatorioHolerite getCommandBuildRelatorioHolerite();
	protected abstract CommandBuildRelatorioDeclaracaoAtividades getCommandBuildRelatorioDeclaracaoAtividades();
	protected abstract CommandBuilRelatorioDeclaracaoInexistenciaImpedimento getCommandBuilRelatorioDeclaracaoInexistenciaImpedimento();
	protected abstract CommandGetRelatorioByHash getCommandGetRelatorioByHash();

	/**
	 * Fills the report template name, data set, subreports and parameters into the command, then
	 * returns the byte array the command holds after execution.
	 */
	public byte[] imprimeRelatorio(String relatorioJasper, DataSet dataSet, List<SubReportVo> subReports, Map<String, Parameter> parametros) throws BaseException {

        CommandImprimeRelatorio command = getCommandImprimeRelatorio();
        command.setRelatorioJasper(relatorioJasper);
        command.setDataSet(dataSet);
        command.setSubReports(subReports);
        command.setParametros(parametros);

        // The result getter is read only after the container has executed the command, since this
        // call's output is carried on the command object.
        getCommandContainer().executeCommand(command);

        return command.getReportByteArray();
	}

	/**
	 * Returns the grouping entries for the given module and report identifier, as read from the
	 * command after it runs.
	 */
	public List<RelRelatorioAgruparEntity> findAllRelatorioAgrupar(String modulo, Long relatorio) throws BaseException {
		final CommandFindAllRelRelatorioAgrupar command = getCommandFindAllRelRelatorioAgrupar();
		command.setModulo(modulo);
		command.setRelatorio(relatorio);

		getCommandContainer().executeCommand(command);
		return command.getRelatorioAgrupar();
	}

	/**
	 * Builds a print description for the functional record of the given registration number under
	 * the chosen record model and entity; the returned DTO is the type that imprimeRelatorioUnico
	 * turns into bytes.
	 */
	public ImprimeRelatorioDto buildRelatorioFichaFuncional(Long modeloFicha, String matricula, EntidadeAiseEntity entidade) throws BaseException {
		final CommandBuildRelatorioFichaFuncional command = getCommandBuildRelatorioFichaFuncional();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setModeloFicha(modeloFicha);

		getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	/**
	 * Same flow as the functional record builder, with the questionnaire and the evaluator's
	 * registration number as extra inputs; the evaluator number is a Long while the evaluated
	 * registration is a String.
	 */
	public ImprimeRelatorioDto buildRelatorioAvaliacao(EntidadeAiseEntity entidade, QuestionarioEntity questionario, String matricula, Long matriculaAvaliador) throws BaseException {
		final CommandBuildRelatorioAvaliacao command = getCommandBuildRelatorioAvaliacao();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setQuestionario(questionario);
		command.setMatriculaAvaliador(matriculaAvaliador);

		getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	/**
	 * Like buildRelatorioAvaliacao, but the command receives the evaluation movement entity in
	 * place of an evaluator number.
	 */
	public ImprimeRelatorioDto buildRelatorioAvaliacaoEstagio(EntidadeAiseEntity entidade, QuestionarioEntity questionario, String matricula, RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) throws BaseException {
		final CommandBuildRelatorioAvaliacaoEstagio command = getCommandBuildRelatorioAvaliacaoEstagio();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setQuestionario(questionario);
		command.setAvaliacao(avaliacao);

		getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	/**
	 * Turns an ImprimeRelatorioDto, such as those returned by the build methods in this class,
	 * into report bytes read from the command's getRelatorio.
	 */
	public byte[] imprimeRelatorioUnico(ImprimeRelatorioDto imprimeRelatorioDto) throws BaseException {
        CommandImprimeRelatorioUnico command = getCommandImprimeRelatorioUnico();
        command.setImprimeRelatorioDto(imprimeRelatorioDto);

        getCommandContainer().executeCommand(command);
        return command.getRelatorio();
	}

	/**
	 * Returns the employee's notifications as a single String produced by the command from the
	 * given contract.
	 */
	public String carregarNotificacoes(Contrato funcionario) throws BaseException {
		final CommandCarregarNotificacoesFuncionario command = getCommandCarregarNotificacoesFuncionario();
		command.setFuncionario(funcionario);

		getCommandContainer().executeCommand(command);
		return command.getNotificacoes();
	}

	/**
	 * Inputs are the year (exercicio), the employee entity and the record model, all passed to the
	 * command unchanged.
	 */
	public ImprimeRelatorioDto buildRelatorioFichaFinanceira(Long exercicio, RhFuncionarioEntity funcionario, Long modeloFicha) throws BaseException {
		final CommandBuildRelatorioFichaFinanceira command = getCommandBuildRelatorioFichaFinanceira();
		command.setExercicio(exercicio);
		command.setFuncionario(funcionario);
		command.setModeloFicha(modeloFicha);

		getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	public ImprimeRelatorioDto buildRelatorioHolerite(RelMasterHoleriteVO relMasterHoleriteVO, RhFuncionarioEntity funcionario, Boolean agruparTipoFolha) throws BaseException {
		final CommandBuildRelatorioHolerite command = getCommandBuildRelatorioHolerite();
		// All period fields come from the VO, so a null relMasterHoleriteVO throws
		// NullPointerException here, before any command runs; the VO's year maps to exercicio and
		// its month to competencia.
		command.setExercicio(relMasterHoleriteVO.getAno());
		command.setCompetencia(relMasterHoleriteVO.getMes());
		command.setFuncionario(funcionario);
		// agruparTipoFolha is a Boolean passed as is, so a null value reaches the command
		// unchanged.
		command.setAgruparTipoFolha(agruparTipoFolha);
		command.setTipoFolha(relMasterHoleriteVO.getTipoFolha());
		command.setSequenciaCalculo(relMasterHoleriteVO.getSequenciaCalculo());

		getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	/**
	 * The order of these two setters does not matter, since nothing executes until the container
	 * call below.
	 */
	public ImprimeRelatorioDto buildRelatorioDeclaracaoAtividades(RhFuncionarioWebEntity funcionario, DeclaracaoAtividadeEconomicaVO declaracao) throws BaseException {
		final CommandBuildRelatorioDeclaracaoAtividades command = getCommandBuildRelatorioDeclaracaoAtividades();
		command.setDeclaracao(declaracao);
		command.setFuncionario(funcionario);

		getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	/**
	 * Only the web employee entity is needed to build this declaration.
	 */
	public ImprimeRelatorioDto buildRelatorioDeclaracaoInexistenciaImpedimento(RhFuncionarioWebEntity funcionario) throws BaseException {
		final CommandBuilRelatorioDeclaracaoInexistenciaImpedimento command = getCommandBuilRelatorioDeclaracaoInexistenciaImpedimento();
		command.setFuncionario(funcionario);

		getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	/**
	 * Looks up a logged report by its hash string and returns the entity read from the command
	 * after execution.
	 */
	public RelLogEntity findRelatorioByHash(String hash) throws BaseException {
		final CommandGetRelatorioByHash command = getCommandGetRelatorioByHash();
		command.setHash(hash);

		getCommandContainer().executeCommand(command);
		return command.getRelatorio();
	}

}

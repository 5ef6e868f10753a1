/*
 * Runs the portal's transparency queries through commands: each public method takes one command
 * from its abstract getter, sets the call's inputs on it, has the inherited command container
 * execute it, and returns a list read back from that same object. Subclasses decide how each
 * command is produced. The steps must stay in that order, since the result only exists on the
 * command after execution. The three per-class queries share one input shape (entity, year, month,
 * class ids).
 */
package br.com.ralronex.portalrh.facade.transparencia;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresView;
import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.portalrh.command.transparencia.CommandBuscarDocumentosCompetenciaTransparencia;
import br.com.ralronex.portalrh.command.transparencia.CommandCarregarCompetenciasTransparencia;
import br.com.ralronex.portalrh.command.transparencia.CommandTranspBuscarDadosFolhaPagamentoMensal;
import br.com.ralronex.portalrh.command.transparencia.CommandTranspBuscarDadosValoresExerciciosAnteriores;
import br.com.ralronex.portalrh.command.transparencia.CommandTranspBuscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias;

import java.util.List;

public abstract class FacadePortalTransparencia extends Facade {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Subclass hooks; each public method calls its hook once and uses that single returned object
	 * for setting inputs, executing and reading output, so the getter's value must be the object
	 * that actually runs.
	 */
	protected abstract CommandCarregarCompetenciasTransparencia getCommandCarregarCompetenciasTransparencia();
	protected abstract CommandTranspBuscarDadosFolhaPagamentoMensal getCommandTranspBuscarDadosFolhaPagamentoMensal();
	protected abstract CommandTranspBuscarDadosValoresExerciciosAnteriores getCommandTranspBuscarDadosValoresExerciciosAnteriores();
	protected abstract CommandBuscarDocumentosCompetenciaTransparencia getCommandBuscarDocumentosCompetenciaTransparencia();
	protected abstract CommandTranspBuscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias getCommandTranspBuscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias();

	
	/**
	 * Hands the entity and the starting year and month to the command unchanged, then returns the
	 * competence list the command holds after the container has run it.
	 */
	public List<RhExercicioMesEntity> carregarCompetencias(Long entidade, Long exercicioInicial, Long mesInicial) throws BaseException {
		CommandCarregarCompetenciasTransparencia command = getCommandCarregarCompetenciasTransparencia();
		command.setEntidade(entidade);
		command.setExercicioInicial(exercicioInicial);
		command.setMesInicial(mesInicial);
		// Execution sits between the setters and the read: reading earlier would return whatever
		// the command held before, and setting later would not reach the query.
		getCommandContainer().executeCommand(command);
		return command.getListaCompetencias();
	}
	
	/**
	 * The year, month and class ids are passed through unchanged, with no null or empty check
	 * here.
	 */
	public List<FolhaPagamentoMensalView> buscarDadosFolhaPagamentoMensal(Long entidade, Long anoCompetencia, Long mesCompetencia, List<Long> classes) throws BaseException {
		CommandTranspBuscarDadosFolhaPagamentoMensal command = getCommandTranspBuscarDadosFolhaPagamentoMensal();
		command.setEntidade(entidade);
		command.setAnoCompetencia(anoCompetencia);
		command.setMesCompetencia(mesCompetencia);
		command.setClasses(classes);
		getCommandContainer().executeCommand(command);
		return command.getDadosFolhaPagamentoMensal();
	}
	
	/**
	 * Same sequence as the monthly payroll query, but with its own command and result list for
	 * values from earlier fiscal years.
	 */
	public List<ValoresExerciciosAnterioresView> buscarDadosValoresExerciciosAnteriores(Long entidade, Long anoCompetencia, Long mesCompetencia, List<Long> classes) throws BaseException {
		CommandTranspBuscarDadosValoresExerciciosAnteriores command = getCommandTranspBuscarDadosValoresExerciciosAnteriores();
		command.setEntidade(entidade);
		command.setAnoCompetencia(anoCompetencia);
		command.setMesCompetencia(mesCompetencia);
		command.setClasses(classes);
		getCommandContainer().executeCommand(command);
		return command.getDadosValoresExerciciosAnteriores();
	}
	
	/**
	 * Unlike the other queries, this one takes no entity or class ids: only the year and
	 * competence are set before execution.
	 */
	public List<RhDocumentoTransparenciaEntity> buscarDocumentosCompetencia(Long exercicio, Long competencia) throws BaseException {
		CommandBuscarDocumentosCompetenciaTransparencia command = getCommandBuscarDocumentosCompetenciaTransparencia();
		command.setExercicio(exercicio);
		command.setCompetencia(competencia);
		getCommandContainer().executeCommand(command);
		return command.getListaDocumentos();
	}
	
	/**
	 * Third query with the entity, year, month and class-id inputs; it differs from the other two
	 * only in the command it uses and the result getter it reads.
	 */
	public List<VerbasIndenizatoriasOutrasRemuneracoesTemporariasView> buscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias(Long entidade, Long anoCompetencia, Long mesCompetencia, List<Long> classes) throws BaseException {
		CommandTranspBuscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias command = getCommandTranspBuscarDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias();
		command.setEntidade(entidade);
		command.setAnoCompetencia(anoCompetencia);
		command.setMesCompetencia(mesCompetencia);
		command.setClasses(classes);
		getCommandContainer().executeCommand(command);
		return command.getDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias();
	}
}

/*
 * Exposes the internal-competition operations: listing competitions, fetching an edital's file
 * bytes, enrolment, attachments, examiner lists, voting, criteria lookups and changing an
 * enrolment's situation. Each operation is one method that delegates to a command supplied by a
 * subclass. Every public method follows the same order: obtain the command from its abstract
 * getter, copy the arguments in with setters, hand it to the inherited command container, then
 * read the outcome back from that same command object. The command object is the only state a call
 * touches, so inputs are set before executeCommand and results are read after it. Nothing is
 * caught here, so any BaseException from execution reaches the caller.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoCriterioEntity;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoTipoEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.folha.enumerator.ConcursoInternoInscritoSituacaoEnum;
import br.com.ralronex.portalrh.command.CommandAlterarSituacaoInscricaoConcursoInterno;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoByPessoaExaminadora;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoCriterioInscricaoCriterio;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoCriterioInscricaoTipo;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoInscritosDisponiveisVotacao;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoInterno;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoInternoInscritoAnexo;
import br.com.ralronex.portalrh.command.CommandConfirmarConcursoInternoVotacao;
import br.com.ralronex.portalrh.command.CommandDownloadEdital;
import br.com.ralronex.portalrh.command.CommandFindConcursoByFiltroConcurso;
import br.com.ralronex.portalrh.command.CommandInscreverConcursoInterno;
import br.com.ralronex.portalrh.command.CommandPrepararConcursoInternoInscrito;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.domain.vo.FuncionarioVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

import java.util.List;

public abstract class FacadeConcursoInterno extends Facade {

	/**
	 * Each abstract getter is implemented by the concrete subclass, which decides whether a fresh
	 * command comes back per call. The methods below rely on the returned object holding both the
	 * inputs they set and the results they read afterwards.
	 */
	protected abstract CommandCarregarConcursoInterno getCommandCarregarConcursoInterno();

	protected abstract CommandDownloadEdital getCommandDownloadEdital();

	protected abstract CommandFindConcursoByFiltroConcurso getCommandFindConcursoByFiltroConcurso();

	protected abstract CommandInscreverConcursoInterno getCommandInscreverConcursoInterno();

	protected abstract CommandCarregarConcursoInternoInscritoAnexo getCommandCarregarConcursoInternoInscritoAnexo();

	protected abstract CommandPrepararConcursoInternoInscrito getCommandPrepararConcursoInternoInscrito();

	protected abstract CommandCarregarConcursoByPessoaExaminadora getCommandCarregarConcursoByPessoaExaminadora();

	protected abstract CommandCarregarConcursoInscritosDisponiveisVotacao getCommandCarregarConcursoInscritosDisponiveisVotacao();

	protected abstract CommandConfirmarConcursoInternoVotacao getCommandConfirmarConcursoInternoVotacao();

	protected abstract CommandCarregarConcursoCriterioInscricaoTipo getCommandCarregarConcursoCriterioInscricaoTipo();

	protected abstract CommandCarregarConcursoCriterioInscricaoCriterio getCommandCarregarConcursoCriterioInscricaoCriterio();

	protected abstract CommandAlterarSituacaoInscricaoConcursoInterno getCommandAlterarSituacaoInscricaoConcursoInterno();

	/**
	 * The filter is passed through unchanged. The returned list is whatever the command holds
	 * after execution, so its behaviour on empty or null results is decided by the command.
	 */
	public List<ConcursoVO> carregarConcursoInterno(FiltroConcurso filtro) throws BaseException {
		CommandCarregarConcursoInterno command = getCommandCarregarConcursoInterno();
		command.setFiltro(filtro);

		this.getCommandContainer().executeCommand(command);
		return command.getConcursosInternos();
	}

	/**
	 * A null edital, or an edital whose getConcurso() is null, throws NullPointerException here,
	 * before any command is fetched. For example, a concurso with entidade 1, exercicio 3 and
	 * concurso 7, on an edital with sequencia 2, yields a filter of (1, 3, 7, 2). The method
	 * returns the file bytes the command holds after it runs.
	 */
	public byte[] downloadArquivo(ConcursoEditalVO edital) throws BaseException {

		// Filtro para controlar concurso, exercício, entidade e a sequência do
		// arquivo.
		FiltroConcurso filtro = new FiltroConcurso();
		filtro.setEntidade(edital.getConcurso().getEntidade());
		filtro.setExercicio(edital.getConcurso().getExercicio());
		filtro.setConcurso(edital.getConcurso().getConcurso());
		filtro.setSequencia(edital.getSequencia());

		CommandDownloadEdital download = getCommandDownloadEdital();
		download.setFiltroConcurso(filtro);
		this.getCommandContainer().executeCommand(download);

		return download.getArquivo();
	}

	/**
	 * Returns nothing, so success is signalled only by the absence of a BaseException.
	 */
	public void confirmarInscricaoConcurso(RhConcursoInternoInscritoEntity inscrito) throws BaseException {

		CommandInscreverConcursoInterno inscreverConcursoInterno = getCommandInscreverConcursoInterno();
		inscreverConcursoInterno.setConcursoInternoInscrito(inscrito);

		this.getCommandContainer().executeCommand(inscreverConcursoInterno);
	}

	/**
	 * Returns a single entity rather than a list, and the filter is forwarded as given.
	 */
	public RhConcursoEntity findConcursoByPK(FiltroConcurso filtro) throws BaseException {
		CommandFindConcursoByFiltroConcurso command = getCommandFindConcursoByFiltroConcurso();
		command.setFiltroConcurso(filtro);
		this.getCommandContainer().executeCommand(command);
		return command.getConcursoEntity();
	}

	public List<RhConcursoInternoInscritoAnexoEntity> getInscritoAnexos(FiltroConcurso filtroConcurso)
			throws BaseException {
		CommandCarregarConcursoInternoInscritoAnexo command = getCommandCarregarConcursoInternoInscritoAnexo();
		command.setFiltro(filtroConcurso);
		this.getCommandContainer().executeCommand(command);
		return command.getInscritoAnexos();
	}

	/**
	 * Uses the preparing command rather than a plain loader. The facade only forwards the filter
	 * and returns the inscrito entity the command exposes afterwards.
	 */
	public RhConcursoInternoInscritoEntity getConcursoInternoInscrito(FiltroConcurso filtro) throws BaseException {
		CommandPrepararConcursoInternoInscrito command = getCommandPrepararConcursoInternoInscrito();
		command.setFiltro(filtro);
		this.getCommandContainer().executeCommand(command);
		return command.getInscrito();
	}

	public List<ConcursoVO> getConcursoByPessoaExaminadora(FiltroConcurso filtro) throws BaseException {
		CommandCarregarConcursoByPessoaExaminadora command = getCommandCarregarConcursoByPessoaExaminadora();
		command.setFiltro(filtro);
		this.getCommandContainer().executeCommand(command);
		return command.getConcursos();
	}

	/**
	 * Both the competition VO and the voting member's number are set on the command before it
	 * runs. The list returned is read from the command after execution.
	 */
	public List<ConcursoInscritoVO> getConcursoInternoInscritosDisponiveisVotacao(ConcursoVO concurso,
			Long membroVotante) throws BaseException {
		CommandCarregarConcursoInscritosDisponiveisVotacao command = getCommandCarregarConcursoInscritosDisponiveisVotacao();
		command.setConcurso(concurso);
		command.setMatriculaMembroVotante(membroVotante);

		this.getCommandContainer().executeCommand(command);
		return command.getInscritos();
	}

	/**
	 * Hands the candidate VO and the employee VO to the vote-confirmation command. It returns the
	 * voting entity the command exposes as its result.
	 */
	public RhConcursoInternoInscritoVotacaoEntity confirmarVoto(ConcursoInscritoVO inscritoVO,
			FuncionarioVO funcionario) throws BaseException {
		CommandConfirmarConcursoInternoVotacao command = getCommandConfirmarConcursoInternoVotacao();
		command.setConcursoInscritoVO(inscritoVO);
		command.setFuncionarioVO(funcionario);

		this.getCommandContainer().executeCommand(command);
		return command.getResult();
	}

	/**
	 * Sets no input: the command runs exactly as obtained, so any filtering is its own.
	 */
	public List<RhConcursoCriterioInscricaoTipoEntity> carregarConcursoCriterioInscricaoTipo() throws BaseException {
		CommandCarregarConcursoCriterioInscricaoTipo command = getCommandCarregarConcursoCriterioInscricaoTipo();
		this.getCommandContainer().executeCommand(command);
		return command.getTipos();
	}

	/**
	 * Like the previous method, this one sets no input before execution.
	 */
	public List<RhConcursoCriterioInscricaoCriterioEntity> carregarConcursoCriterioInscricaoCriterio()
			throws BaseException {
		CommandCarregarConcursoCriterioInscricaoCriterio command = getCommandCarregarConcursoCriterioInscricaoCriterio();
		this.getCommandContainer().executeCommand(command);
		return command.getCriterios();
	}

	/**
	 * Only the id and the target situation are sent, not the entity, and nothing is returned.
	 */
	public void alterarSituacaoInscricao(Long idInscricao, ConcursoInternoInscritoSituacaoEnum situacao) throws BaseException {
		CommandAlterarSituacaoInscricaoConcursoInterno command = getCommandAlterarSituacaoInscricaoConcursoInterno();
		command.setIdInscricao(idInscricao);
		command.setSituacao(situacao);
		this.getCommandContainer().executeCommand(command);	
	}

}

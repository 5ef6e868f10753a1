/*
 * Looks up interns: one intern by entity and code, the periods of an intern's person, the interns
 * under a supervisor, and an intern's recess records. Each method fills a subclass-supplied
 * command, runs it through the inherited container and returns what the command holds afterwards.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandVerificaEstagiario;
import br.com.ralronex.folha.domain.RhEstagiarioRecessoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEstagiariosPorSupervisor;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodosPessoa;
import br.com.ralronex.portalrh.command.CommandCarregarRecessoEstagiario;
import br.com.ralronex.portalrh.domain.vo.EstagiarioPeriodoVO;
import java.util.List;

/**
 * Interns (estagiários) of an entity.
 */
public abstract class FacadeRhEstagiario extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandVerificaEstagiario getCommandVerificaEstagiario();
	protected abstract CommandCarregarPeriodosPessoa getCommandCarregarPeriodosPessoa();
	protected abstract CommandCarregarEstagiariosPorSupervisor getCommandCarregarEstagiariosPorSupervisor();
	protected abstract CommandCarregarRecessoEstagiario getCommandCarregarRecessoEstagiario();

	/**
	 * The intern code is a String, unlike the numeric supervisor id used below. Entity and code go
	 * to the command unchecked, and the intern is read back after it runs.
	 */
	public RhEstagiarioEntity consultarRhEstagiarioPorCodigo(Long entidade, String codigo) throws BaseException {
		CommandVerificaEstagiario command = getCommandVerificaEstagiario();
		command.setEntidade(entidade);
		command.setCodigo(codigo);
		getCommandContainer().executeCommand(command);
		return command.getEstagiario();
	}

	/**
	 * The intern is split into entity and person before the call. A null intern therefore throws
	 * NullPointerException, and the command never receives the intern itself.
	 */
	public List<EstagiarioPeriodoVO> carregarPeriodos(RhEstagiarioEntity estagiario) throws BaseException {
		CommandCarregarPeriodosPessoa command = getCommandCarregarPeriodosPessoa();
		command.setEntidade(estagiario.getEntidade());
		command.setPessoa(estagiario.getRhPessoa());
		getCommandContainer().executeCommand(command);
		return command.getPeriodos();
	}

	/**
	 * supervisor is a primitive long, so it cannot be null.
	 */
	public List<RhEstagiarioEntity> carregarEstagiariosPorSupervisor(long supervisor) throws BaseException {
		CommandCarregarEstagiariosPorSupervisor command = getCommandCarregarEstagiariosPorSupervisor();
		command.setSupervisor(supervisor);
		getCommandContainer().executeCommand(command);
		return command.getEstagiarios();
	}

	/**
	 * Unlike carregarPeriodos, this passes the whole intern entity to the command.
	 */
	public List<RhEstagiarioRecessoEntity> carregarRecessosEstagiarios(RhEstagiarioEntity estagiario) throws BaseException {
		CommandCarregarRecessoEstagiario command = getCommandCarregarRecessoEstagiario();
		command.setEstagiario(estagiario);
		getCommandContainer().executeCommand(command);
		return command.getRecessos();
	}
}

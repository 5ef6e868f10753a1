/*
 * Lists courses for a logged-in web user and enrols that user in one, each through a command
 * obtained from a public abstract getter. Both methods set the user on the command, plus the
 * course when enrolling. Each then executes the command in the inherited container and reads the
 * result from that same command.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCursosEntidadeDataSnap;
import br.com.ralronex.portalrh.command.CommandInscreverCursoDataSnap;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;

import java.util.List;

import org.primefaces.shaded.json.JSONObject;

public abstract class FacadeCursoEntidade extends Facade {

	private static final long serialVersionUID = -85344456727264542L;

	public abstract CommandCarregarCursosEntidadeDataSnap getCommandCarregarCursosEntidadeDataSnap();

	public abstract CommandInscreverCursoDataSnap getCommandInscreverCursoDataSnap();

	public List<CursoEntidadeVO> carregarCursos(RhFuncionarioWebEntity usuarioLogado) throws BaseException {

		CommandCarregarCursosEntidadeDataSnap command = getCommandCarregarCursosEntidadeDataSnap();
		command.setUsuario(usuarioLogado);
		this.getCommandContainer().executeCommand(command);

		return command.getCursos();

	}

	/**
	 * Returns the JSON object the command holds after execution, as is. Reading its fields to tell
	 * success from failure is left to the caller.
	 */
	public JSONObject inscreverCurso(RhFuncionarioWebEntity usuarioLogado, CursoEntidadeVO curso) throws BaseException {

		CommandInscreverCursoDataSnap command = getCommandInscreverCursoDataSnap();
		command.setUsuario(usuarioLogado);
		command.setCurso(curso);
		this.getCommandContainer().executeCommand(command);

		return command.getResposta();
		
	}
}

/*
 * Loads the course list for a logged-in employee by passing the web user entity to a
 * subclass-supplied command. It runs the command through the inherited container and returns the
 * list the command then holds.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCursosFuncionarioDataSnap;
import br.com.ralronex.portalrh.domain.vo.CursoFuncionarioDataSnapVO;

import java.util.List;

public abstract class FacadeConsultaCertificados extends Facade {

	private static final long serialVersionUID = -5127458074759010174L;

	protected abstract CommandCarregarCursosFuncionarioDataSnap getCommandCarregarCursosFuncionarioDataSnap();

	/**
	 * Any BaseException raised during execution propagates uncaught.
	 */
	public List<CursoFuncionarioDataSnapVO> carregarTurmas(RhFuncionarioWebEntity usuarioLogado) throws BaseException {

		CommandCarregarCursosFuncionarioDataSnap command = getCommandCarregarCursosFuncionarioDataSnap();
		command.setFuncionario(usuarioLogado);
		this.getCommandContainer().executeCommand(command);

		return command.getCursos();

	}

}

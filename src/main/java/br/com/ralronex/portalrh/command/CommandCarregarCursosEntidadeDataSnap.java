/*
 * Command interface that takes an RhFuncionarioWebEntity as the user and returns CursoEntidadeVO
 * entries through getCursos.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;

import java.util.List;

public interface CommandCarregarCursosEntidadeDataSnap extends Command {

    void setUsuario(RhFuncionarioWebEntity usuario);

    List<CursoEntidadeVO> getCursos();
}

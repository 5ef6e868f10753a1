/*
 * Takes an RhFuncionarioWebEntity and returns CursoFuncionarioDataSnapVO entries; it shares the
 * getCursos name with CommandCarregarCursosEntidadeDataSnap but returns a different type.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.CursoFuncionarioDataSnapVO;

import java.util.List;

public interface CommandCarregarCursosFuncionarioDataSnap extends Command {

    void setFuncionario(RhFuncionarioWebEntity funcionario);

    List<CursoFuncionarioDataSnapVO> getCursos();
}

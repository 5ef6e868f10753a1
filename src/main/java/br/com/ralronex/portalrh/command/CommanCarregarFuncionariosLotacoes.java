/*
 * Command contract that takes a RhFuncionarioVO filter through its setter and hands back a list of
 * RhFuncionarioEntity records. The value-object filter and the entity results are different types,
 * so callers must convert between them if needed.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

public interface CommanCarregarFuncionariosLotacoes extends Command {
    void setFiltro(RhFuncionarioVO filtro);

    List<RhFuncionarioEntity> getFuncionarios();
}

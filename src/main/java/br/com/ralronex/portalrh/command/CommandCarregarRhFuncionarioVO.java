/*
 * Command contract keyed by two Long values, entidade and matricula, whose result is one
 * RhFuncionarioVO read through the getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

public interface CommandCarregarRhFuncionarioVO extends Command {
    public void setEntidade(Long entidade);
    public void setMatricula(Long matricula);

    public RhFuncionarioVO getRhFuncionarioVO();
}

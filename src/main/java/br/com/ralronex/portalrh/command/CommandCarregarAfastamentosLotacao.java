/*
 * Command contract that takes an employee plus start and end Dates through setters. It returns a
 * list of AfastamentosFuncionarioVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.AfastamentosFuncionarioVO;

import java.util.Date;
import java.util.List;

public interface CommandCarregarAfastamentosLotacao extends Command {

    void setFuncionario(RhFuncionarioEntity funcionario);

    void setInicio(Date inicio);

    void setFim(Date fim);

    List<AfastamentosFuncionarioVO> getLicencaAfastamentoLotacao();
}

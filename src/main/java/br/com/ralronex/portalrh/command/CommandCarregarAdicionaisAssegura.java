/*
 * Command contract that takes a RhFuncionarioEntity through its setter. It returns one
 * DadosAdicionaisAsseguraFuncionarioDataSnapVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.DadosAdicionaisAsseguraFuncionarioDataSnapVO;

public interface CommandCarregarAdicionaisAssegura extends Command {

    void setFuncionario(RhFuncionarioEntity rhFuncionario);
    DadosAdicionaisAsseguraFuncionarioDataSnapVO getDadosAdicionaisAssegura();
}

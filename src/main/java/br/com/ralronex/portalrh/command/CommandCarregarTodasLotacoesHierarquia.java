/*
 * Command contract that takes an RhFuncionarioEntity as the responsavel and returns a list of
 * RhLotacaoEntity through getLotacoes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;

import java.util.List;

public interface CommandCarregarTodasLotacoesHierarquia extends Command {

    public void setResponsavel(RhFuncionarioEntity responsavel);

    public List<RhLotacaoEntity> getLotacoes();
}

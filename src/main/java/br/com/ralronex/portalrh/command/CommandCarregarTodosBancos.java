/*
 * Command contract with no inputs whose single getter returns a list of BancoEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

public interface CommandCarregarTodosBancos extends Command {

    public List<BancoEntity> getBancos();

}

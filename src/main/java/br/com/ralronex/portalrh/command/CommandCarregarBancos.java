/*
 * Transactional command, like CommandCarregarBairros, that takes a description string and returns
 * BancoEntity records.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

public interface CommandCarregarBancos extends CommandTransactional {
	
	void setDescricao(String descricao);
	
	List<BancoEntity> getBancos();
}

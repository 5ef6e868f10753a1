/*
 * Takes a description string and a CidadeEntity and returns BairroEntity records; unlike most
 * commands in this package, it extends CommandTransactional rather than Command.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;

import java.util.List;

public interface CommandCarregarBairros extends CommandTransactional {
	
	void setDescricao(String descricao);

	void setCidade(CidadeEntity cidadeEntity);

	List<BairroEntity> getBairros();
	
	

}

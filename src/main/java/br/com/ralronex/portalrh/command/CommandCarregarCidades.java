/*
 * Takes a uf string and a description string and returns a list of CidadeEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.CidadeEntity;

import java.util.List;

public interface CommandCarregarCidades extends Command{
	
	void setUf(String uf);
    void setDescricao(String descricao);
    List<CidadeEntity> getCidades();

}

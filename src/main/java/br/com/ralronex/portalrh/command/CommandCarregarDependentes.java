/*
 * Takes an RhFuncionarioEntity and a boxed Boolean somenteAtivos flag, which can therefore be
 * null, and returns RhDependenteEntity records.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarDependentes extends Command {
	
	void setFuncionario(RhFuncionarioEntity funcionario);
	void setSomenteAtivos(Boolean somenteAtivos);
	
	List<RhDependenteEntity> getDependentes();

}

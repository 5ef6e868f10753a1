/*
 * Takes a boxed Long entity code, a boxed Long matricula and a primitive boolean somenteComSaldo
 * flag, and returns RhEscalaMembroEntity records.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;

import java.util.List;

public interface CommandCarregarEscalasMembro extends Command {
	
	void setEntidade(Long entidade);
	void setSomenteComSaldo(boolean somenteSaldo);
	void setMatricula(Long matricula);
	List<RhEscalaMembroEntity> getEscalas();

}

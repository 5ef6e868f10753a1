/*
 * Command contract that takes an RhFuncionarioEntity and an RhTipoRequisicaoEntity and answers
 * through existeRequisicoesEmAberto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;

public interface CommandCarregarRequisicoesEmAbertoPorTipoRequisicaoMatricula extends Command {
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	public void setTipoRequisicao(RhTipoRequisicaoEntity tipoRequisicao);
	/**
	 * The result is a primitive boolean rather than the requisitions themselves, so it can never
	 * be null.
	 */
	public boolean existeRequisicoesEmAberto();
	
}

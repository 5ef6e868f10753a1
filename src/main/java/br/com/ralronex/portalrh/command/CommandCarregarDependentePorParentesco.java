/*
 * Takes an RhFuncionarioEntity and a boxed Long grau code and returns RhDependenteEntity records,
 * the same result type as CommandCarregarDependentes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhDependenteEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;

import java.util.List;

public interface CommandCarregarDependentePorParentesco extends Command{
	
	public void setFuncionario(RhFuncionarioEntity funcionario);
	public void setGrauParentesco(Long codigoGrau);
	public List<RhDependenteEntity> getDependentes();

}

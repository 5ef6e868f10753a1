/*
 * Command contract that takes an EntidadeAiseEntity and a tela string and exposes a list of
 * RhParametroRecadastroEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.List;

public interface CommandCarregarParametrosRecadastro extends Command {
	
	public void setEntidade(EntidadeAiseEntity entidade);
	public List<RhParametroRecadastroEntity> getParametrosRecadastro();
	/**
	 * Declared after the getter, but method order in a Java interface sets no call order.
	 */
	public void setTela(String tela);
	
}

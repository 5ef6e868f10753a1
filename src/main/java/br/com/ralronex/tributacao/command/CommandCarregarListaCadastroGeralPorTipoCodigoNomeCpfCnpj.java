/*
 * Command contract whose four setters supply the search filters before execute;
 * getListaCadastroGeral then returns the matching general registrations.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;

import java.util.List;

/**
 * Carrega os cadastros gerais pelo tipo, código, nome e CPF/CNPJ.
 */
public interface CommandCarregarListaCadastroGeralPorTipoCodigoNomeCpfCnpj extends Command {

	List<CadastroGeralAiseEntity> getListaCadastroGeral();

	void setTipoCadastro(Long tipoCadastro);

	/**
	 * Takes the cadastro geral code as a Long, not as an entity.
	 */
	void setCadastroGeral(Long cadastroGeral);

	void setNome(String nome);

	void setCpfCnpj(String cpfCnpj);
}

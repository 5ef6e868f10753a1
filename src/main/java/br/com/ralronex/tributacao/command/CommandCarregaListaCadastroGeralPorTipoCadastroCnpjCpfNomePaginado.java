package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;

/**
 * Carrega, paginados, os cadastros gerais de um tipo pelo CPF/CNPJ e pelo nome.
 */
public interface CommandCarregaListaCadastroGeralPorTipoCadastroCnpjCpfNomePaginado extends Command {

	Page<CadastroGeralAiseEntity> getListaCadastroGeralPorCnpjCpfNome();

	void setTipoCadastro(Long tipoCadastro);

	void setNome(String nome);

	void setCnpjCpf(String cnpjCpf);

	void setPagina(Integer pagina);

	void setTamanhoPagina(Integer tamanhoPagina);
}

/*
 * Declares a paginated person search command: callers set name, CNPJ/CPF, page number and page
 * size, call execute, then read the resulting page.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public interface CommandCarregaListaPessoaPaginado extends Command {

  public Page<PessoaEntity> getListaPessoaPorCnpjCpfNome();

  public void setNome(String nome);

  public void setCnpjCpf(String cnpjCpf);
  
  public void setPagina(Integer pagina);
  
  public void setTamanhoPagina(Integer tamanhoPagina);

}

/*
 * Loads one page of persons matching name and CNPJ/CPF, then touches each person's contatos and
 * enderecos. Callers set the four filter and paging values, call execute, then read the Page. The
 * page number and page size go to the repository unchanged, so their base and limits are decided
 * there.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.domain.Page;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaListaPessoaPaginado;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregaListaPessoaPaginado")
@Scope("prototype")
public class CommandCarregaListaPessoaPaginadoImpl implements CommandCarregaListaPessoaPaginado {

  private String nome;
  private String cnpjCpf;
  private Integer pagina;
  private Integer tamanhoPagina;

  private Page<PessoaEntity> listaPessoaPorCnpjCpfNome;

  @Resource
  private RepositoryPessoa repositoryPessoa;

  @Override
  public void execute() throws BaseException {
    // The returned Page and its getData() list must be non-null, because the loop iterates the
    // data without a check.
    listaPessoaPorCnpjCpfNome = repositoryPessoa.carregarListaPessoaPaginadoPorNomeCnpjCpf(nome, cnpjCpf, pagina, tamanhoPagina);

    for (PessoaEntity pessoa : listaPessoaPorCnpjCpfNome.getData()) {
      // Only the size() in each condition touches contatos and enderecos. Each person must have
      // non-null collections here.
      if (pessoa.getContatos().size() <= 0) {
        pessoa.getContatos();
      }
      if (pessoa.getEnderecos().size() <= 0) {
        pessoa.getEnderecos();
      }
    }

  }

  /**
   * Returns null before execute runs.
   */
  @Override
  public Page<PessoaEntity> getListaPessoaPorCnpjCpfNome() {
    return this.listaPessoaPorCnpjCpfNome;
  }

  @Override
  public void setNome(String nome) {
    this.nome = nome;
  }

  @Override
  public void setCnpjCpf(String cnpjCpf) {
    this.cnpjCpf = cnpjCpf;
  }

  @Override
  public void setPagina(Integer pagina) {
    this.pagina = pagina;
  }

  @Override
  public void setTamanhoPagina(Integer tamanhoPagina) {
    this.tamanhoPagina = tamanhoPagina;
  }


}

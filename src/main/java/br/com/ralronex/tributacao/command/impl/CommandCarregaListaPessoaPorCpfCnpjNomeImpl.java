/*
 * Loads every person matching a cnpjCpf and nome pair and keeps the list for getListaPessoa(). The
 * setters must run before execute(); a field left unset reaches the repository as null. execute()
 * then reads each person's addresses and contacts without altering the list.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaListaPessoaPorCpfCnpjNome;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregaListaPessoaPorCpfCnpjNome")
@Scope("prototype")
public class CommandCarregaListaPessoaPorCpfCnpjNomeImpl implements CommandCarregaListaPessoaPorCpfCnpjNome {

  private String cnpjCpf;
  private String nome;
  /**
   * Null until execute() runs; afterwards it holds the repository's list itself, so
   * getListaPessoa() returns that same object.
   */
  private List<PessoaEntity> listaPessoa;

  @Resource
  private RepositoryPessoa repositoryPessoa;

  @Override
  public void execute() throws BaseException {
    this.listaPessoa = repositoryPessoa.carregaListaPessoaPorCpfCnpjNome(cnpjCpf, nome);

    // Every person's addresses and contacts are read through size(), so the list and those
    // collections must be non-null.
    for (PessoaEntity pessoa : listaPessoa) {
      // Only the reads happen here; nothing is assigned or added to either collection.
      if (pessoa.getEnderecos().size() <= 0) {
        pessoa.getEnderecos();
      }
      if (pessoa.getContatos().size() <= 0) {
        pessoa.getContatos();
      }
    }
  }

  @Override
  public List<PessoaEntity> getListaPessoa() {
    return this.listaPessoa;
  }

  /**
   * The interface names it cpfCnpj. The repository takes it first, before nome.
   */
  @Override
  public void setCpfCnpj(String cpfCnpj) {
    this.cnpjCpf = cpfCnpj;
  }

  @Override
  public void setNome(String nome) {
    this.nome = nome;

  }


}

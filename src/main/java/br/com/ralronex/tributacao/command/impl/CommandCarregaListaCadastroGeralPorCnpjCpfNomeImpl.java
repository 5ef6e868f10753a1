/*
 * Searches general registers by name and CNPJ/CPF, then touches each register's person contatos
 * and enderecos before returning. Callers set nome and cnpjCpf, call execute, then read the list.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaListaCadastroGeralPorCnpjCpfNome;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroGeral;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregaListaCadastroGeralPorCnpjCpfNome")
public class CommandCarregaListaCadastroGeralPorCnpjCpfNomeImpl implements CommandCarregaListaCadastroGeralPorCnpjCpfNome {

  @Resource
  private RepositoryCadastroGeral repositoryCadastroGeral;

  private List<CadastroGeralAiseEntity> listaCadastroGeral;

  private String nome;
  private String cnpjCpf;

  @Override
  public void execute() throws BaseException {
    this.listaCadastroGeral = repositoryCadastroGeral.carregaListaCadastroGeralPorCnpjCpfNome(nome, cnpjCpf);

    // The loop needs a non-null list. Every register must have a non-null pessoa whose contatos
    // and enderecos are non-null, because each of these is dereferenced without a check.
    for (CadastroGeralAiseEntity cg : listaCadastroGeral) {
      // The size() in the condition is what touches the collection. Its value only chooses a
      // branch that reads the same getter again.
      if (cg.getPessoa().getContatos().size() <= 0) {
        cg.getPessoa().getContatos();
      }
      if (cg.getPessoa().getEnderecos().size() <= 0) {
        cg.getPessoa().getEnderecos();
      }
    }
  }

  @Override
  public List<CadastroGeralAiseEntity> getListaCadastroGeralPorCnpjCpfNome() {
    return listaCadastroGeral;
  }

  @Override
  public void setNome(String nome) {
    this.nome = nome;

  }

  @Override
  public void setCnpjCpf(String cnpjCpf) {
    this.cnpjCpf = cnpjCpf;
  }

}

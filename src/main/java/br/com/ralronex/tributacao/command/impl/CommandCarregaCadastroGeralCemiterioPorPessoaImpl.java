/*
 * Loads the cemetery general register linked to one person id through the register repository and
 * keeps it for the caller. Callers set idPessoa, call execute, then read getCadastroGeral. The
 * prototype scope gives each lookup its own instance, so these fields are not shared between
 * callers.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaCadastroGeralCemiterioPorPessoa;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroGeral;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregaCadastroGeralCemiterioPorPessoa")
public class CommandCarregaCadastroGeralCemiterioPorPessoaImpl implements CommandCarregaCadastroGeralCemiterioPorPessoa {

  private CadastroGeralAiseEntity cadastroGeral;

  private Long idPessoa;

  @Autowired
  private RepositoryCadastroGeral repositoryCadastroGeral;

  @Override
  public void execute() throws BaseException {
    this.cadastroGeral = repositoryCadastroGeral.carregaCadastroGeralCemiterioPorPessoa(idPessoa);

    // A null result is kept as is and skips the touch. A register that is found must have a
    // non-null pessoa, because getPessoa() is dereferenced without a check.
    if (this.cadastroGeral != null && cadastroGeral.getPessoa().getEnderecos() != null) {
      // The size() value is discarded. The call only touches the enderecos collection inside
      // execute, so a collection that loads on access is already loaded when the caller gets the
      // register.
      cadastroGeral.getPessoa().getEnderecos().size();
    }
  }

  @Override
  public void setIdPessoa(Long idPessoa) {
    this.idPessoa = idPessoa;
  }

  @Override
  public CadastroGeralAiseEntity getCadastroGeral() {
    return cadastroGeral;
  }


}

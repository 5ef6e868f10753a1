/*
 * Searches general registers filtered by register type, a Long code value, name and CPF/CNPJ, and
 * keeps the list for the caller. Callers set the filters, call execute, then read
 * getListaCadastroGeral. No related collections are touched after the load.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregarListaCadastroGeralPorTipoCodigoNomeCpfCnpj;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroGeral;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarListaCadastroGeralPorTipoCodigoNomeCpfCnpj")
@Scope("prototype")
public class CommandCarregarListaCadastroGeralPorTipoCodigoNomeCpfCnpjImpl implements CommandCarregarListaCadastroGeralPorTipoCodigoNomeCpfCnpj {

  private List<CadastroGeralAiseEntity> listaCadastroGeral;
  private Long tipoCadastro;
  /**
   * A Long filter value passed in the Codigo position of the repository call; it is not a register
   * entity.
   */
  private Long cadastroGeral;
  private String nome;
  private String cpfCnpj;

  @Resource
  private RepositoryCadastroGeral repositoryCadastroGeral;

  @Override
  public void execute() throws BaseException {
    // The argument order differs from the setters: cpfCnpj goes before nome. Swapping them here
    // would send the name as the CPF/CNPJ filter.
    this.listaCadastroGeral = repositoryCadastroGeral.carregarListaCadastroGeralPorTipoCodigoCnpjCpfNome(tipoCadastro, cadastroGeral, cpfCnpj, nome);
  }

  @Override
  public List<CadastroGeralAiseEntity> getListaCadastroGeral() {
    return this.listaCadastroGeral;
  }

  @Override
  public void setTipoCadastro(Long tipoCadastro) {
    this.tipoCadastro = tipoCadastro;

  }

  @Override
  public void setCadastroGeral(Long cadastroGeral) {
    this.cadastroGeral = cadastroGeral;
  }

  @Override
  public void setNome(String nome) {
    this.nome = nome;
  }

  @Override
  public void setCpfCnpj(String cpfCnpj) {
    this.cpfCnpj = cpfCnpj;

  }

}

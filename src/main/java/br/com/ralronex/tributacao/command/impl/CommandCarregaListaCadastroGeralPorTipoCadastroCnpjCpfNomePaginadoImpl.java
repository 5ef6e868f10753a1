/*
 * Loads one page of cadastro-geral entries filtered by tipoCadastro, nome and cnpjCpf. A caller
 * sets the five fields through the setters, then calls execute(). execute() passes the fields to
 * the repository in the order tipoCadastro, nome, cnpjCpf, pagina, tamanhoPagina, keeps the
 * returned Page, and reads each entry's contacts and addresses without changing them. The getter
 * hands back that same Page, or null if execute() has not run.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.domain.Page;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaListaCadastroGeralPorTipoCadastroCnpjCpfNomePaginado;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryCadastroGeral;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Prototype scope gives each lookup from the Spring container its own instance, so one caller's
 * filters and result are not shared with another.
 */
@Scope("prototype")
@EloCommand("commandCarregaListaCadastroGeralPorCnpjCpfNomePaginado")
public class CommandCarregaListaCadastroGeralPorTipoCadastroCnpjCpfNomePaginadoImpl
    implements CommandCarregaListaCadastroGeralPorTipoCadastroCnpjCpfNomePaginado {

  @Resource
  private RepositoryCadastroGeral repositoryCadastroGeral;

  /**
   * Stays null until execute() runs; each later run replaces it.
   */
  private Page<CadastroGeralAiseEntity> listaCadastroGeral;

  private Long tipoCadastro;
  private String nome;
  private String cnpjCpf;
  /**
   * Passed to the repository unchanged, with no default or range check here.
   */
  private Integer pagina;
  private Integer tamanhoPagina;

  @Override
  public void execute() throws BaseException {
    this.listaCadastroGeral = repositoryCadastroGeral.carregaListaCadastroGeralPorTipoCnpjCpfNomePaginado(tipoCadastro, nome, cnpjCpf, pagina, tamanhoPagina);

    // getData() must be non-null. For every entry, getPessoa(), its contacts and its addresses are
    // dereferenced through size().
    for (CadastroGeralAiseEntity cg : listaCadastroGeral.getData()) {
      if (cg.getPessoa().getContatos().size() <= 0) {
        cg.getPessoa().getContatos();
      }
      if (cg.getPessoa().getEnderecos().size() <= 0) {
        cg.getPessoa().getEnderecos();
      }
    }
  }

  /**
   * Despite the name, the returned page was also filtered by tipoCadastro.
   */
  @Override
  public Page<CadastroGeralAiseEntity> getListaCadastroGeralPorCnpjCpfNome() {
    return listaCadastroGeral;
  }

  @Override
  public void setTipoCadastro(Long tipoCadastro) {
    this.tipoCadastro = tipoCadastro;

  }

  @Override
  public void setNome(String nome) {
    this.nome = nome;
  }

  @Override
  public void setCnpjCpf(String cnpjCpf) {
    // Keeps digits only, so "123.456.789-01" becomes "12345678901". A null argument throws
    // NullPointerException here, before anything is stored.
    cnpjCpf = cnpjCpf.replaceAll("\\D", "");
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

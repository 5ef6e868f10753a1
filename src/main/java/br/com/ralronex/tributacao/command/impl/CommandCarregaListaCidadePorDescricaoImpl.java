/*
 * Looks up cities by description through the city repository and keeps the result list. Callers
 * set the description, call execute, then read the list with getCidade.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaListaCidadePorDescricao;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.repository.RepositoryCidade;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregaListaCidadePorDescricao")
@Scope("prototype")
public class CommandCarregaListaCidadePorDescricaoImpl implements CommandCarregaListaCidadePorDescricao {

  private String descricao;

  private List<CidadeEntity> listaCidade;

  @Resource
  private RepositoryCidade repositoryCidade;


  @Override
  public void execute() throws BaseException {
    // The description is passed as it was set. The matching rule is whatever the repository's
    // findByDescricao applies.
    this.listaCidade = repositoryCidade.findByDescricao(descricao);
  }

  @Override
  public void setDescricao(String desc) {
    this.descricao = desc;
  }

  /**
   * Returns null until execute has run.
   */
  @Override
  public List<CidadeEntity> getCidade() {
    return listaCidade;
  }


}

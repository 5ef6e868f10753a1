/*
 * Looks up one web employee record (RhFuncionarioWebEntity) from an RhFuncionarioVO through
 * RepositoryRhFuncionarioWeb. The call order is setRhFuncionarioVo, then execute, then
 * getRhFuncionarioWeb. Prototype scope keeps each caller's input and result in its own instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionarioWeb;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandCarregarFuncionarioWeb")
public class CommandCarregarFuncionarioWebImpl implements CommandCarregarFuncionarioWeb {

  @Resource
  private RepositoryRhFuncionarioWeb repositoryRhFuncionarioWeb;
  /**
   * Holds the value object as handed in; the repository receives this same reference.
   */
  private RhFuncionarioVO rhFuncionarioVO;
  /**
   * Stays null until execute stores the repository's result.
   */
  private RhFuncionarioWebEntity rhFuncionarioWeb;

  public void execute() throws BaseException {
    rhFuncionarioWeb = repositoryRhFuncionarioWeb.carregarFuncionarioWeb(this.rhFuncionarioVO);
  }

  @Override
  public void setRhFuncionarioVo(RhFuncionarioVO rhFuncionarioVO) {
    this.rhFuncionarioVO = rhFuncionarioVO;
  }

  @Override
  public RhFuncionarioWebEntity getRhFuncionarioWeb() {
    return this.rhFuncionarioWeb;
  }

}

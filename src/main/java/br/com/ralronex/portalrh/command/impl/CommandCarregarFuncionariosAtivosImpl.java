/*
 * Loads a list of RhFuncionarioVO from RepositoryRhFuncionario with no input from the caller. A
 * caller only runs execute and then reads getFuncionarios. Prototype scope gives each caller its
 * own list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosAtivos;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;

import com.beust.jcommander.internal.Lists;

import java.sql.SQLException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandCarregarFuncionariosAtivos")
public class CommandCarregarFuncionariosAtivosImpl implements CommandCarregarFuncionariosAtivos {

  
  /**
   * Starts empty, so calling getFuncionarios before execute, or after a failed execute, returns an
   * empty list.
   */
  private List<RhFuncionarioVO> funcionarios = Lists.newArrayList();
  
  @Resource
  private RepositoryRhFuncionario repositoryFuncionario;
  
  public CommandCarregarFuncionariosAtivosImpl() {
    super();
  }

  public void execute() throws BaseException {
    try{
      // The repository call takes no arguments, so nothing set on this command changes which
      // employees come back. A BaseException or runtime exception passes through unchanged; only
      // SQLException is handled below.
      funcionarios = repositoryFuncionario.carregarRhFuncionario();
    } catch(SQLException e) {
      // A SQLException is printed and rethrown unchecked, so the caller sees the failure and the
      // list keeps its earlier value.
      e.printStackTrace();
      throw new IllegalStateException(e);
    }
  }

  @Override
  public List<RhFuncionarioVO> getFuncionarios() {
    return funcionarios;
  }

}

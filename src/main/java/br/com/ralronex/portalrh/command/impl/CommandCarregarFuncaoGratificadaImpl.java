/*
 * Loads the função gratificada (FuncaoGratificadaEntity) of one employee from
 * RepositoryVidaFuncional. A caller sets the funcionario, calls execute, then reads
 * getFuncaoGratificada. Prototype scope keeps each caller's employee and result in a separate
 * instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.FuncaoGratificadaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncaoGratificada;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandCarregarFuncaoGratificada")
public class CommandCarregarFuncaoGratificadaImpl implements CommandCarregarFuncaoGratificada {

  private RhFuncionarioEntity        funcionario;
  /**
   * Stays null until execute stores the repository's result.
   */
  private FuncaoGratificadaEntity    funcaoGratificada;

  @Resource
  private RepositoryVidaFuncional repositoryVidaFuncional;

  public CommandCarregarFuncaoGratificadaImpl() {
    super();
  }

  public void execute() throws BaseException {
    // Passes the stored employee, which is null if setFuncionario was skipped.
    this.funcaoGratificada = repositoryVidaFuncional.carregarFuncaoGratificada(funcionario);
  }

  @Override
  public void setFuncionario(RhFuncionarioEntity funcionario) {
    this.funcionario = funcionario;
  }

  @Override
  public FuncaoGratificadaEntity getFuncaoGratificada() {
    return this.funcaoGratificada;
  }

}

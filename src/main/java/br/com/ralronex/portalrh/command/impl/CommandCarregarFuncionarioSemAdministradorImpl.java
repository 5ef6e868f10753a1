/*
 * Fetches web employee records (RhFuncionarioWebEntity) for an entity through
 * SrvUsuario.getFuncionariosSemAdministrador. The call order is setEntidade, then execute, then
 * getFuncionarios. Prototype scope keeps each caller's inputs and result apart.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionarioSemAdministrador;
import br.com.ralronex.portalrh.service.SrvUsuario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandCarregarFuncionarioSemAdministrador")
@Scope(value = "prototype")
public class CommandCarregarFuncionarioSemAdministradorImpl implements CommandCarregarFuncionarioSemAdministrador {

  /**
   * Entity identifier held as a plain Long; it reaches the service as null if setEntidade is never
   * called.
   */
  private Long                         entidade;
  /**
   * Has no initializer, so getFuncionarios returns null until execute has run.
   */
  private List<RhFuncionarioWebEntity> funcionarios;

  @Resource
  private SrvUsuario                   srvUsuario;

  public void execute() throws BaseException {
    this.funcionarios = srvUsuario.getFuncionariosSemAdministrador(entidade);
  }

  @Override
  public void setEntidade(Long entidade) {
    this.entidade = entidade;
  }

  @Override
  public List<RhFuncionarioWebEntity> getFuncionarios() {
    return funcionarios;
  }

}

/*
 * Loads the interns assigned to one supervisor id through RepositoryRhEstagiario. The call order
 * is setSupervisor, then execute, then getEstagiarios. Prototype scope keeps each caller's
 * supervisor and result in a separate instance.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEstagiariosPorSupervisor;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiario;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEstagiariosPorSupervisor")
public class CommandCarregarEstagiariosPorSupervisorImpl implements CommandCarregarEstagiariosPorSupervisor {

  @Resource
  private RepositoryRhEstagiario repositoryEstagiario;
  /**
   * Primitive long, so if setSupervisor is never called, execute queries with 0 rather than null.
   */
  private long supervisor;
  /**
   * Empty until execute runs, so an early getEstagiarios call returns an empty list.
   */
  private List<RhEstagiarioEntity> estagiarios = Lists.newArrayList();
  
  public CommandCarregarEstagiariosPorSupervisorImpl() {
    super();
  }

  public void execute() throws BaseException {
    // Replaces the list with whatever the repository returns for the current supervisor value.
    estagiarios = repositoryEstagiario.carregarEstagiarioPorSupervisor(supervisor);
  }

  @Override
  public void setSupervisor(long supervisor) {
    this.supervisor = supervisor;
  }

  @Override
  public List<RhEstagiarioEntity> getEstagiarios() {
    return estagiarios;
  }

}

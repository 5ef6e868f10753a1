/*
 * Loads the interns (RhEstagiarioEntity) linked to one lotação through RepositoryRhEstagiario. A
 * caller sets the lotação, calls execute, then reads getEstagiarios. Prototype scope gives each
 * lookup its own instance, so the input and the result kept in fields are not shared between
 * callers.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEstagiariosLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiario;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarEstagiariosLotacao")
@Scope(value = "prototype")
public class CommandCarregarEstagiariosLotacaoImpl implements CommandCarregarEstagiariosLotacao {
  
  @Resource
  RepositoryRhEstagiario repository;
  
  private RhLotacaoEntity lotacao;
  /**
   * Starts as an empty list, so calling getEstagiarios before execute returns an empty list rather
   * than null.
   */
  private List<RhEstagiarioEntity> estagiarios = Lists.newArrayList();
  
  public CommandCarregarEstagiariosLotacaoImpl() {
    super();
  }

  public void execute() throws BaseException {
    // Replaces the whole list with the repository's result for the lotação set earlier; if
    // setLotacao was never called, null is passed.
    estagiarios = repository.carregarEstagiariosPorLotacao(lotacao);
  }

  @Override
  public void setLotacao(RhLotacaoEntity lotacao) {
    this.lotacao = lotacao;
  }

  @Override
  public List<RhEstagiarioEntity> getEstagiarios() {
    return this.estagiarios;
  }

}

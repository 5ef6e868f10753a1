/*
 * Loads one membership registration form (RhFichaInscricaoMembroEntity) by matricula through
 * SrvFichaInscricaoMembro. A caller sets the matricula, calls execute, then reads
 * getFichaInscricao. Prototype scope keeps each caller's matricula and result apart.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFichaInscricaoMembro;
import br.com.ralronex.portalrh.service.SrvFichaInscricaoMembro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarFichaInscricaoMembro")
@Scope(value = "prototype")
public class CommandCarregarFichaInscricaoMembroImpl implements CommandCarregarFichaInscricaoMembro {
  
  @Resource
  private SrvFichaInscricaoMembro srvFicha;
  
  /**
   * Boxed Long, so it reaches the service as null if setMatricula was never called.
   */
  private Long matricula;
  /**
   * Stays null until execute stores the service's result.
   */
  private RhFichaInscricaoMembroEntity fichaInscricao;
  
  public CommandCarregarFichaInscricaoMembroImpl() {
    super();
  }

  public void execute() throws BaseException {
    fichaInscricao = srvFicha.carregarFichaInscricaoMembro(matricula);
  }

  @Override
  public void setMatricula(Long matricula) {
    this.matricula = matricula;
  }

  @Override
  public RhFichaInscricaoMembroEntity getFichaInscricao() {
    return fichaInscricao;
  }




}

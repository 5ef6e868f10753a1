/*
 * Loads the flow entries of one requisition type, identified by its composite key
 * RhTipoRequisicaoPK, through SrvRequisicoes. The call order is setId, then execute, then
 * getFluxo. Prototype scope keeps each caller's key and result apart.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTipoRequisicaoFluxoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoPK;
import br.com.ralronex.portalrh.command.CommandCarregarFluxoTipoRequisicao;
import br.com.ralronex.portalrh.service.SrvRequisicoes;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFluxoTipoRequisicao")
public class CommandCarregarFluxoTipoRequisicaoImp implements CommandCarregarFluxoTipoRequisicao {

  @Resource
  private SrvRequisicoes srv;
  /**
   * The whole key object is passed to the service as the caller built it; the command does not
   * check or copy its parts.
   */
  private RhTipoRequisicaoPK id;
  /**
   * Stays null until execute runs.
   */
  private List<RhTipoRequisicaoFluxoEntity> fluxo;
  
  public CommandCarregarFluxoTipoRequisicaoImp() {
    super();
  }

  public void execute() throws BaseException {
    fluxo = srv.carregarFluxoTipoRequisicao(id);
  }

  @Override
  public void setId(RhTipoRequisicaoPK id) {
    this.id = id;
  }

  @Override
  public List<RhTipoRequisicaoFluxoEntity> getFluxo() {
    return fluxo;
  }

}

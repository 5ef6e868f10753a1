/*
 * Loads the vacation fruição entries (RhProgramacaoFeriasEntity) that match a
 * FiltroProgramacaoFeriasLicenca, through SrvProgramacaoFerias. The call order is setFiltro, then
 * execute, then getFruicaoFeriasPeriodo. Prototype scope gives each caller its own filter and
 * result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhProgramacaoFeriasEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFruicaoFerias;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.service.SrvProgramacaoFerias;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandCarregarFruicaoFerias")
public class CommandCarregarFruicaoFeriasImpl implements CommandCarregarFruicaoFerias {

  @Resource
  private SrvProgramacaoFerias srvProgramacaoFerias;
  
  /**
   * Stays null until execute stores the service's result.
   */
  private List<RhProgramacaoFeriasEntity>         fruicaoFeriasPeriodo;
  /**
   * Only a reference to the caller's filter object is kept, so changes the caller makes to it
   * before execute are seen by the query.
   */
  private FiltroProgramacaoFeriasLicenca          filtro;
  
  public CommandCarregarFruicaoFeriasImpl() {
    super();
  }

  public void execute() throws BaseException {
    // Passes the filter unchanged; it is null if setFiltro was never called.
    fruicaoFeriasPeriodo = srvProgramacaoFerias.carregarFruicaoFeriasPeriodo(filtro);
  }

  @Override
  public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
    this.filtro = filtro;
  }

  @Override
  public List<RhProgramacaoFeriasEntity> getFruicaoFeriasPeriodo() {
    return this.fruicaoFeriasPeriodo;
  }
  
}

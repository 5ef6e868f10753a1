/*
 * Loads the prêmio fruição entries (RhProgramacaoPremioEntity) that match a
 * FiltroProgramacaoFeriasLicenca, through SrvProgramacaoPremio. Callers run setFiltro, then
 * execute, then getFruicaoPremioPeriodo. It takes the same filter type as the vacation fruição
 * command.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFruicaoPremio;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.service.SrvProgramacaoPremio;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandCarregarFruicaoPremio")
public class CommandCarregarFruicaoPremioImpl implements CommandCarregarFruicaoPremio {

  @Resource
  SrvProgramacaoPremio srvProgramacaoPremio;

  /**
   * Stays null until execute runs.
   */
  private List<RhProgramacaoPremioEntity>         fruicaoPremioPeriodo;
  /**
   * Holds the caller's own filter object, so changes made to it before execute affect the query.
   */
  private FiltroProgramacaoFeriasLicenca          filtro;
  
  public CommandCarregarFruicaoPremioImpl() {
    super();
  }
  
  public void execute() throws BaseException {
    // Replaces any earlier result with the service's answer for the current filter.
    fruicaoPremioPeriodo = srvProgramacaoPremio.carregarFruicaoPremioPeriodo(filtro);
  }
  
  @Override
  public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
    this.filtro = filtro;
  }
  
  @Override
  public List<RhProgramacaoPremioEntity> getFruicaoPremioPeriodo() {
    return this.fruicaoPremioPeriodo;
  }
}

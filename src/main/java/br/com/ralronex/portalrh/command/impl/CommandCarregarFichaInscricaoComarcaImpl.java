/*
 * Loads the comarca entries of an employee's membership registration form through
 * SrvFichaInscricaoMembro. The query is driven by a funcionario and a maxMovimentacao value.
 * Callers set both, run execute, then read getComarcas. Prototype scope gives each caller its own
 * inputs and list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFichaInscricaoComarca;
import br.com.ralronex.portalrh.service.SrvFichaInscricaoMembro;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandCarregarFichaInscricaoComarca")
public class CommandCarregarFichaInscricaoComarcaImpl implements CommandCarregarFichaInscricaoComarca {

  @Resource
  private SrvFichaInscricaoMembro srvFicha;
  
  private RhFuncionarioEntity funcionario;
  /**
   * Boxed Long forwarded as-is together with the funcionario; left unset, it reaches the service
   * as null.
   */
  private Long maxMovimentacao;
  /**
   * Initialized empty, so getComarcas before execute returns an empty list rather than null.
   */
  private List<RhFichaInscricaoMembroComarcaEntity> comarcas = Lists.newArrayList();
  
  public CommandCarregarFichaInscricaoComarcaImpl() {
    super();
  }

  public void execute() throws BaseException {
    // Replaces the whole list with the service's result instead of adding to the earlier contents.
    comarcas = srvFicha.carregarFichaComarcas(funcionario, maxMovimentacao);
  }

  @Override
  public List<RhFichaInscricaoMembroComarcaEntity> getComarcas() {
    return this.comarcas;
  }

  @Override
  public void setFuncionario(RhFuncionarioEntity funcionario) {
    this.funcionario = funcionario;
  }

  @Override
  public void setMaxMovimentacao(Long maxMovimentacao) {
    this.maxMovimentacao = maxMovimentacao;
  }

}

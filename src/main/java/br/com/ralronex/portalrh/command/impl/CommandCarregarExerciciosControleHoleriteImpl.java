/*
 * Fetches the exercicios list for holerite control of one entity from SrvCompetencia. The call
 * order is setEntidade, then execute, then getExercicios. Each lookup of this prototype-scoped
 * bean gets a fresh instance that holds its own entity and result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarExerciciosControleHolerite;
import br.com.ralronex.portalrh.service.SrvCompetencia;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandCarregarExerciciosControleHolerite")
public class CommandCarregarExerciciosControleHoleriteImpl implements CommandCarregarExerciciosControleHolerite{
  
  private EntidadeEntity entidade;
  /**
   * Has no initializer, so getExercicios returns null until execute has run.
   */
  private List<Long> exercicios;
  
  @Resource
  private SrvCompetencia srvCompetencia;
  

  public void execute() throws BaseException {
    // Passes the stored entity unchanged; it is null if setEntidade was skipped.
    exercicios = srvCompetencia.carregarExerciciosControleHolerite(entidade);
  }

  @Override
  public void setEntidade(EntidadeEntity entidade) {
    this.entidade = entidade;
  }

  @Override
  public List<Long> getExercicios() {
    return exercicios;
  }

}

/*
 * Fetches the exercicios list for holerite emission of one entity through
 * SrvCompetencia.carregarExerciciosEmissaoHolerite. A caller sets the entity, calls execute, then
 * reads getExercicios. Prototype scope gives each caller its own entity and result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarExerciciosEmissaoHolerite;
import br.com.ralronex.portalrh.service.SrvCompetencia;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandCarregarExerciciosEmissaoHolerite")
public class CommandCarregarExerciciosEmissaoHoleriteImpl implements CommandCarregarExerciciosEmissaoHolerite{
  
  private EntidadeEntity entidade;
  /**
   * Has no initializer, so it stays null until execute stores the service's result.
   */
  private List<Long> exercicios;
  
  @Resource
  private SrvCompetencia srvCompetencia;

  public void execute() throws BaseException {
    // Passes the stored entity unchanged; it is null if setEntidade was never called.
    exercicios = srvCompetencia.carregarExerciciosEmissaoHolerite(entidade);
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

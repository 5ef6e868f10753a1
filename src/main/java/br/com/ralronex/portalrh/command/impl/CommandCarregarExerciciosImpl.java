/*
 * Loads the exercicios of an entity from RepositoryRhExercicioMes, starting from an optional
 * exercicioInicial. Callers set both inputs, run execute, then read getExercicios. Prototype scope
 * keeps these inputs and the result separate for each caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarExercicios;
import br.com.ralronex.portalrh.repository.RepositoryRhExercicioMes;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand("commandCarregarExercicios")
public class CommandCarregarExerciciosImpl implements CommandCarregarExercicios {
  
  @Resource
  private RepositoryRhExercicioMes repository; 
  
  private EntidadeEntity entidade;
  /**
   * Boxed Long, so leaving it unset sends null to the repository rather than 0.
   */
  private Long exercicioInicial;
  /**
   * Stays null until execute has run.
   */
  private List<Long> exercicios;
  
  public CommandCarregarExerciciosImpl() {
    super();
  }

  public void execute() throws BaseException {
    // Both fields are read together in one repository call, so both setters must run before
    // execute for their values to count.
    exercicios = repository.carregarExercicios(entidade, exercicioInicial); 
  }

  @Override
  public void setEntidade(EntidadeEntity entidade) {
    this.entidade = entidade;
  }

  @Override
  public List<Long> getExercicios() {
    return exercicios;
  }
  
  @Override
  public void setExercicioInicial(Long exercicioInicial) {
    this.exercicioInicial = exercicioInicial;
  }

}

/*
 * Fetches the collection guide for a permit using the entidade and exercicio values and holds it
 * for the caller. Callers set both values, call execute, then read getGuiaRecolhimento.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaGuiaRecolhimentoAlvara;
import br.com.ralronex.tributacao.domain.aise.GuiaRecolhimentoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryGuiaRecolhimento;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregaGuiaRecolhimentoAlvara")
@Scope("prototype")
public class CommandCarregaGuiaRecolhimentoAlvaraImpl implements CommandCarregaGuiaRecolhimentoAlvara {

  private Long entidade;
  private Long exercicio;
  private GuiaRecolhimentoEntity guiaRecolhimento;

  @Resource
  private RepositoryGuiaRecolhimento repositoryGuiaRecolhimento;

  /**
   * An explicit no-argument constructor, which Spring uses to create each prototype instance.
   */
  public CommandCarregaGuiaRecolhimentoAlvaraImpl() {

  }

  @Override
  public void execute() throws BaseException {
    // Both keys are passed as they were set. If a setter was never called, the repository receives
    // null for that key.
    this.guiaRecolhimento = repositoryGuiaRecolhimento.carregaGuiaRecolhimentoAlvara(entidade, exercicio);
  }

  public Long getEntidade() {
    return entidade;
  }

  @Override
  public void setEntidade(Long entidade) {
    this.entidade = entidade;
  }

  public Long getExercicio() {
    return exercicio;
  }

  @Override
  public void setExercicio(Long exercicio) {
    this.exercicio = exercicio;
  }

  @Override
  public GuiaRecolhimentoEntity getGuiaRecolhimento() {
    return guiaRecolhimento;
  }

  /**
   * Places a guide without running execute. The next execute overwrites it with the repository
   * result.
   */
  public void setGuiaRecolhimento(GuiaRecolhimentoEntity guiaRecolhimento) {
    this.guiaRecolhimento = guiaRecolhimento;
  }

  public void setRepositoryGuiaRecolhimento(RepositoryGuiaRecolhimento repositoryGuiaRecolhimento) {
    this.repositoryGuiaRecolhimento = repositoryGuiaRecolhimento;
  }

}

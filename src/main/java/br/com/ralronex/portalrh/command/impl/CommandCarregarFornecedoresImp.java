/*
 * Loads suppliers (RhFornecedorEntity) for an entity, filtered by a definicao value, from
 * RepositoryRHFornecedor. Callers set both inputs, run execute, then read getFornecedores.
 * Prototype scope keeps these values separate for each caller.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFornecedorEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFornecedores;
import br.com.ralronex.portalrh.repository.RepositoryRHFornecedor;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarFornecedores")
public class CommandCarregarFornecedoresImp implements CommandCarregarFornecedores {

  /**
   * Returned by getFornecedores; it stays null until execute has run.
   */
  private List<RhFornecedorEntity> listFornecedores;
  private EntidadeEntity entidade;
  /**
   * Boxed Long, so if setDefinicao is skipped, null is passed instead of 0.
   */
  private Long definicao;
  
  @Resource
  private RepositoryRHFornecedor repositoryRhFornecedor;
  
  public void execute() throws BaseException {
      // Reads both inputs in one repository call, so both setters must run before execute for
      // their values to count.
      listFornecedores = repositoryRhFornecedor.carregarFornecedoresPorDefinicao(entidade, definicao);
  }

  @Override
  public void setEntidade(EntidadeEntity entidade) {
    this.entidade = entidade;
  }

  @Override
  public void setDefinicao(Long definicao) {
    this.definicao = definicao;
  }

  @Override
  public List<RhFornecedorEntity> getFornecedores() {
    return this.listFornecedores;
  }

}

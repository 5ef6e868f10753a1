/*
 * Loads one debt by id, then walks its installments and each installment's receitas so that data
 * is touched inside execute. Callers set idDebito, call execute, then read getDebito.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregaDebito;
import br.com.ralronex.tributacao.domain.aise.DebitoEntity;
import br.com.ralronex.tributacao.domain.aise.DebitoParcelaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryDebito;
import br.com.ralronex.util.list.EloListUtils;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregaDebito")
public class CommandCarregaDebitoImpl implements CommandCarregaDebito {

  @Resource
  private RepositoryDebito repositoryDebito;
  private Long idDebito;
  private DebitoEntity debito;

  @Override
  public void execute() throws BaseException {
    // idDebito must match a debt, because the result is dereferenced on the next line without a
    // null check.
    this.debito = repositoryDebito.carregaDebito(idDebito);

    if (EloListUtils.safeIsEmpty(debito.getParcelas())) {
      debito.getParcelas();
    }

    // Iterates every parcela, so getParcelas() must be non-null here. Each parcela's receitas list
    // is dereferenced in turn when it is not null or empty.
    for (DebitoParcelaEntity parcela : debito.getParcelas()) {
      if (!EloListUtils.safeIsEmpty(parcela.getReceitas())) {
        // The size() result is discarded. The call only touches the receitas list of each
        // installment that has entries.
        parcela.getReceitas().size();
      }
    }

  }

  @Override
  public void setIdDebito(Long idDebito) {
    this.idDebito = idDebito;
  }

  @Override
  public DebitoEntity getDebito() {
    return debito;
  }

}

/*
 * Hands the loading of a person's documents to the document service and stores the list it
 * returns. Callers set the person, call execute, then read getDocumentosPessoa. No related
 * collections are touched after the load.
 */
package br.com.ralronex.tributacao.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.tributacao.command.CommandCarregarDocumentosPessoa;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.service.SrvPessoaDocumento;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarDocumentosPessoa")
public class CommandCarregarDocumentosPessoaImpl implements CommandCarregarDocumentosPessoa {

  private PessoaEntity pessoa;

  private List<PessoaDocumentoEntity> documentos;

  @Resource
  private SrvPessoaDocumento srvPessoaDocumento;

  @Override
  public void execute() throws BaseException {
    // The person is passed as it was set, which is null if setPessoa was never called. Handling of
    // that case is left to the service.
    this.documentos = srvPessoaDocumento.carregarDocumentosPessoa(pessoa);
  }

  @Override
  public void setPessoa(PessoaEntity pessoa) {
    this.pessoa = pessoa;
  }

  @Override
  public List<PessoaDocumentoEntity> getDocumentosPessoa() {
    return documentos;
  }

}

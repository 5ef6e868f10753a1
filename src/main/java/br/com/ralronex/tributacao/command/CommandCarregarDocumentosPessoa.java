/*
 * Declares a command that takes a person through setPessoa and, after execute runs, returns that
 * person's document list through getDocumentosPessoa.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

public interface CommandCarregarDocumentosPessoa extends Command {

  public void setPessoa(PessoaEntity pessoa);

  public List<PessoaDocumentoEntity> getDocumentosPessoa();

}

/*
 * Command contract that receives a single PessoaDocumentoEntity through its setter and declares no
 * result getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;

public interface CommandAdicionarPessoaDocumento extends Command {

    void setPessoaDocumento(PessoaDocumentoEntity pessoaDocumento);
}

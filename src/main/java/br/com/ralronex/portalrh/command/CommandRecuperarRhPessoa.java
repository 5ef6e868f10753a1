/*
 * Maps a PessoaEntity from the tributacao domain to a RhPessoaEntity from the folha domain,
 * bridging the two packages.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

public interface CommandRecuperarRhPessoa extends Command {
    void setPessoa(PessoaEntity pessoa);

    RhPessoaEntity getRhPessoa();
}

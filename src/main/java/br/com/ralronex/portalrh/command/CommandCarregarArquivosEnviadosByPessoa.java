package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.List;

/**
 * Command contract that takes a PessoaEntity through its setter. It returns that person's list of
 * PessoaDocumentoEntity records.
 */
public interface CommandCarregarArquivosEnviadosByPessoa extends Command {

    void setPessoa(PessoaEntity pessoa);

    List<PessoaDocumentoEntity> getArquivosEnviados();
}

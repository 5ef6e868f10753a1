/*
 * Lists the documents a person has sent: setPessoa() supplies the person, execute() runs the
 * document repository query, and getArquivosEnviados() returns the result. Prototype scope makes
 * Spring create a new instance for each lookup, so each one carries its own person and list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarArquivosEnviadosByPessoa;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.RepositoryPessoaDocumento;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarArquivosEnviadosByPessoa")
public class CommandCarregarArquivosEnviadosByPessoaImpl implements CommandCarregarArquivosEnviadosByPessoa {

	private PessoaEntity pessoa;
	private List<PessoaDocumentoEntity> arquivosEnviados;

	@Resource
	private RepositoryPessoaDocumento repositoryPessoaDocumento;

	@Override
	public void execute() throws BaseException {
		// Each call replaces the previous list rather than appending to it.
		arquivosEnviados = repositoryPessoaDocumento.findArquivosEnviadosByPessoa(pessoa);
	}

	@Override
	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	@Override
	public List<PessoaDocumentoEntity> getArquivosEnviados() {
		return arquivosEnviados;
	}

}

/*
 * Fetches the report bytes for one resubmission record: a caller sets the record, runs execute,
 * then reads the bytes. The bean is prototype-scoped, so each Spring lookup gets its own instance
 * and these fields are not shared between callers.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RecadastroEnvioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRelatorio;
import br.com.ralronex.portalrh.repository.RepositoryRecadastro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRelatorio")
public class CommandCarregarRelatorioImpl implements CommandCarregarRelatorio {

	private RecadastroEnvioEntity recadastro;
	private byte[] arquivo;

	@Resource
	private RepositoryRecadastro repositoryRecadastro;

	@Override
	public void setRecadastro(RecadastroEnvioEntity recadastro) {
		this.recadastro = recadastro;
	}

	/**
	 * Overwrites arquivo on each run, so getArquivo returns null until execute has completed once.
	 */
	public void execute() throws BaseException {
		this.arquivo = repositoryRecadastro.getRelatorio(recadastro);
	}

	@Override
	public byte[] getArquivo() {
		return arquivo;
	}

}

/*
 * Looks up a report log entry by its hash through RepositoryRelLog. The caller calls setHash, then
 * execute, then getRelatorio.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RelLogEntity;
import br.com.ralronex.portalrh.command.CommandGetRelatorioByHash;
import br.com.ralronex.portalrh.repository.RepositoryRelLog;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetRelatorioByHash")
public class CommandGetRelatorioByHashImpl implements CommandGetRelatorioByHash {

	@Resource
	private RepositoryRelLog repositoryRelLog;

	private String hash;
	private RelLogEntity relatorio;

	public void execute() throws BaseException {
		// The hash is passed through as it was set. Whatever the repository returns, including
		// what it returns when nothing matches, becomes the output.
		relatorio = repositoryRelLog.getRelatorioByHash(hash);
	}

	@Override
	public void setHash(String hash) {
		this.hash = hash;		
	}

	@Override
	public RelLogEntity getRelatorio() {
		// This is null before execute.
		return relatorio;
	}

}

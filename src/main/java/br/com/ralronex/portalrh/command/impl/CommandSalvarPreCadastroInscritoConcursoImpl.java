/*
 * Command that saves a contest registrant's pre-registration through
 * SrvRhPreCadastroInscritoConcurso.salvarPreCadastro, following the set-then-execute sequence. Its
 * execute also declares ValidacaoException, so callers must handle a validation failure from the
 * save as well as BaseException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarPreCadastroInscritoConcurso;
import br.com.ralronex.portalrh.service.SrvRhPreCadastroInscritoConcurso;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarPreCadastroInscritoConcurso")
public class CommandSalvarPreCadastroInscritoConcursoImpl implements CommandSalvarPreCadastroInscritoConcurso {
	@Resource
	private SrvRhPreCadastroInscritoConcurso SrvPreCadastro;

	private RhPreCadastroInscritoConcursoEntity preCadastro;

	public void execute() throws BaseException, ValidacaoException {
		this.SrvPreCadastro.salvarPreCadastro(preCadastro);

	}

	@Override
	public void setPreCadastro(RhPreCadastroInscritoConcursoEntity preCadastro) {
		this.preCadastro = preCadastro;

	}
}

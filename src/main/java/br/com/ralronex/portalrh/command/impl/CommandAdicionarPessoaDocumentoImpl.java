/*
 * Prototype-scoped command that hands the PessoaDocumentoEntity set through setPessoaDocumento to
 * SrvPessoaDocumento.adicionar when execute runs.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.CommandExecuteException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandAdicionarPessoaDocumento;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.service.SrvPessoaDocumento;

import java.io.UnsupportedEncodingException;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandAdicionarPessoaDocumento")
public class CommandAdicionarPessoaDocumentoImpl implements
		CommandAdicionarPessoaDocumento {

	private PessoaDocumentoEntity documento;
	@Resource
	private SrvPessoaDocumento srvPessoaDocumento;

	public void execute() throws BaseException {
		try {
			srvPessoaDocumento.adicionar(documento);
		} catch (UnsupportedEncodingException e) {
			throw new CommandExecuteException(e.getMessage(), e);
		}
	}

	@Override
	public void setPessoaDocumento(PessoaDocumentoEntity pessoaDocumento) {
		this.documento = pessoaDocumento;
	}

}

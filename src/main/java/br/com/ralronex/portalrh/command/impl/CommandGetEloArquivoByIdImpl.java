/*
 * Retrieves one stored file record by id through the file service: setId, then execute, then
 * getEloArquivo, which holds null until execute runs.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandGetEloArquivoById;
import br.com.ralronex.portalrh.service.SrvEloArquivo;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command responsavel por encontrar um EloArquivo</b></p>
 *
 */
@Scope("prototype")
@EloCommand("commandGetEloArquivoById")
public class CommandGetEloArquivoByIdImpl implements CommandGetEloArquivoById {
	
	@Resource
	private SrvEloArquivo srvEloArquivo;
	
	private Long id;
	private EloArquivoEntity eloArquivo;

	public void execute() throws BaseException {
		// If the service throws, the exception propagates out of execute and the field keeps its
		// previous value.
		eloArquivo = srvEloArquivo.getEloArquivoById(id);
	}

	@Override
	public void setId(Long id) {
		this.id = id;
	}
	
	@Override
	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

}

/*
 * Queries messages matching a message value object through the repository and returns the
 * resulting entity list via getRhMensagem. The value object acts as the whole filter and is passed
 * unchanged.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.portalrh.command.CommandConsultaRhMensagem;
import br.com.ralronex.portalrh.domain.vo.MensagemVO;
import br.com.ralronex.portalrh.repository.RepositoryRhMensagem;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandConsultaRhMensagem")
public class CommandConsultaRhMensagemImpl implements CommandConsultaRhMensagem {
	
	@Resource
	private RepositoryRhMensagem repositoryRhMensagem;
	
	private MensagemVO mensagemVO;
	/**
	 * Null before execute, unlike the log command, which starts with an empty list.
	 */
	private List<RhMensagemEntity> rhMensagemList;

	@Override
	public void execute() throws BaseException {
		rhMensagemList = repositoryRhMensagem.consultaRhMensagem(mensagemVO);
	}
	
	@Override
	public void setMensagemVO(MensagemVO mensagemVO) {
		this.mensagemVO = mensagemVO;
	}
	
	@Override
	public List<RhMensagemEntity> getRhMensagem() {
		return rhMensagemList;
	}
}

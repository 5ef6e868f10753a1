package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.SendMailException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandNotificarEnvolvidosAvaliacao;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;

import java.io.IOException;

import javax.annotation.Resource;

import org.apache.http.ParseException;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandNotificarEnvolvidosAvaliacao")
public class CommandNotificarEnvolvidosAvaliacaoImpl implements CommandNotificarEnvolvidosAvaliacao {
	
	@Resource
	private SrvAvaliacaoInformacoes srvAvaliacao;

	private Long idAvaliacao;

	
	
	/**
	 * Only ParseException and IOException are caught here. They are printed and rethrown as
	 * SendMailException, so the caller reports the failed notification; BaseException and
	 * SendMailException still propagate to the caller.
	 */
	public void execute() throws BaseException, SendMailException {
		try {
			srvAvaliacao.notificarEnvolvidosAvaliacao(idAvaliacao);
		} catch (ParseException | IOException e) {
			e.printStackTrace();
			throw new SendMailException("Erro ao notificar", e);
		}
	}
	
	@Override
	public void setIdAvaliacao(Long idAvaliacao) {
		this.idAvaliacao = idAvaliacao;
	}

}

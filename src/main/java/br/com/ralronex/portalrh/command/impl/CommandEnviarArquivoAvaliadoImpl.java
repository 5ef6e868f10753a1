/*
 * Command that submits an evaluated person's evaluation. The caller sets the evaluation entity,
 * and execute hands it to SrvAvaliacaoInformacoes without keeping any result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.portalrh.command.CommandEnviarArquivoAvaliado;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandEnviarArquivoAvaliado")
public class CommandEnviarArquivoAvaliadoImpl implements CommandEnviarArquivoAvaliado {
	
	@Resource
	private SrvAvaliacaoInformacoes srvAvaliacao;
	/**
	 * Null until setAvaliacao runs; execute passes it on as is.
	 */
	private RhAvaliacaoInformacoesEntity avaliacao;

	@Override
	public void execute() throws BaseException {
		this.srvAvaliacao.enviarAvaliacaoAvaliado(this.avaliacao);	
	}

	@Override
	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

}

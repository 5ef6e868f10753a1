/*
 * Prototype-scoped command that asks SrvMensagem.carregarMensagensNaCompetenciaAtualPorTipo for
 * the RhMensagemEntity records of one TipoMensagemEnum and Contrato. Set tipoMensagem and
 * contrato, call execute, then read getMensagens. The result list is kept exactly as the service
 * returns it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhMensagemEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.command.CommandCarregarMensagensNaCompetenciaAtualPorTipo;
import br.com.ralronex.portalrh.service.SrvMensagem;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarMensagensNaCompetenciaAtualPorTipo")
public class CommandCarregarMensagensNaCompetenciaAtualPorTipoImpl
		implements CommandCarregarMensagensNaCompetenciaAtualPorTipo {

	// inputs
	@Resource
	private SrvMensagem srvRhMensagem;

	private TipoMensagemEnum tipoMensagem;

	private Contrato contrato;

	// output
	private List<RhMensagemEntity> mensagens;

	public void execute() throws BaseException {
		// Arguments go in the order tipoMensagem, then contrato; mensagens stays null until this
		// runs.
		this.mensagens = this.srvRhMensagem.carregarMensagensNaCompetenciaAtualPorTipo(this.tipoMensagem, this.contrato);

	}

	@Override
	public void setTipoMensagem(TipoMensagemEnum tipoMensagem) {
		this.tipoMensagem = tipoMensagem;
	}

	@Override
	public void setContrato(Contrato contrato) {
		this.contrato = contrato;
	}

	@Override
	public List<RhMensagemEntity> getMensagens() {
		return mensagens;
	}

}

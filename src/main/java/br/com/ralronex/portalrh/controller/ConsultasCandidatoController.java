/*
 * Loads the messages addressed to a candidate identified by a CPF kept in the web session, and
 * lets the view mark each message as read. iniciar copies the session value into cpf and then
 * fills mensagens through FacadeConsultasCandidato; until then mensagens is an empty list.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.facade.FacadeConsultasCandidato;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class ConsultasCandidatoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 5657823625632808178L;

	private String cpf;
	private List<RhCandidatoMensagensEntity> mensagens = Lists.newArrayList();
	
	public void iniciar() {
		// The session value is turned into text with toString, so the attribute must already be in
		// the session when the flow starts.
		cpf = FacesUtil.getSession("cpfCandidato").toString();
		carregarMensagensCandidato();
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public List<RhCandidatoMensagensEntity> getMensagens() {
		return mensagens;
	}
	
	private void carregarMensagensCandidato() {
		try {
			// With an empty CPF no lookup is made and mensagens keeps its earlier contents, which
			// is the empty list on first load.
			if (!EloStringUtils.isEmpty(cpf)) {
				mensagens = SpringContext.getBean(FacadeConsultasCandidato.class).carregarMensagens(cpf);
			}
		} catch (BaseException e) {
			// On failure the list also keeps its earlier contents, so the view shows no messages
			// rather than an error.
			logger.error("Erro ao carregar as mensagens.", e);
			e.printStackTrace();
		}
	}
	
	/**
	 * The flag is set on the given object before saving, so if the save throws, the in-memory
	 * message still shows as read.
	 */
	public void marcarComoLida(RhCandidatoMensagensEntity mensagem) throws BaseException {
		mensagem.setMensagemLida(SimNaoEnum.getSimShortText());
		SpringContext.getBean(FacadeConsultasCandidato.class).salvarMensagem(mensagem);		
	}
	
	/**
	 * True once the message is read, so the view can disable the mark-as-read action.
	 */
	public boolean desabilitarMarcarLida(RhCandidatoMensagensEntity mensagem) {
		return SimNaoEnum.equalSim(mensagem.getMensagemLida());
	}
}

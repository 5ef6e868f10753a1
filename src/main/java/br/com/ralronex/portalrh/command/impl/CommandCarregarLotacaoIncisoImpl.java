/*
 * Prototype-scoped command that passes a list of RhLotacaoResponsavelEntity to
 * SrvControleOrcamentario.possuiInciso and keeps the boolean answer. Call setLotacoes, then
 * execute, then read possuiInciso().
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLotacaoInciso;
import br.com.ralronex.portalrh.service.SrvControleOrcamentario;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandCarregarLotacaoInciso")
@Scope(value = "prototype")
public class CommandCarregarLotacaoIncisoImpl implements CommandCarregarLotacaoInciso {

	private List<RhLotacaoResponsavelEntity> lotacoes;

	/**
	 * A primitive that defaults to false, so possuiInciso() returns false if execute has not run.
	 */
	private boolean possuiInciso;

	@Resource
	private SrvControleOrcamentario srvControleOrcamentario;

	public void execute() throws BaseException {
		// The list is handed over as set and is not copied here.
		possuiInciso = srvControleOrcamentario.possuiInciso(lotacoes);

	}

	@Override
	public void setLotacoes(List<RhLotacaoResponsavelEntity> lotacoes) {
		this.lotacoes = lotacoes;

	}

	@Override
	public boolean possuiInciso() {
		return possuiInciso;
	}

}

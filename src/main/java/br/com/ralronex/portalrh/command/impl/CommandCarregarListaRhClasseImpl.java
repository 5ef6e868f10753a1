/*
 * Prototype-scoped command that looks up RhClasseEntity records through SrvClasse.findRhClasse
 * using descricao and entidade. Set both inputs, call execute, then read getListaRhClasse.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhClasseEntity;
import br.com.ralronex.portalrh.command.CommandCarregarListaRhClasse;
import br.com.ralronex.portalrh.service.SrvClasse;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarListaRhClasse")

public class CommandCarregarListaRhClasseImpl implements CommandCarregarListaRhClasse {
	/**
	 * Stays null until execute runs, so a caller reading it before execute gets null rather than
	 * an empty list.
	 */
	private List<RhClasseEntity> listaRhClasse;
	private Long entidade;
	private String descricao;

	@Resource
	private SrvClasse srvClasse;

	public void execute() throws BaseException {
		// The service takes descricao first and entidade second.
		this.listaRhClasse = srvClasse.findRhClasse(this.descricao, this.entidade);
	}

	@Override
	public List<RhClasseEntity> getListaRhClasse() {
		return listaRhClasse;
	}

	@Override
	public void setDescricao(String descricao) {
		this.descricao = descricao;

	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

}

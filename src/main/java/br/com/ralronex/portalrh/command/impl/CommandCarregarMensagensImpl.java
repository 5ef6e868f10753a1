/*
 * Prototype-scoped command that loads RhCandidatoMensagensEntity records through
 * RespositoryConsultasCandidato.carregarMensagens for a cpf string. Set it with setCpfCandidato,
 * call execute, then read getMensagens.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.portalrh.command.CommandCarregarMensagens;
import br.com.ralronex.portalrh.repository.RespositoryConsultasCandidato;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarMensagens")
public class CommandCarregarMensagensImpl implements CommandCarregarMensagens {

	@Resource
	private RespositoryConsultasCandidato repositoryConsultas;

	private String cpf;

	/**
	 * Guava's Lists.newArrayList gives an empty ArrayList, so getMensagens returns an empty list,
	 * not null, before execute.
	 */
	private List<RhCandidatoMensagensEntity> listMensagens = Lists.newArrayList();

	public void execute() throws BaseException {
		// The cpf goes to the repository as set, with no formatting or validation here.
		this.listMensagens = this.repositoryConsultas.carregarMensagens(cpf);
	}

	@Override
	public void setCpfCandidato(String cpf) {
		this.cpf = cpf;
	}

	@Override
	public List<RhCandidatoMensagensEntity> getMensagens() {
		return listMensagens;
	}

}

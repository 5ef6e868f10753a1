/*
 * Searches bank branches by bank and name: setBanco() and setNome() fill the criteria, execute()
 * queries the agency repository once, and getAgencias() returns the list from the latest run, or
 * null before it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarAgencias;
import br.com.ralronex.portalrh.repository.RepositoryAgencia;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAgencias")
public class CommandCarregarAgenciasImpl implements CommandCarregarAgencias {

	@Resource
	private RepositoryAgencia repositoryAgencia;
	private BancoEntity banco;
	private String nome;
	private List<AgenciaEntity> agencias;

	@Override
	public void execute() throws BaseException {
		// Both criteria go to the repository unchanged, including nulls, so any handling of a
		// missing bank or blank name happens there.
		agencias = repositoryAgencia.carregarAgencias(banco, nome);
	}

	@Override
	public void setBanco(BancoEntity banco) {
		this.banco = banco;
	}

	@Override
	public void setNome(String nome) {
		this.nome = nome;
	}

	@Override
	public List<AgenciaEntity> getAgencias() {
		return agencias;
	}

}

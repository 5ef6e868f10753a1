/*
 * Fetches a string-to-string map of one employee's data from SrvFuncionario, keyed by the pair
 * entidade and matricula. The caller sets both ids, runs execute, then reads the map through
 * getVDadosFuncionario. Ids never set stay at 0 and are passed to the service as 0.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarVDadosFuncionario;
import br.com.ralronex.portalrh.service.SrvFuncionario;

import java.util.HashMap;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVDadosFuncionario")
@Scope(value = "prototype")
public class CommandCarregarVDadosFuncionarioImpl implements CommandCarregarVDadosFuncionario {
	@Resource
	SrvFuncionario srvFuncionario;

	private long entidade;
	private long matricula;

	private HashMap<String, String> vDadosFuncionario;

	public void execute() throws BaseException {
		// Replaces any earlier map, so running execute again after changing the ids overwrites the
		// first result.
		vDadosFuncionario = srvFuncionario.carregarVDadosFuncionario(entidade, matricula);
	}

	@Override
	public HashMap<String, String> getVDadosFuncionario() {
		return vDadosFuncionario;
	}

	@Override
	public void setEntidade(long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setMatricula(long matricula) {
		this.matricula = matricula;
	}

}
